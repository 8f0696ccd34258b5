/*
 * Generic response envelope holding a payload of type T, a return code, a message and a token.
 * SUCCESS holds the code value 1.
 */
package com.brivatec.gremorelib.fk.bean;

import java.io.Serializable;

public class DataResponse<T> implements Serializable {

    public T data;

    public int retCode;

    public String retMsg;

    public String token;



    public static int SUCCESS = 1;

}
