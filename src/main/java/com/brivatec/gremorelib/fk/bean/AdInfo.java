/*
 * Holds twelve public string identifiers, grouped by name prefix, with no behaviour of its own.
 * Each field starts as an empty string rather than null.
 */
package com.brivatec.gremorelib.fk.bean;

public class AdInfo {

    public String greMoreId = "";
    public String splashCodeId1 = "";
    public String splashCodeId2 = "";
    public String splashCodeIdR = "";
    public String intCodeId1 = "";
    public String intCodeId2 = "";
    public String intCodeIdR = "";
    public String rewardCodeId = "";
    public String rewardCodeIdR = "";
    public String nativeCodeId = "";
    public String nativeCodeIdR = "";
    public String adSparkAppId = "";


}
