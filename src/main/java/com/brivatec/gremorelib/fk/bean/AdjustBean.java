/*
 * Serializable holder for attribution data: activation_type starts as "organic", adOpenFlag starts
 * at 0, and utmSource and mItem start as empty strings. toString prints all four fields.
 */
package com.brivatec.gremorelib.fk.bean;

import java.io.Serializable;

public class AdjustBean implements Serializable {

    public String activation_type = "organic";//归因渠道
    public int adOpenFlag = 0;

    //第三方渠道信息
    public String utmSource = "";

    public String mItem = "";

    public String getmItem() {
        return mItem;
    }

    @Override
    public String toString() {
        return "AdjustBean{" +
                "activation_type='" + activation_type + '\'' +
                ", adOpenFlag=" + adOpenFlag +
                ", utmSource='" + utmSource + '\'' +
                ", mItem='" + mItem + '\'' +
                '}';
    }
}
