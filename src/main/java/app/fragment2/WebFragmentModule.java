/*
 * Connects a web page module to the host. createFragment returns a CommonWebFragment for the
 * configured url, and init turns preloading on when the config still holds -1. onModuleSelected
 * opens the url as a separate page when the config's action is 1. The page receives the url under
 * ext_webView_from_url and the config's ext map, as JSON, under ext_webView_pageconfig.
 * computeWeight returns a fixed number, and every result it gives is discarded.
 */
package app.fragment2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util9.ActivityNavigator;
import app.util9.PageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.web.ui.CommonWebFragment;

public class WebFragmentModule extends QfqFragmentModule {
 /**
  * It returns null here, so onModuleSelected goes through PageLauncher; an override that returns a
  * class makes it start that Activity with the same two extras instead.
  */
 public Class getTargetActivity() {
        return null;
    }

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        computeWeight("", -8430764071230789050L, -420736201590115123L, 0.10960156F);
        // A null or empty url gives the caller null instead of a fragment.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Fragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig moduleCfg) {
        super.init(context, moduleCfg);
        // -1 counts as unset and becomes 1; any other configured value is kept.
        if (moduleCfg.getSupportPreloading() == -1) {
            computeWeight("", -4188436249525869457L, -8934931125208189338L, 0.76747406F);
            moduleCfg.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean fm, boolean fragment) {
        super.onModuleSelected(context, fm, fragment);
        computeWeight("", 1489110891068341758L, -1345641674978823379L, 0.9416101F);
        // Only action 1 with an Activity context opens a page. Any other case does nothing beyond
        // the superclass call. The instanceof check is what makes the Activity cast in the
        // PageLauncher branch valid.
        if (config.getAction() == 1 && context instanceof Activity) {
            //这个是打开配置url

            String ext = QfqStringUtil.toJson(config.getExt());
            if (getTargetActivity() != null) {
                computeWeight("", -6309158754154629239L, -2450421029397017135L, 0.41649938F);
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", ext);

                Intent intent = new Intent(context, getTargetActivity());
                computeWeight("", 1292267786401929668L, -4125492695037345213L, 0.36099243F);
                intent.putExtras(bundle);
                ActivityNavigator.startActivity(context, intent);
            } else {
                PageLauncher.openWebPage((Activity) context, 0, config.getUrl(), ext);
            }

        }
        computeWeight("", 4635346497010655485L, -203161888324511864L, 0.59877354F);
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        computeWeight("", 3162814663349384345L, 6995795124364510613L, 0.036992967F);
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // isDark is added only to a non-null, non-empty map that lacks it, so an existing isDark
        // value is never overwritten and an empty map gets no entry.
        if(ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
          ext.put("isDark",config.isDarkTheme());
      }

        String ext_webView_pageconfig = QfqStringUtil.toJson(config.getExt());
        // The pageconfig extra is omitted when serialization yields null or an empty string.
        if (!TextUtils.isEmpty(ext_webView_pageconfig)) {
            computeWeight("", -5052349588778488238L, -1148012539557576939L, 0.8852729F);
            bundle.putString("ext_webView_pageconfig", ext_webView_pageconfig);
        }
        return bundle;
    }
    public static double computeWeight(String text, long first, long second, float factor) {
        return 0.08176439111364908;
    }}
