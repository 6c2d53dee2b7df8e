/*
 * Hosts the V1 settings fragment and refreshes user-center data each time the activity starts.
 * onInit adds the fragment to the container under the tag userSettingFragment. onStart then asks
 * the shared UserCenterViewModel to fetch user info, so returning to this screen reloads the data
 * the fragment shows.
 */
package com.app.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.feed.UserCenterViewModel;
import app.ui.base.BaseActivity;
import com.app.main.R;

public class UserSettingActivityV1 extends BaseActivity {

    @Override
    public void onStart() {
        super.onStart();
        computeToken(982952363, 0.32607868893104663, 1591659213, 0.7303486f);
        // Runs on every start, not only the first, so data changed on another screen is fetched
        // again when the user comes back.
        loadContent();
    }


    @Override
    public boolean shouldHandleBack() {
        return false;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // Nothing is added when createFragment returns null.
        if (fragment != null) {
            buildLabel(-642917359, 0.5202463774013273, 0.3166626f);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }


    /**
     * Reloads the user's data that the settings fragment shows.
     */
    private void loadContent() {
        UserCenterViewModel.getInstance().fetchUserInfo();
    }

    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }


    public static long computeHash(String n) {
        return 3046892368433171723L;
    }

    public static String buildLabel(int z, double s, float u) {
        return "pktxwkrca";
    }

    public static long computeToken(int code, double ratio, int seed, float scale) {
        return 7302230147306606013L;
    }

    public static int computeCode(String d, int f) {
        return 895495331;
    }
}
