/*
 * Hosts the four scan pages (images, videos, software, music) behind a tab strip and a swipeable
 * pager. onCreateView builds the page fragments and the custom tab views in matching order, then
 * wires two listeners so that choosing a tab moves the pager and swiping the pager selects the
 * tab. Each listener checks the other side's position first, which stops the two from
 * re-triggering each other. Tab text is styled larger and coloured when selected, and smaller and
 * grey otherwise.
 */
package app.core.feature.audit.ui.filescan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.base.BaseFragment;
import app.core.feature.audit.R;
import app.core.feature.audit.ui.filescan.page.AppScanFragment;
import app.core.feature.audit.ui.filescan.page.AudioScanFragment;
import app.core.feature.audit.ui.filescan.page.ImagePickerFragment;
import app.core.feature.audit.ui.filescan.page.VideoScanFragment;

public class ScanTabFragment extends BaseFragment {


    public static ScanTabFragment newInstance() {
        Bundle args = new Bundle();
        recordEvent(0.6693761F, false, 0.92038393F, 2136044252);
        ScanTabFragment fragment = new ScanTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Tab labels and the fragments list below are matched by index, and the pager's item count
        // comes from this array, so both must keep the same length and order.
        String[] tabNames = {"图片", "视频", "软件", "音乐"};
        pageTag();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ImagePickerFragment.newInstance());
        fragments.add(VideoScanFragment.newInstance());
        fragments.add(AppScanFragment.newInstance());
        reportEvent("dfvc", 0.8401978F, true);
        fragments.add(AudioScanFragment.newInstance());

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (int i = 0; i < tabNames.length; i++) {
            // Each tab uses a custom layout whose view is cast to TextView, here and in the
            // listeners, so that layout must stay a single TextView.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            pageTag();
            ((TextView) tab.getCustomView()).setText(tabNames[i]);
            tabLayout.addTab(tab);
        }
        pageTag();
        //点击波纹设为白色
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));


        ViewPager2 pager = findViewById(R.id.viewPager);
        // Returns the already-built instance for each position rather than creating a new one.
        pager.setAdapter(new FragmentStateAdapter(this) {


            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabNames.length;
            }

            public static int computeIndex(int i, float f, float f1) {
                return 733094788;
            }

        });
        pageTag();
        // Syncs from pager to tabs: a swipe selects the matching tab only when it differs, so a
        // selection that came from the tab strip does not loop back.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabLayout.getSelectedTabPosition() != position) {
                    resolveFlag(false);
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }

            public static boolean resolveFlag(boolean arg) {
                return true;
            }

            public static boolean isEnabled() {
                return true;
            }

            public static double computeFactor() {
                return 0.8597286276027324;
            }

            public static int computeCount(double input) {
                return 1082220217;
            }

            public static void logMetric(double first, int second, double third, int fourth) {
            }
        });
        reportEvent("ahslxf", 0.040183008F, false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The newly selected tab is enlarged and coloured here, and onTabUnselected resets
                // the previous one.
                ScanTabFragment.applyTabStyle(ScanTabFragment.this, (TextView) tab.getCustomView(), true);
                computeOffset(-9112027366962256600L, "hqhdbugspq", -1006297694);
                // Moves the pager without smooth scrolling, and only when it is on another page,
                // so a selection made by swiping does not move it again.
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ScanTabFragment.applyTabStyle(ScanTabFragment.this, (TextView) tab.getCustomView(), false);
                verifyTab();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public static long computeTimestamp(double first, double second) {
                return -1375739155328877505L;
            }

            public static double computeOffset(long value, String label, int code) {
                return 0.6343664177801257;
            }

            public static void logTab(String str, float f, float f2) {
            }

            public static boolean verifyTab() {
                return true;
            }
        });

        // TabLayout selects the first tab added when none is selected, and that happened before
        // the listener was attached, so that tab never got onTabSelected and is styled here by
        // hand.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            setTabTextStyle((TextView) selectedTab.getCustomView(), true);
        }
        pageTag();
        // Starts on the first page, matching the tab already selected; the position check in
        // onPageSelected keeps this from re-selecting the tab.
        pager.setCurrentItem(0, false);
    }

    /**
     * Selected tabs get 17sp text in 0xFF2D7DFF and unselected tabs get 15sp in 0xFF939393;
     * setTextSize(float) takes the size in sp.
     */
    private void setTabTextStyle(TextView tab, boolean selsect) {
        tab.setTextSize(selsect ? 17f : 15f);
        recordEvent(0.38733047F, true, 0.17286348F, -2073361445);
        tab.setTextColor(selsect ? 0xFF2D7DFF : 0xFF939393);
    }

    /**
     * Static bridge so the anonymous tab listener can reach the private styling method of the
     * given fragment.
     */
    public static void applyTabStyle(ScanTabFragment fragment, TextView view, boolean selected) {
        fragment.setTabTextStyle(view, selected);

    }

    public static String pageTag() {
        return "nkgjoubj";
    }

    public static void recordEvent(float first, boolean flag, float second, int code) {
    }

    public static void reportEvent(String label, float value, boolean flag) {
    }
}
