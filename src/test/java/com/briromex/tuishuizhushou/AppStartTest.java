package com.briromex.tuishuizhushou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briromex.tuishuizhushou.activity.MainActivity;
import com.briromex.tuishuizhushou.activity.SplashActivity;
import com.brivatec.gremorelib.fk.SaveInfoManager;
import com.brivatec.gremorelib.fk.bean.FkBean;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start job: the launcher intent opens SplashActivity and the first launch runs on to
 * MainActivity, printing the visible texts of each screen on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // sRiskConfig is static and outlives a single test, so a config left set here would change
        // the splash flow of the next test.
        FkManager.sRiskConfig = null;
    }

    @Test
    public void launcherStartsTheAppThroughTheFirstLaunchToTheMainScreen() {
        SplashActivity splash = launch();
        print("SplashActivity", splash.getWindow().getDecorView());

        Intent next = runSplash(splash, AlertDialog.BUTTON_POSITIVE);
        assertNotNull("the splash never opened the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idle once more so work posted during setup has run and the tabs exist before their texts
        // are printed.
        shadowOf(Looper.getMainLooper()).idle();
        print("MainActivity", main.getWindow().getDecorView());
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        assertEquals(4, navigation.getMenu().size());
        assertEquals(R.id.home, navigation.getSelectedItemId());
    }

    @Test
    public void configThatAsksForConsentShowsThePrivacyDialogFirst() {
        // A fetched config whose backShowMode asks for consent before loading.
        FkManager.sRiskConfig = new FkInfoConfig();
        FkManager.sRiskConfig.organic = new FkBean();
        FkManager.sRiskConfig.preRiskFlag = 1;
        FkManager.sRiskConfig.backShowMode = 0;

        // Agree: the agreement is stored and loading goes on to the main screen.
        Intent next = runSplash(launch(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(SaveInfoManager.isAgreePolicy());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeingTwiceClosesTheSplash() {
        FkManager.sRiskConfig = new FkInfoConfig();
        FkManager.sRiskConfig.organic = new FkBean();
        FkManager.sRiskConfig.backShowMode = 0;

        SplashActivity splash = launch();
        // The same answer goes to every new dialog, so the second dialog is refused too and the
        // splash closes without starting a screen.
        assertEquals(null, runSplash(splash, AlertDialog.BUTTON_NEGATIVE));
        assertTrue(splash.isFinishing());
        assertFalse(SaveInfoManager.isAgreePolicy());
    }

    private static SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must point at the splash; the flow under test starts
        // there.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Runs the splash for up to 30 s of looper time, answering each privacy dialog with the given
     * button; returns the screen it opens, or null when it closes without one.
     */
    private static Intent runSplash(SplashActivity splash, int answer) {
        Dialog answered = null;
        // 300 steps of 100 ms make the 30 s of looper time. The loop stops early once the splash
        // is finishing.
        for (int i = 0; i < 300 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog stays the same object until another one shows. Remembering it
            // answers each dialog once instead of clicking it again every step.
            if (dialog instanceof AlertDialog && dialog.isShowing() && dialog != answered) {
                answered = dialog;
                print("privacy dialog", dialog.getWindow().getDecorView());
                ((AlertDialog) dialog).getButton(answer).performClick();
            }
        }
        // This is null when the splash started nothing, for example after the policy was refused.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Prints the texts a person sees on the screen, top to bottom. */
    private static void print(String screen, View root) {
        System.out.println("== " + screen + " ==");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Hidden or off-screen views are skipped together with all their children, so only what a
        // person sees is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out so the output holds no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
