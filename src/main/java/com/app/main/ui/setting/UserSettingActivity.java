/*
 * Hosts the V2 settings fragment. onInit gets the fragment from createFragment and adds it to the
 * container view under the tag userSettingFragment. The layout, toolbar visibility and back icon
 * reach the base activity through overrides.
 */
package com.app.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.common.R;
import app.ui.base.BaseActivity;

public class UserSettingActivity extends BaseActivity {

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // A subclass may return null from createFragment, in which case the activity shows with no
        // fragment added.
        if (fragment != null) {
            computeSeed(0.2100513f, "hrxcrm", 0.8472443264560894, "agwla");
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }


    /**
     * Override point. The default passes no withdraw URL, so the withdraw button falls back to the
     * address built from the share service.
     */
    public Fragment createFragment() {
        return UserSettingFragmentV2.newInstance();
    }

    @Override
    public int getToolbarVisibility() {
        return 0;
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }


    public static long computeSeed(float q, String a, double t, String j) {
        return -5530630466829832358L;
    }

    public static long getTimeoutMs() {
        return -1688132629305909798L;
    }

    public static long mixValue(long z, int v, float p, int g) {
        return 607700845232712678L;
    }
}
