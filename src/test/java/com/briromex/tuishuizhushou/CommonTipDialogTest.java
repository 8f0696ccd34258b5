package com.briromex.tuishuizhushou;

import static com.briromex.tuishuizhushou.Screens.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.briromex.tuishuizhushou.activity.DabingActivity;
import com.briromex.tuishuizhushou.dialog.CommonTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonTipDialogTest {

    @Test
    public void showsTitleAndContentCancelClosesConfirmCallsTheListener() {
        DabingActivity host = open(DabingActivity.class, null);
        List<View> clicks = new ArrayList<>();
        // A fresh dialog is used for each button; the listener is called only on confirm.
        for (int button : new int[]{R.id.tv_cancel, R.id.tv_confirm}) {
            CommonTipDialog d = new CommonTipDialog(host, "温馨提示", "确定要退出吗？", "取消", "确定", clicks::add);
            d.show();
            idle();
            assertEquals("温馨提示", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("确定要退出吗？", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
            assertEquals("取消", ((TextView) d.findViewById(R.id.tv_cancel)).getText().toString());
            d.findViewById(button).performClick();
            idle();
            assertFalse(d.isShowing());
            // clicks is shared across both rounds. Cancel comes first, so the count is 0 after it
            // and 1 after confirm.
            assertEquals(button == R.id.tv_confirm ? 1 : 0, clicks.size());
        }
        // The listener receives the confirm view that was clicked.
        assertEquals(R.id.tv_confirm, clicks.get(0).getId());
    }
}
