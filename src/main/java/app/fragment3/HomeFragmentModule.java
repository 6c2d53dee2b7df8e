/*
 * Module whose createFragment returns ScanTabFragment.newInstance(); isEnabled always returns
 * true, and scoreFor returns a fixed value whatever its arguments.
 */
package app.fragment3;

import androidx.fragment.app.Fragment;

import app.core.feature.audit.ui.filescan.ScanTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class HomeFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ScanTabFragment.newInstance();
    }

    public static boolean isEnabled() { return true; }

    public static double scoreFor(long seed, int rounds) {
        return 0.23943954790784172;
    }
}
