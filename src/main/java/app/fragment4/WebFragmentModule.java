/*
 * Maps the listed web identifiers to a module that turns the inherited config into a
 * WebViewFragment.
 */
package app.fragment4;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.Identifiers;


import app.webview.fragment2.WebViewFragment;

/**
 * 描述 h5
 */
@Identifiers(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet",
        "qfq_web_lucky_packet","qfq_web_lucky_turntable","qfq_web_scrapcard",
        "qfq_web_idiom","qfq_web_coinminer"
})
public class WebFragmentModule extends app.fragment2.WebFragmentModule {
    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty is true for both null and "", so either URL yields no fragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        } else {
            return WebViewFragment.newInstance(config);
        }
    }
}
