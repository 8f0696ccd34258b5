package com.brivatec.gremorelib;

/**
 * 广告展示回调；onEndNextStep 必须实现，其余按需覆写。
 */
public abstract class IShowListener {

    // 广告流程结束，可以进行下一步
    public abstract void onEndNextStep(boolean isShow);

    // 广告展示，参数为 ecpm
    public void onAdShow(String ecpm) {
    }

    // 广告加载结束
    public void onAdLoadEnd(boolean success) {
    }
}
