package com.brivatec.gremorelib;

/**
 * Gets the identifiers the attribution SDK resolves, did and oaid, separately.
 */
public interface IAdSparkResult {
    void onDidResult(String did);

    void onOaidResult(String oaid);
}
