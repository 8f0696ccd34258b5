package com.brivatec.gremorelib.respository;

/**
 * Failures carry a message only, without a status code or exception.
 */
public interface IResponseCallback<T> {
    void onSuccess(T data);

    void onFail(String msg);
}
