package com.brivatec.gremorelib.fk.manager;

import com.umeng.commonsdk.UMConfigure;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.oututils.Utils;

public class UmManager {

    // 同意隐私前只做预初始化，不采集信息（appkey 为空时取 manifest 的 UMENG_APPKEY）
    public static void initPreUm() {
        UMConfigure.preInit(Utils.getApp(), null, StepProcessor.getChannel());
    }

    public static void init() {
        // Full init with a null push secret. Unlike initPreUm it is for after privacy consent. It
        // uses the same channel.
        UMConfigure.init(Utils.getApp(), null, StepProcessor.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
