package com.briromex.tuishuizhushou;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.briromex.tuishuizhushou.activity.MainActivity;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;

import org.robolectric.Robolectric;

/** Drives screens the way a person does: start, tap, read. */
final class Screens {
    private Screens() {}

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * MainActivity after the privacy policy was agreed, so no consent dialog covers it. Ads are
     * closed, as without the risk server (an earlier test may have opened them).
     */
    static MainActivity main() {
        // The ad level is static, so it is reset here in case an earlier test in the same run
        // changed it.
        AdManager.setAdOpenLevel(AdManager.AD_CLOSE_LEVEL, "test");
        // Marking the policy agreed before the activity is built keeps the consent dialog away.
        StepProcessor.stepAgreePolicy();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** The screen the given one just started, opened. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, i);
        // Only the class name is compared; the intent carries a component name, not a Class.
        if (!cls.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("started " + i.getComponent() + ", not " + cls.getName());
        }
        return open(cls, i);
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        assertNotNull(v);
        v.performClick();
        // Idling after the click lets posted work, such as started screens, dialogs and toasts,
        // run before the caller asserts.
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }
}
