package com.brivatec.gremorelib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.brivatec.gremorelib.fk.utils.ReasonUtils;
import com.brivatec.gremorelib.oututils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReasonUtilsTest {

    /**
     * Robolectric starts with a SIM, developer settings off and no charging. Each check is then
     * flipped through the system APIs.
     */
    @Test
    public void deviceChecksFollowTheSystem() {
        Context app = Utils.getApp();
        assertFalse(ReasonUtils.isNoSim());
        assertFalse(ReasonUtils.isDevelopSet());
        assertFalse(ReasonUtils.isCharging());

        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // Delivers the broadcast before the checks read the state.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ReasonUtils.isNoSim());
        assertTrue(ReasonUtils.isDevelopSet());
        assertTrue(ReasonUtils.isCharging());
    }
}
