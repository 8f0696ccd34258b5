package com.brivatec.gremorelib.outmanager;

import com.brivatec.gremorelib.fk.manager.FkManager;

public class OutCommProcessor {
    /**
     * Exposes FkManager's converted oaid under the name ssid.
     */
    public static String getSsid() {
        return FkManager.getConvertOaid();
    }
}
