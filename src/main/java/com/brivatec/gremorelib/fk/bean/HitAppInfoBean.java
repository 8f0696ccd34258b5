/*
 * Holds two strings, an and pa, for one app entry; both start as null.
 */
package com.brivatec.gremorelib.fk.bean;

/**
 *  通过风控扫描app应用的bean
 */
public class HitAppInfoBean {

    public String an;

    public String pa;

}
