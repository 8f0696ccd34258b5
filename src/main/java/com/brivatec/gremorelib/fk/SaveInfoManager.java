/*
 * Keeps app-start flags. Two are in-memory static booleans that reset whenever the process starts.
 * Two are persisted through SPUtils, with false as the default: entered home and agreed to policy.
 * Marking the main screen as existing also writes the entered-home flag, and nothing here ever
 * writes either persisted flag back to false.
 */
package com.brivatec.gremorelib.fk;

import com.brivatec.gremorelib.oututils.SPUtils;

public class SaveInfoManager {

    //主界面是否存在
    public static boolean isMainExist = false;
    //用于标记是否第一次启动
    public static boolean isFirstStartApp = false;

    public static boolean isMainExist() {
        return isMainExist;
    }

    public static void setMainExist(boolean isExist) {
        isMainExist = isExist;
        // Passing false clears only the in-memory flag; the stored entered-home flag stays true
        // once it has been written.
        if (isExist) {
            setEnterHome();
        }
    }

    //是否第一次启动
    public static void setFirstStartApp(boolean isFirst) {
        isFirstStartApp = isFirst;
    }

    public final static String IS_ENTER_HOME = "IS_ENTER_HOME";

    public static boolean isEnterHome() {
        return SPUtils.getInstance().getBoolean(IS_ENTER_HOME, false);
    }

    public static void setEnterHome() {
        SPUtils.getInstance().put(IS_ENTER_HOME, true);
    }

    public final static String IS_AGREE_POLICY = "IS_AGREE_POLICY";

    public static boolean isAgreePolicy() {
        return SPUtils.getInstance().getBoolean(IS_AGREE_POLICY, false);
    }

    public static void doAgreePolicy() {
        SPUtils.getInstance().put(IS_AGREE_POLICY, true);
    }
}
