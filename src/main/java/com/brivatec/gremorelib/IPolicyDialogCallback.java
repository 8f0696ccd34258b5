package com.brivatec.gremorelib;

/**
 * 隐私协议弹窗回调；onSure 可不覆写。
 */
public interface IPolicyDialogCallback {

    default void onSure() {
    }

    /**
     * Called only after the user declines twice in PolicyDialogHelper.
     */
    void onCancel();

    void onClickUserPolicy();

    void onClickPrivacyPolicy();
}
