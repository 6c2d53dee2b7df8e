/*
 * Provides IdentifyIndexFragment.newInstance() as the module's fragment. scale, isActive and label
 * each return a fixed value whatever their arguments, and record does nothing.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import app.fragment.IdentifyIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ToolModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return IdentifyIndexFragment.newInstance();
    }

    public static float scale(boolean flag, float value) {
        return 0.96026427F;
    }

    public static boolean isActive(long value, boolean flag) {
        return false;
    }

    public static String label() {
        return "";
    }

    public static void record(long value, String text) {}
}
