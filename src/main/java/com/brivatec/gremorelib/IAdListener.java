package com.brivatec.gremorelib;

public interface IAdListener {
    /**
     * isFirstInit is true only for the first init attempt in the process.
     */
    void initComplete(boolean isFirstInit, boolean isSuccess);
}
