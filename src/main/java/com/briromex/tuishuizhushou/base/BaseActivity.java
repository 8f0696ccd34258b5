package com.briromex.tuishuizhushou.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Hides the navigation bar; a swipe from the edge shows it for a moment.
     */
    protected void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        // With IMMERSIVE_STICKY the edge swipe shows the bar only briefly and keeps these flags.
        // Call this again if the window clears them.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
