package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) tab module: one page of the
 * bottom tab bar, made from a server module config. moduleMap maps module names to module classes.
 */
public interface IQfqModule {

    HashMap<String, Class<?>> moduleMap = new HashMap<>();

    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    boolean isShowing();

    void onModuleSelected(Context context, boolean selected, boolean fromUser);

    void attachFragment(Context context, boolean hidden);

    Fragment getFragment();

    void statistics(boolean fromUser);
}
