/* Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api): called members only, no network. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import sdkstub.PlainAd;

/** A Baidu content feed: requestData fills it with a plain view and reports one ad impression. */
public class CpuAdView extends FrameLayout {

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onLpContentStatus(java.util.Map<String, Object> contentStateMap);

        void onExitLp();
    }

    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        removeAllViews();
        android.view.View view = PlainAd.word(getContext(), "Content feed");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContentClick();
            }
        });
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        PlainAd.onFirstAttach(view, () -> {
            if (listener != null) {
                listener.onContentImpression("1");
                listener.onAdImpression("1");
            }
        });
    }
}
