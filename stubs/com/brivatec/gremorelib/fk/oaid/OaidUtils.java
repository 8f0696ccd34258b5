// Stand-in for the OAID bridge (vendor device-identifier services, not part of this build): no
// OAID is available, so init finds nothing.
package com.brivatec.gremorelib.fk.oaid;

public class OaidUtils {

    public static void init() {
    }
}
