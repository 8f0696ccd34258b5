/*
 * Hosts four main tabs in a ViewPager driven by a bottom navigation bar, and runs the ad and
 * privacy steps around the home screen's lifecycle. Tab taps move the pager. Page changes move the
 * tab highlight and, through changeIndex, request a placement ad for the newly selected page.
 * After the first home ad flow ends, StepProcessor runs the privacy step: its links open
 * WebViewActivity and its cancel closes this activity. isFromInit is set in onCreate and cleared
 * in onStop, which keeps onNewIntent from repeating the home ad before the first stop.
 */
package com.briromex.tuishuizhushou.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briromex.tuishuizhushou.R;
import com.briromex.tuishuizhushou.adapter.ViewPagerAdapter;
import com.briromex.tuishuizhushou.base.BaseActivity;
import com.briromex.tuishuizhushou.databinding.ActivityMainBinding;
import com.briromex.tuishuizhushou.fragment.HomeFragment;
import com.briromex.tuishuizhushou.fragment.JisuanFragment;
import com.briromex.tuishuizhushou.fragment.MyFragment;
import com.briromex.tuishuizhushou.fragment.ZiliaoFragment;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding mBind;

    /**
     * Last page that triggered a placement ad. It starts at 0, so the initial home page never
     * triggers one through changeIndex.
     */
    private int curPage = 0;
    /**
     * True from onCreate until the first onStop. While it is set, onNewIntent skips the home ad
     * because onCreate already requested it.
     */
    private boolean isFromInit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        // Paired with stepStopHome in onStop and stepDestroyHome in onDestroy.
        StepProcessor.stepInitHome();

        List<Fragment> fragmentList = new ArrayList<>();

        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setOnTopClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag must be a numeric string naming a page from 0 to 3. A tag
                // that does not parse throws NumberFormatException.
                int page = Integer.valueOf(v.getTag().toString());
                mBind.viewpager.setCurrentItem(page);
            }
        });
        // The order of fragmentList defines the page indexes: home 0, jisuan 1, ziliao 2, my 3.
        // Both the navigation switch and onPageSelected rely on this order.
        fragmentList.add(homeFragment);

        fragmentList.add(new JisuanFragment());
        fragmentList.add(new ZiliaoFragment());
        fragmentList.add(new MyFragment());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBind.viewpager.setAdapter(adapter);

        mBind.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // Returning true marks the item selected. An unknown id returns false and leaves
                // the pager unchanged.
                switch (item.getItemId()) {
                    case R.id.home:
                        mBind.viewpager.setCurrentItem(0);
                        return true;
                    case R.id.jisuan:
                        mBind.viewpager.setCurrentItem(1);
                        return true;
                    case R.id.ziliao:
                        mBind.viewpager.setCurrentItem(2);
                        return true;
                    case R.id.my:
                        mBind.viewpager.setCurrentItem(3);
                        return true;
                }

                return false;
            }
        });

        mBind.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // Keeps the tab highlight in step with swipes. changeIndex then decides
                        // whether an ad is due.
                        mBind.bottomNavigation.setSelectedItemId(R.id.home);
                        break;
                    case 1:
                        mBind.bottomNavigation.setSelectedItemId(R.id.jisuan);
                        break;
                    case 2:
                        mBind.bottomNavigation.setSelectedItemId(R.id.ziliao);
                        break;
                    case 3:
                        mBind.bottomNavigation.setSelectedItemId(R.id.my);
                        break;
                }

                changeIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The checked state set comes first because the first matching entry wins and the empty
        // set matches every state. In the reverse order, items would always get the default color.
        ColorStateList stateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked}, // 选中状态
                        new int[]{}                              // 默认状态
                },
                new int[]{
                        Color.parseColor("#22A1FE"), // 选中颜色
                        Color.parseColor("#555454")                // 默认颜色
                }
        );
        mBind.bottomNavigation.setItemTextColor(stateList);

        isFromInit = true;
        // onEndNextStep starts the privacy step once the home ad flow reports its end. The
        // isLoadAd argument is not read here.
        OutIntAdProcessor.showTwoIntAd(this, "home_page", new IShowListener() {
            @Override
            public void onEndNextStep(boolean isLoadAd) {
                StepProcessor.stepHomePrivacyAfterAd(MainActivity.this, new IPolicyDialogCallback() {
                    @Override
                    public void onCancel() {
                        // Declining the policy closes this activity.
                        finish();
                    }

                    @Override
                    public void onClickUserPolicy() {
                        Intent intent = new Intent();
                        // The policy page address travels to WebViewActivity in the "url" extra.
                        intent.putExtra("url", "http://app.vendor.example/html/27tuishuigeshui/user_policy.html");

                        intent.setClass(MainActivity.this, WebViewActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onClickPrivacyPolicy() {
                        Intent intent = new Intent();
                        intent.putExtra("url", "http://app.vendor.example/html/27tuishuigeshui/privacy_policy.html");

                        intent.setClass(MainActivity.this, WebViewActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });


    }

    /**
     * For example, swiping from page 0 to page 2 sets curPage to 2 and requests "ziliao_page".
     * Selecting the same page again returns early, and any index outside 1 to 3 falls back to
     * "home_page".
     */
    private void changeIndex(int curPage) {
        if (curPage == this.curPage)
            return;

        this.curPage = curPage;

        String type = "home_page";
        if (curPage == 1) {
            type = "jisuan_page";
        } else if (curPage == 2) {
            type = "ziliao_page";
        } else if (curPage == 3) {
            type = "my_page";
        }

        OutIntAdProcessor.showSingleIntAd(this, type);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Runs only when the activity has stopped since onCreate, so an intent delivered right
        // after creation does not request the home ad twice.
        if (!isFromInit)
            OutIntAdProcessor.showTwoIntAd(this, "home_page");
    }


    @Override
    protected void onStop() {
        super.onStop();

        isFromInit = false;

        StepProcessor.stepStopHome();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        StepProcessor.stepDestroyHome();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back handling rests entirely with stepHomeBack.
        StepProcessor.stepHomeBack(this);
    }
}
