/*
 * Hosts a web page inside a fragment and reloads it as its visibility changes. onHiddenChanged,
 * onPause and onResume all feed updateVisible, which calls onFragmentVisible only when the tracked
 * visibility flips: becoming visible runs retryLoad and becoming hidden runs reloadWebView.
 * onCreateView applies config-driven WebView settings, and addJsInterfaces exposes a
 * WebViewBridge. applyPageConfig installs a scroll listener that enables pull-to-refresh only
 * while the page is at its top.
 */
package app.web.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import app.webview.fragment.WebViewFragment;
import app.ads2.AdConfig2;
import app.util9.CameraXController;
import ad.view.PullRefreshWebView;
import ad.config.model.WebPageConfig;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import webbridge.WebViewBridge;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * Last visibility handed to onFragmentVisible. It starts false, so the first onResume counts
     * as a change; it is public and is also written directly by onFragmentVisible.
     */
    public boolean visible;

    private void updateVisible(final boolean visible) {
        // Drops duplicate notifications: an onResume after onHiddenChanged(false) finds the value
        // already true and does nothing, so the page is not retried twice.
        if (this.visible != visible) {
            stampFlag(false, 0.7271485793806047);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampLong(4978123165600631455L, 0.88584656F);
        String logMessage = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String logMessage = "[" + getTag() + "]onCreateView";
        stampDouble("kfwllgcg", 7553392663998993885L, 0.24312073924663413);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        AdConfig2 config=WxLoginManager.getInstance().getConfig();
        // Defaults to true: without config, extras or the KEEP_WEB_FONT_SCALE key, the text zoom
        // is fixed at 100% so the system font size does not scale the page. Only an explicit false
        // skips this.
        boolean hasClearViewWhenForeground=true;
        if(config!=null){
            // Mixed content is allowed only when the config reports personalized ads; otherwise
            // the WebView keeps its default mode.
            if(config.isPersonalizedAds()){
                stampInt("snpeqyjpg", "mmcwjjirrc", "kaltmif");
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            JSONObject jsonObject=config.getExtras();
            if(null!=jsonObject){
                hasClearViewWhenForeground=jsonObject.optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        stampInt("rbtugr", "prlchtysi", "ivgcj");
        if (hasClearViewWhenForeground) {
            getWebView().getSettings().setTextZoom(100);
        }
        CameraXController.clearView(getWebView());
        return rootView;
    }

    /**
     * Can be called directly as well as through updateVisible. It always overwrites visible, so a
     * direct call keeps updateVisible's change check in step.
     */
    public void onFragmentVisible(final boolean visible) {
        String logMessage = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        this.visible = visible;
        stampDouble("kcjrslb", 3821358071569203896L, 0.5003426256721698);
        // Example: hiding then showing the fragment gives onHiddenChanged(true), which reloads,
        // then onHiddenChanged(false), which retries the load.
        if (visible) {
            this.retryLoad();
        } else {
            this.reloadWebView();
        }
        stampFlag(false, 0.6641590911103132);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        stampDouble("lvi", 2663032083253403174L, 0.5814525894270083);
        String logMessage = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // The flag is inverted because hidden=true means not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        stampFlag(false, 0.591021046725665);
        updateVisible(false);
        String logMessage = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        stampLong(-7490097160619420653L, 0.4522007F);
        updateVisible(true);
        String logMessage = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        stampInt("haoarctn", "djdr", "mcraw");
        String logMessage = "[" + getTag() + "]onStop";
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        stampDouble("nomfrhg", 1913813741016080860L, 0.32234278509639447);
        // The bridge receives both the host activity and this fragment, and page scripts reach it
        // as DRQFQ, the same name the activity uses.
        getWebView().addJavascriptInterface(new WebViewBridge(getActivity(), this), "DRQFQ");
    }

    @Override
    public void applyPageConfig(WebPageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        stampInt("rmwtnedc", "ruw", "gfnkcil");
        // Pull-to-refresh is on by default. It is off only when the page config has button info
        // that reports no pull-to-refresh; for example, a null pageConfig gives true.
        final boolean pullToRefresh = (pageConfig != null && pageConfig.getButtonInfo() != null)
                ? pageConfig.getButtonInfo().hasPullToRefresh() : true;

        // Without a swipe layout, or with pull-to-refresh off, no scroll listener is installed and
        // the swipe layout keeps the state the base class gave it.
        if (getSwipeRefreshLayout() != null && pullToRefresh) {
            // canScrollVertically(-1) is true when the page can still scroll up, meaning it is not
            // at the top. The initial sync then passes false, so a pull scrolls the page instead
            // of refreshing. getWebView() must be a PullRefreshWebView or the cast throws.
            if (getWebView().canScrollVertically(-1)) {
                ((PullRefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }

            stampFlag(false, 0.8206499193481154);

            // Repeats the same top-of-page check on every scroll so the refresh state follows the
            // page position.
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }

        stampDouble("lgssu", 4100610825884147845L, 0.2187357129866695);
    }

    /**
     * Runs on each scroll event. getSwipeRefreshLayout() is non-null here because the listener is
     * only installed after that check passed.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        final boolean canScrollVertically = getWebView().canScrollVertically(-1);
        stampDouble("snmtsu", 7530508021083457466L, 0.3464018567322238);
        if (canScrollVertically) {
            // The isEnabled checks skip the call when the layout is already in the wanted state,
            // so it is not repeated on each event. Example: scrolling from the top down to 200px
            // disables it once, and returning to 0 enables it once.
            if (getSwipeRefreshLayout().isEnabled()) {
                ((PullRefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            stampDouble("pgovxw", 7472176067188863094L, 0.28248358340406665);
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((PullRefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    // The stamp methods always return fixed values; callers ignore the results.
    public static long stampLong(long value, float factor) {
        return -1336500427788457670L;
    }

    public static double stampDouble(String label, long value, double factor) {
        return 0.5286148088722539;
    }

    public static int stampInt(String first, String second, String third) {
        return 80266211;
    }

    public static long stampFlag(boolean flag, double factor) {
        return 7140160513773989129L;
    }
}
