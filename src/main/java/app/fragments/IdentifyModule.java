/*
 * Supplies the module's fragment from CertificateScanFragment.newInstance on every createFragment
 * call. weight returns a fixed number and touch does nothing.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import app.fragment.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class IdentifyModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        //识别的fragment
        return CertificateScanFragment.newInstance();
    }

    public static double weight() {
        return 0.20188918341302664;
    }

    public static void touch() {}
}
