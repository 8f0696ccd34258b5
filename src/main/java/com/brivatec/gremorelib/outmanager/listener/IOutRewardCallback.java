package com.brivatec.gremorelib.outmanager.listener;

/**
 * A single callback when the reward flow ends, carrying no result.
 */
public interface IOutRewardCallback {
    void onRewardEnd();
}
