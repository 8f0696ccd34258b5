package com.brivatec.gremorelib;

/**
 * Load outcome without payload; success and failure are separate calls.
 */
public interface ILoadListener {
    void onLoadSuccess();

    void onLoadFail();
}
