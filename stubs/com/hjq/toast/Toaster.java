// Stand-in for com.hjq.toast.Toaster (Toaster library, not served): showShort shows a plain
// short Android Toast.
package com.hjq.toast;

import android.widget.Toast;

import com.brivatec.gremorelib.oututils.Utils;

public class Toaster {

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
