package com.brivatec.gremorelib.outmanager.listener;

public interface ISplashListener {
    // 风控要求先弹隐私协议
    void showRisk2PrivacyDialog();

    void pauseProgressLoading();

    void resumeProgressLoading();

    void cancelProgressLoading();
}
