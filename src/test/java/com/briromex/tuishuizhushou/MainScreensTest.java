package com.briromex.tuishuizhushou;

import static com.briromex.tuishuizhushou.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.briromex.tuishuizhushou.activity.CommentActivity;
import com.briromex.tuishuizhushou.activity.DabingActivity;
import com.briromex.tuishuizhushou.activity.JixuActivity;
import com.briromex.tuishuizhushou.activity.LaorenActivity;
import com.briromex.tuishuizhushou.activity.MainActivity;
import com.briromex.tuishuizhushou.activity.WebViewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** MainActivity's four tabs and the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * The order matches the pager's pages 0 to 3.
     */
    private static final int[] TABS = {R.id.home, R.id.jisuan, R.id.ziliao, R.id.my};

    @Test
    public void tabsAndPagerStayInStepAndHomeEntriesSwitchTabs() {
        MainActivity a = main();
        ViewPager pager = a.findViewById(R.id.viewpager);
        BottomNavigationView nav = a.findViewById(R.id.bottom_navigation);
        assertEquals(4, nav.getMenu().size());
        // Going backwards from the home page makes every tap an actual change of tab.
        for (int i = TABS.length - 1; i >= 0; i--) {
            tap(a, TABS[i]);
            assertEquals(i, pager.getCurrentItem());
        }
        for (int i = 0; i < TABS.length; i++) {
            // This is the other direction: paging must move the bottom navigation selection.
            pager.setCurrentItem(i);
            idle();
            assertEquals(TABS[i], nav.getSelectedItemId());
        }

        // The home page's top entries carry the page they lead to as their tag.
        int[][] entries = {{R.id.ll_e1, 1}, {R.id.ll_e2, 2}};
        for (int[] e : entries) {
            // Return to the home page first, because the entries live there.
            pager.setCurrentItem(0);
            idle();
            assertEquals(String.valueOf(e[1]), a.findViewById(e[0]).getTag());
            tap(a, e[0]);
            assertEquals(e[1], pager.getCurrentItem());
            assertEquals(TABS[e[1]], nav.getSelectedItemId());
        }
    }

    @Test
    public void backShowsTheExitTipsAndConfirmFinishes() {
        MainActivity a = main();
        a.onBackPressed();
        idle();
        // The cast fails if the latest dialog is not an AlertDialog.
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertFalse(a.isFinishing());
        tap(tips.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeTilesOpenDeductionPagesWhoseBackClosesThem() {
        MainActivity a = main();
        Object[][] tiles = {{R.id.ll_dabing, DabingActivity.class}, {R.id.ll_jixu, JixuActivity.class},
                {R.id.ll_laoren, LaorenActivity.class}};
        for (Object[] t : tiles) {
            tap(a, (int) t[0]);
            @SuppressWarnings("unchecked")
            Activity page = next(a, (Class<Activity>) t[1]);
            tap(page, R.id.iv_back);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void materialsDownloadCopiesTheDocumentIntoDownloads() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ShadowContentResolver shadow = shadowOf(resolver);
        // Robolectric numbers a provider-less insert from 1: the document's Downloads entry.
        Uri entry = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The stream is registered before the tap, so the copy lands in "written".
        shadow.registerOutputStream(entry, written);

        MainActivity a = main();
        tap(a, R.id.ziliao);
        tap(a, R.id.tv_download);

        // Exactly one insert is expected for one download.
        assertEquals(1, shadow.getInsertStatements().size());
        assertEquals("个人所得税年度自行纳税申报表.doc",
                shadow.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        byte[] doc;
        try (InputStream in = a.getAssets().open("ziliao.doc")) {
            doc = in.readAllBytes();
        }
        // This checks that the asset holds the form's title, so the byte comparison below is not
        // against an empty file.
        assertTrue(new String(doc, "UTF-8").contains("个人所得税年度自行纳税申报表"));
        assertArrayEquals(doc, written.toByteArray());
        // The toast names the public Downloads path even though the file is written through
        // MediaStore.
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "个人所得税年度自行纳税申报表.doc");
        assertEquals("下载成功：" + path, ShadowToast.getTextOfLatestToast());

        // A write that fails removes the half-written entry and says so.
        Uri second = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 2);
        shadow.registerOutputStream(second, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                // Every write fails, the first byte included.
                throw new IOException("storage full");
            }
        });
        tap(a, R.id.tv_download);
        // Only the failed second entry is deleted; the first download stays.
        assertEquals(List.of(second), shadow.getDeletedUris());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTabFeedbackPoliciesVersionAndFilingLink() throws Exception {
        MainActivity a = main();
        tap(a, R.id.my);

        // The version is read from the manifest source, so a version change needs no edit here.
        Matcher m = Pattern.compile("android:versionName=\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8"));
        assertTrue(m.find());
        assertEquals("当前版本：" + m.group(1), text(a, R.id.tv_version));

        // The ids are kept as strings so they fit in one array with the file names.
        String[][] policies = {{"" + R.id.ll_privacy, "privacy_policy.html"}, {"" + R.id.ll_user_xieyi, "user_policy.html"}};
        for (String[] p : policies) {
            tap(a, Integer.parseInt(p[0]));
            WebViewActivity web = next(a, WebViewActivity.class);
            String url = web.getIntent().getStringExtra("url");
            // The URL must be remote (http or https) and end with the policy file.
            assertTrue(url, url.startsWith("http") && url.endsWith(p[1]));
            assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
            tap(web, R.id.iv_back);
            assertTrue(web.isFinishing());
        }

        tap(a, R.id.tv_beian);
        Intent browse = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://beian.miit.gov.cn", browse.getDataString());

        tap(a, R.id.ll_comment);
        CommentActivity c = next(a, CommentActivity.class);
        int[] rates = {R.id.tv_comment1, R.id.tv_comment2, R.id.tv_comment3};
        // After each choice, only the chosen rating is white on the selected background; the
        // others go back to default.
        for (int chosen : rates) {
            tap(c, chosen);
            for (int r : rates) {
                TextView v = c.findViewById(r);
                assertEquals(r == chosen ? Color.WHITE : Color.BLACK, v.getCurrentTextColor());
                assertEquals(r == chosen ? R.drawable.bg_btn_comment_select : R.drawable.bg_btn_comment_default,
                        shadowOf(v.getBackground()).getCreatedFromResId());
            }
        }
        // Checks run in order, feedback text first and then contact. Only with both filled does
        // the submit succeed and close the page.
        tap(c, R.id.tv_submit);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        type(c, R.id.et_input1, "计算结果很清楚");
        tap(c, R.id.tv_submit);
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
        type(c, R.id.et_input2, "user@example.com");
        tap(c, R.id.tv_submit);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(c.isFinishing());
    }
}
