/*
 * Builds a home-page header with a history-record row, an ad feed view and a child
 * IdentifyFunctionFragment placed in frame_container. newInstance packs the style number, typeIds
 * and AI flag into arguments, and onCreateView reads them back before finding views, binding the
 * click, observing state, styling and adding the child fragment. The AI flag, kept in isAiModule,
 * decides which IdentifyManager LiveData is observed and later removed, which page tag the ad feed
 * loads with, and which layout parts are shown. On the first resume only, a delayed widget tip
 * dialog may be shown.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.ui.base.BaseFragment;
import app.scanner.identify.R;
import app.identify.camera.IdentifyHistoryActivity;
import dialog.AppWidgetTipDialog;
import app.widget.ScanAppWidgetProvider;
import com.landerex.ad.widget.FeedView;

import sdk.login.SdkManager;

import app.common.IdentifyConfig;
import app.common.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TopFeedBannerFragment extends BaseFragment {

    private static final String TAG = TopFeedBannerFragment.class.getSimpleName();
    // 首页feed传递样式类型
    private int indexStyleType = 2;
    // 具体 typeIds 类型
    private String typeIds;
    private FrameLayout frameContainer;
    private LinearLayout historyRecordLayout;
    private TextView historyContentView;
    private ImageView historyIconView;
    /**
     * Also selects the LiveData to observe, the pageTag, whether the history and check-in rows
     * show, and whether the widget tip can appear.
     */
    private boolean isAiModule = false;
    /**
     * Holds a copy of parentLayout's constraints so the check-in visibility change is applied
     * through applyTo.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private LinearLayout checkInLayout;
    /**
     * Passed to loadFeed; initViews resets it to "top_feed" in AI mode or "top_home_feed"
     * otherwise.
     */
    private String pageTag = "top_home_feed";
    private FeedView adView;
    private AppWidgetTipDialog tipFragment;
    /**
     * Created once and kept so the same instance given to observe can be passed to removeObserver
     * in onDestroyView.
     */
    private Observer<Boolean> observer;
    /**
     * Makes the tip check in onResume run only on the first resume of this fragment instance.
     */
    private boolean hasResumed = false;

    //进入历史页面
    private void openHistoryPage() {
        Intent intent = new Intent(getContext(), IdentifyHistoryActivity.class);
        startActivity(intent);
    }

    private void showWidgetTip(Context context) {
        if (!ScanAppWidgetProvider.isWidgetAdded(context)) {
            // Created lazily on first need; the no-argument Handler binds to the calling thread's
            // Looper, here the thread running onResume.
            if (handler == null) {
                handler = new Handler();
            }
            // The dialog appears 3000 ms later, so by then the fragment may be gone. The run
            // checks that the child manager is neither destroyed nor saved and that the dialog is
            // not already added, so repeated posts never show it twice.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // One dialog instance is reused across posts so the isAdded check sees the
                    // dialog already shown.
                    if (tipFragment == null) {
                        tipFragment = new AppWidgetTipDialog();
                    }
                    if (!getChildFragmentManager().isDestroyed() && !getChildFragmentManager().isStateSaved() && !tipFragment.isAdded()) {
                        tipFragment.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            }, 3000);
        }
    }

    private void bindClickEvents() {
        // Tapping the history row opens the history page.
        QfqFunctionUtil.setClickEvent(historyRecordLayout, this::openHistoryPage);
    }

    private void addHistoryFragment() {
        // The child fragment is added only while this fragment is attached, and not again over
        // one already restored into frame_container. It always receives false for the AI flag.
        if (isAdded() && getChildFragmentManager().findFragmentById(frameContainer.getId()) == null) {
            IdentifyFunctionFragment identifyFunctionFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
            FragmentUtils.add(getChildFragmentManager(), identifyFunctionFragment, frameContainer.getId());
        }
    }

    private void applyStyle() {
        // These zero defaults are always replaced, since every switch branch, including default,
        // assigns all three.
        int indexTextColor = 0;
        Drawable drawable = null;
        int indexParentDrawableId = 0;
        // Example: style 6 shares case 5, giving ff222222 text, a white rounded background, the v4
        // icon and an f2f7ff parent background; style 2 gets white text on the 91c9ff background.
        switch (indexStyleType) {
            case 3:
                indexTextColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                indexParentDrawableId = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                indexTextColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                indexParentDrawableId = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                indexTextColor = getResources().getColor(R.color.pub_identify_ff222222);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                indexParentDrawableId = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            default:
                indexTextColor = getResources().getColor(R.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                indexParentDrawableId = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }


        // Only these three setters are guarded; the parent background was already set inside the
        // switch, so a failure here leaves the style half applied.
        try {
            historyRecordLayout.setBackground(drawable);
            historyContentView.setTextColor(indexTextColor);
            historyIconView.setImageResource(indexParentDrawableId);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * @param indexStyleType feed样式序号
     * @param typeIds        传给子页面的 typeIds
     * @param isAiModule     是否为AI模块
     */
    public static TopFeedBannerFragment newInstance(int indexStyleType, String typeIds, boolean isAiModule) {
        // Keys must match those read in onCreateView, including the capital "AI" in "isAIModule".
        Bundle args = new Bundle();
        TopFeedBannerFragment fragment = new TopFeedBannerFragment();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAiModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        // This layout must hold every id that initViews looks up, or the casts and calls there
        // fail.
        return R.layout.pub_identify_4_fragment_identify;
    }

    /**
     * 按条件给广告视图设置页面标记
     */
    private void trackExposure() {
        // The feed loads only while the homepage-ad config flag is on; adView is checked since it
        // may be null.
        if (IdentifyConfig.getInstance().isHomepageAd()) {
            try {
                if (adView != null) {
                    adView.loadFeed(pageTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        // The button is hidden and given an empty listener, so it has no visible effect.
        Button btn = ((Button) findViewById(R.id.btn));
        btn.setVisibility(View.GONE);
        btn.setOnClickListener(view -> {});

        adView = findViewById(R.id.pub_feed_ad_view);

        historyIconView = findViewById(R.id.iv_history_icon);

        historyContentView = findViewById(R.id.tv_history_content);

        parentLayout = findViewById(R.id.cl_parent);

        checkInLayout = findViewById(R.id.ll_check_in);
        // The clone must follow finding parentLayout and precede setVisibility, so applyTo writes
        // back the existing constraints with only visibility changed.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

        frameContainer = findViewById(R.id.frame_container);

        historyRecordLayout = findViewById(R.id.ll_history_record);
        // Example: in AI mode pageTag becomes "top_feed" and both the history row and check-in
        // layout are gone.
        if (isAiModule) {
            pageTag = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            pageTag = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }

        constraintSet.applyTo(parentLayout);
    }

    @Override
    public void onCreateView(Bundle saveInstance) {
        if (getArguments() != null) {
            // Missing keys give style 2, null typeIds and a false AI flag.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAiModule = getArguments().getBoolean("isAIModule");
        }

        // Must run first: observeAiData calls trackExposure, which needs adView and pageTag, and
        // the later steps use the views found here.
        initViews();

        bindClickEvents();

        observeAiData();

        applyStyle();

        addHistoryFragment();
    }

    private void showTipIfNeeded() {
        // The tip is considered only outside AI mode, with a valid account, and when RomUtils
        // reports neither of the two ROMs it checks.
        if (!isAiModule) {
            if (SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid() && !RomUtils.isVivo() && !RomUtils.isXiaomi()) {
                showWidgetTip(getContext());
            }
        }
    }

    /**
     * 监听状态变化，为 true 时复位状态并重新设置广告页面标记
     */
    private void observeAiData() {
        // Loads the feed once now, then again each time the watched flag turns true.
        trackExposure();
        try {
            if (isAiModule) {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean mediaEntity) {
                            // The null check avoids unboxing a null value; resetting to false lets
                            // a later true trigger a fresh load, and the false it delivers is
                            // ignored here.
                            if (mediaEntity != null && mediaEntity) {
                                IdentifyManager.getInstance().loadingState.setValue(false);
                                trackExposure();
                            }
                        }
                    };
                }
                // Tied to the view lifecycle, so delivery stops with the view; LiveData delivers
                // the current value when the observer becomes active, so a pending true reloads at
                // once.
                IdentifyManager.getInstance().loadingState
                        .observe(getViewLifecycleOwner(), observer);
            } else {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                IdentifyManager.getInstance().sensorReadyState.setValue(false);
                                trackExposure();
                            }
                        }

                    };
                }
                // Same flow as the AI branch, on sensorReadyState instead of loadingState.
                IdentifyManager.getInstance().sensorReadyState.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        try {
            if (observer != null) {
                // Removal must target the same LiveData chosen in observeAiData, again selected by
                // isAiModule.
                if (isAiModule) {
                    IdentifyManager.getInstance().loadingState
                            .removeObserver(observer);
                } else {
                    IdentifyManager.getInstance().sensorReadyState.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes return here, so the widget tip is checked at most once per instance.
        if (hasResumed) return;

        hasResumed = true;
        showTipIfNeeded();
    }
}
