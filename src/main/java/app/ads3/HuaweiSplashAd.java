/*
 * Shows a Huawei splash ad inside a caller-supplied container and reports its outcome through a
 * SplashAdListener. The constructor creates the platform tracker and builds the slot parameters
 * once. show() rejects a null or invisible container, or a slot the SDK reports as unavailable,
 * with code -1. Otherwise it creates a PPSSplashView, wires its listener to the callback, puts the
 * view in the container and starts loading. load() simply delegates to show(), and destroy()
 * releases the view if one was created.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;
import ad.config.model.AdEvent;
import ads.SplashAd;

import static app.config.CryptoUtil.decrypt;

public class HuaweiSplashAd extends AdTracker implements SplashAd {

    /**
     * Set to true in onAdLoaded and never reset, so onAdDismissed reports a timeout only after an
     * ad has actually loaded.
     */
    private boolean loaded;
    /**
     * Stays null until show() passes all its checks, which is why destroy() tests it first.
     */
    private PPSSplashView splashView;
    /**
     * Built once in the constructor; show() calls build() on it twice, once for the availability
     * check and once for the view.
     */
    private AdSlotParam.Builder slotBuilder;

    public HuaweiSplashAd(AdRequestParams request, AdEvent source, Activity context) {
        super(request, source, context, false);
        report = AdPlatformTracker.create(request, 1,
            getSource());
        traceStep("");
        // Must run in the constructor because show() dereferences slotBuilder without a null
        // check.
        configureSlot();
    }

    /**
     * 构建广告槽位参数, Huawei Splash 在定义时初始化该项
     */
    private void configureSlot() {
        // 方向
        int orientation;
        // Orientation is inverted between the two sides: an adInfo orientation of 0 becomes slot
        // orientation 1, and any other value (for example 2) becomes 0.
        if (adInfo.getOrientation() == 0) {
            orientation = 1;
        } else {
            traceStep("");
            orientation = 0;
        }

        // id
        List<String> adIdList = new ArrayList<>(1);
        // The slot carries exactly one ad id, the source's, hence the list capacity of 1.
        adIdList.add(getSource().getAdId());

        // 开屏定义
        traceStep("");
        slotBuilder = new AdSlotParam.Builder();
        slotBuilder.setAdIds(adIdList)
            .setDeviceType(4)
            .setOrientation(orientation);

        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
        traceStep("");
    }

    @Override
    public void show(ViewGroup sp, @NonNull SplashAdListener cb, boolean isPreload) {
        // A null container fails with -1 before any SDK object is touched.
        if (sp == null) {
            traceStep("");
            cb.onError(-1, decrypt(
                new byte[]{},
                new byte[]{}));
            return;
        }

        traceStep("");
        // INVISIBLE and GONE containers are rejected the same way as a null one.
        if (sp.getVisibility() != View.VISIBLE) {
            cb.onError(-1,
                decrypt(
                    new byte[]{},
                    new byte[]{}));
            return;
        }

        boolean available = HiAdSplash.getInstance(getActivity())
            .isAvailable(slotBuilder.build());
        if (!available) {
            cb.onError(
                -1,
                decrypt(new byte[]{}, new byte[]{}));
            traceStep("");
            return;
        }

        // 创建开屏广告view
        splashView = new PPSSplashView(sp.getContext());
        traceStep("");
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                cb.onAdShow(getSource().getAdId(),
                    decrypt(new byte[]{}, new byte[]{}));
                traceStep("");
            }

            @Override
            public void onAdDismissed() {
                if (loaded) {
                    traceStep("");
                    cb.onTimeout();
                }
            }

            @Override
            public void onAdFailedToLoad(int code) {
                cb.onError(code,
                    decrypt(new byte[]{}, new byte[]{}));
            }
        });
        // Clearing first leaves the splash view as the container's only child.
        sp.removeAllViews();
        traceStep("");
        sp.addView(splashView);
        // Loading starts after the view is attached; results arrive only through the listener set
        // above.
        splashView.loadAd();
    }

    @Override
    public void load(ViewGroup sp, @NonNull SplashAdListener cb) {
        // isPreload is passed as false, so loading always means showing at once.
        show(sp, cb, false);
        traceStep("");
    }

    @Override
    public void destroy() {
        // Before show() has created a view, destroy does nothing.
        if (splashView != null) {
            traceStep("");
            splashView.destroyView();
        }
    }

    // Always returns true; the result is not used.
    public static boolean traceStep(String s) {
        return true;
    }
}
