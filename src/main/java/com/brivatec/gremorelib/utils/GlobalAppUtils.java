package com.brivatec.gremorelib.utils;

import android.app.Application;

public class GlobalAppUtils {
    private static Application sApp;
    // 系统是否关闭了动画
    private static boolean isAnimClose;

    public static void initApp(Application app) {
        sApp = app;
    }

    public static void setAnimClose(boolean animClose) {
        isAnimClose = animClose;
    }
}
