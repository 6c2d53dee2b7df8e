/*
 * Provides CreateQrCodeFragment.newInstance(true) as the module's fragment. touch takes three
 * arguments and does nothing.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import app.fragment.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ScanModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    public static void touch(long value, boolean flag, double amount) {}
}
