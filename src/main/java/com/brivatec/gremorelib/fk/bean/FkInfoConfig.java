/*
 * Serializable configuration bundle. It holds two FkBean settings, organic and promotion, the ad
 * identifiers in AdInfo, a market and version name, and integer or boolean mode switches. Most
 * switches default to 0 or false, while adLog starts at 1.
 */
package com.brivatec.gremorelib.fk.bean;

import java.io.Serializable;

public class FkInfoConfig implements Serializable {

    //自然量风控
    public FkBean organic;

    //渠道风控
    public FkBean promotion;

    // 审核模式
    public int reviewMode = 0;

    // 广告模式
    public int adMode = 0;

    public AdInfo adInfo;

    public String market;

    // 日志开关,初始为1
    public int adLog = 1;

    public String versionName;


    public int preRiskFlag = 0;

    // 返回显示策略
    public int backShowMode = 0;

    // 是否开启自动同意协议
    public boolean autoAgree = false;

    // 是否开启开屏单页面模式
    public int isSingleSplash = 0;


}
