/*
 * Registers the home fragment module with the module registry under a fixed key whenever create
 * runs, then lets the base initializer finish and return its result; the SDK-success callback does
 * nothing.
 */
package ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.avbsackb7;

import android.content.Context;

import app.fragment3.HomeFragmentModule;

import module.registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class PhoneOptimizeInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        ModuleRegistry.registerModule("audit_4_phone_optimize", HomeFragmentModule.class);
        calcWeight(false);
        // The base class decides the returned value; with the Void type argument it can only be
        // null.
        return super.create(context);
    }

    public static double calcWeight(boolean trackLog) {
        return 0.3336696793186348;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }
}
