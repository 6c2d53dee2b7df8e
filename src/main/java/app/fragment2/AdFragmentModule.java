/*
 * Builds the module's fragment, a UserCenterFragment whose argument bundle sets both the feed and
 * the dialog ad gap times to 65.
 */
package app.fragment2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.reward3.UserCenterFragment;

public class AdFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // The result is discarded, and checkConfig returns false whatever it is given, so this
        // call changes nothing.
        checkConfig("", 0.440176F, false);
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(bundle);
    }

    public static boolean checkConfig(String text, float factor, boolean enabled) {
        return false;
    }
}
