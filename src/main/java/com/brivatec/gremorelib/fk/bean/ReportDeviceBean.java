/*
 * Serializable record describing one device event: identifiers, device type, OS version, two
 * free-text fields and an embedded FkBean. The three constructors differ only in what they set.
 * eventID defaults to client_device_info_event, and trSiteName stays null unless it is passed in.
 * android_id also starts null, while the other identifier strings start empty.
 */
package com.brivatec.gremorelib.fk.bean;

import java.io.Serializable;

public class ReportDeviceBean implements Serializable {

    public int status = 0;

    public long createTime = 0L;

    // 事件名称
    public String eventID = "client_device_info_event";

    // bd_did
    public String bd_did = "";

    // 安卓id
    public String android_id;

    // oaid
    public String oaid = "";

    public String ssid = "";

    public String imei = "";

    // 设备类型
    public String devType = "";

    // 系统版本
    public String osVer = "";

    public String info2 = "";

    public String info1 = "";

    /**
     * info3 starts as a new FkBean. toString calls info3.toString(), so setting info3 to null
     * makes toString throw a NullPointerException.
     */
    public FkBean info3 = new FkBean();

    public String trSiteName;

    public ReportDeviceBean() {
        this.eventID = "client_device_info_event";
    }

    /**
     * Passing null leaves eventID null and overrides the field's default.
     */
    public ReportDeviceBean(String eventID) {
        this.eventID = eventID;
    }

    public ReportDeviceBean(String eventID, String trSiteName) {
        this.eventID = eventID;
        this.trSiteName = trSiteName;
    }

    @Override
    public String toString() {
        return "ReportDeviceBean{" +
                "status=" + status +
                ", createTime=" + createTime +
                ", eventID='" + eventID + '\'' +
                ", bd_did='" + bd_did + '\'' +
                ", android_id='" + android_id + '\'' +
                ", oaid='" + oaid + '\'' +
                ", ssid='" + ssid + '\'' +
                ", imei='" + imei + '\'' +
                ", devType='" + devType + '\'' +
                ", osVer='" + osVer + '\'' +
                ", info2='" + info2 + '\'' +
                ", info1='" + info1 + '\'' +
                ", info3=" + info3.toString() +
                ", trSiteName='" + trSiteName + '\'' +
                '}';
    }
}
