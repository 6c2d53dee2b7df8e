/*
 * Base fragment for a user-center screen. It inflates a layout chosen by the subclass and fills a
 * RecyclerView of setting rows, either from cached items or from the shared view model's LiveData.
 * It shows a feed ad and an interstitial ad, each kept from repeating by a cooldown flag that
 * Handler callbacks clear later. It also fetches at most two task cards from a CDN endpoint.
 * onCreateView runs these steps in a fixed order: inflate, read the ad config, build the list, let
 * the subclass init, show ads, then load the tabs. After that, each time the fragment becomes
 * visible it retries the ads.
 */
package app.reward3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import ads.InterstitialAd;

import app.ads.config.AdServiceHolder;

import app.velmetro.VelmeTro;

import app.feed.PayloadInfo;
import app.feed.UrlConfig;
import app.feed.UserCenterViewModel;

import app.util9.AppStatus;
import app.util9.PageLauncher;

import app.sdk.core.R;
import ad.facade.AdDispatcher;
import galvebex.jjkgtv9.sjclfu1.reward.UsercenterTabItem;
import app.net3.HttpRequest;
import app.reward.holder.InfoViewHolder;
import app.ui4.PermissionActivity;
import app.ui4.SettingsActivity;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户中心
 *
 */
public abstract class UserCenterBaseFragment extends QfqBaseFragment {
    /**
     * These keys serve both the fragment arguments, where gap times are in seconds, and the saved
     * state, where the same gaps are already in milliseconds.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    /**
     * Root of the inflated layout; the local findViewById searches only inside it.
     */
    private View contentView;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * The list is swapped for a new one rather than edited in place; the adapter reads whatever
     * list this field holds on each count and bind.
     */
    private List<PayloadInfo> items = new ArrayList<>();

    /**
     * 信息流广告刷新间隔
     */
    private int feedAdGapTime = 0;
    /**
     * 插屏广告刷新间隔
     */
    private int dialogAdGapTime = 0;
    /**
     * 信息流广告id
     */
    private String feedAdCode;
    /**
     * 插屏广告id
     */
    private String interactionAdCode;
    /**
     * 能否展示信息流广告
     */
    private boolean canShowFeedAd = true;
    /**
     * 能否展示插屏广告
     */
    private boolean canShowDialogAd = true;
    /**
     * 处理广告间隔的延时回调
     */
    private Handler handler = new Handler();


    /**
     * A non-null, non-empty result is shown as-is and the view-model LiveData is never observed;
     * null or empty falls back to the view model.
     */
    public abstract ArrayList<PayloadInfo> getCachedItems();


    /**
     * Called after the list is set up and before the ads load, so subclasses can already find
     * views in the layout.
     */
    public abstract void initData();

    /**
     * The layout must hold a RecyclerView with id recyclerView, which is used without a null
     * check; an advertIv container enables the ads, and a LinearLayout taskPnl receives the task
     * cards.
     */
    public abstract int getContentLayoutId();

    /**
     * Runs after the default binding, so an override can change the title, the arrow and the link
     * text already set.
     */
    public void onBindItemView(InfoViewHolder holder, PayloadInfo item) {

    }

    /**
     * Receives item.subtitle for rows that match no built-in case and whose click the view-model
     * listener did not consume.
     */
    public void onUnknownAction(String action) {

    }

    /**
     * Returns null until onCreateView has inflated the layout.
     */
    public View findViewById(int id) {
        if (null != contentView) {
            return contentView.findViewById(id);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the container adds the returned view itself.
        this.contentView = inflater.inflate(getContentLayoutId(), container, false);
        // The ad gaps and codes must be read before showAds below uses them.
        onCreateView(savedInstanceState);
        initRecyclerView();
        initData();
        showAds();
        loadUsercenterTabs();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Drops pending cooldown callbacks so none of them run against a fragment whose view
            // is gone.
            handler.removeCallbacksAndMessages(null);
            // The dropped callbacks would have re-enabled the ads, so the flags are restored here.
            canShowFeedAd = true;
            canShowDialogAd = dialogAdGapTime >= 0;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each show retries the ads; the canShow flags decide whether a cooldown is still running.
        if (visible) {
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Gap values are saved after conversion to milliseconds, which is why the restore path
        // does not multiply them.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * 用于customize列表item View的布局
     */
    @LayoutRes
    public int getItemLayoutId() {
        // Override for a custom row layout; it must still contain moreIv and moreTv, which
        // onBindViewHolder uses.
        return R.layout.layout_usercenter_setting_item;
    }

    public void onCreateView(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            // Saved state already holds milliseconds, so these are restored as-is and not
            // multiplied again. The two canShow flags are not saved; the dialog flag stays off when
            // the saved gap is -1.
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            canShowDialogAd = dialogAdGapTime >= 0;
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle bundle = getArguments();
            if (null != bundle) {
                // Enforces a floor of 60 seconds and converts to milliseconds: 30 gives 60000, 120
                // gives 120000, and a missing key reads 0 and gives 60000.
                this.feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                // A missing key defaults to -1, which turns off the interstitial below.
                this.dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                this.feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
                this.interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);
                if (this.dialogAdGapTime != -1) {//只要dialogAdGapTime配置不为-1就允许广告
                    // Same floor as the feed ad: 0 becomes 60000 and 90 becomes 90000.
                    this.dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    this.canShowDialogAd = false;
                }
            } else {
                // Without arguments both ads are on, with one-minute gaps and fixed ad codes.
                this.feedAdGapTime = 60 * 1000;
                this.dialogAdGapTime = 60 * 1000;
                this.feedAdCode = "usercenter_feed";
                this.interactionAdCode = "usercenter_interaction";
            }
        }
    }

    private void showAds() {
        try {
            // Also called from onFragmentVisible, which can run when the fragment is not attached
            // or has no view.
            if (!isAdded() || contentView == null) {
                return;
            }
            // A layout without advertIv shows no ads at all, the interstitial included.
            if (findViewById(R.id.advertIv) == null) {
                return;
            }
            if (!AppStatus.isConfigured()) {
                return;
            }

            // After a feed load, further calls within feedAdGapTime skip the feed ad until the
            // cooldown ends.
            if (canShowFeedAd) {
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.advertIv);
                adContainer.setVisibility(View.VISIBLE);
                AdDispatcher.loadFeedWithGroup(getActivity(), adContainer, feedAdCode, null);

                startFeedAdCooldown();
            }
            if (isVisible() && canShowDialogAd) {
                // The flag is cleared before the load starts, so later visibility changes cannot
                // start a second interstitial. Only onDismiss or onError turn it back on, through
                // the delayed scheduleDialogAd; onAdShow does not.
                canShowDialogAd = false;
                AdDispatcher.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new InterstitialAd.InterstitialAdListener() {
                    @Override
                    public void onDismiss() {
                        scheduleDialogAd();
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int i, String s) {
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception here, such as advertIv not being a FrameLayout, is printed and
            // swallowed, and the rest of showAds is skipped.
            e.printStackTrace();
        }

    }

    private void startFeedAdCooldown() {
        // With a gap of 60000, a feed ad loaded at time t is blocked until t plus 60 seconds.
        canShowFeedAd = false;
        handler.postDelayed(() -> onFeedAdCooldownEnd(), feedAdGapTime);
    }

    private void onFeedAdCooldownEnd() {
        canShowFeedAd = true;
    }

    private void scheduleDialogAd() {
        // A negative gap, which is -1 from the arguments, keeps the interstitial off for good
        // after its first attempt.
        if (dialogAdGapTime < 0) {
            return;
        }
        canShowDialogAd = false;
        handler.postDelayed(() -> enableDialogAd(), dialogAdGapTime);
    }

    private void enableDialogAd() {
        canShowDialogAd = true;
    }

    private void initRecyclerView() {
        // A single shared view model supplies both the item LiveData and the optional click
        // listener.
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new InfoViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                PayloadInfo item = items.get(position);
                holder.bindInfo(item.title, item.level, item.tag);
                // The arrow shows only for rows with an empty link; rows with a link show the link
                // text in moreTv instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.link) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.link) ? "" : item.link);
                // The position is the one captured when the row was bound.
                holder.itemView.setOnClickListener(v -> {
                    handleItemClick(viewModel, position, item, v);
                });
                onBindItemView(holder, item);
            }

            private void handleItemClick(UserCenterViewModel viewModel, int position, PayloadInfo item, View view) {
                UserCenterViewModel.ItemSelectListener listener = viewModel.getListener();
                if (listener != null) {
                    // A listener that returns true consumes the click, and the built-in subtitle
                    // routing is skipped.
                    if (listener.onSelect(position, item)) {
                        return;
                    }
                }
                switch (item.subtitle) {
                    case "withdraw":
                    case "beanDetail":
                        PageLauncher.openWithdrawPage(getActivity());
                        break;
                    case "settings":
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    case "agreement":
                        PageLauncher.openAgreementPage(getActivity());
                        break;
                    case "privacy":
                        PageLauncher.openPrivacyPage(getActivity());
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "feedback":
                        PageLauncher.openFeedbackPage(getActivity());
                        break;
                    case "version":
                        // A tap more than 800 ms after the previous one restarts the count at 1
                        // and sets the ad service visible. Faster taps add to the count: with taps
                        // 500 ms apart, the seventh opens the version page and resets the count to
                        // 0. The first tap ever always restarts, because lastClickTime starts at
                        // 0.
                        if (System.currentTimeMillis() - lastClickTime > 1000 * 0.8) {
                            clickCount = 1;
                            AdServiceHolder.getInstance().setVisible(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7) {
                                clickCount = 0;
                                PageLauncher.openVersionPage(getActivity());
                            }
                        }
                        // The time is stored for every version tap, so the 800 ms window is
                        // measured between consecutive taps.
                        lastClickTime = System.currentTimeMillis();
                        break;
                    case "person":
                        PageLauncher.openPersonPage(getActivity());
                        break;
                    default:
                        onUnknownAction(item.subtitle);
                        break;
                }
            }
        };
        rv.setAdapter(adapter);
        // Cached items skip the LiveData observer entirely.
        ArrayList<PayloadInfo> cacheItems = getCachedItems();
        if (cacheItems != null && !cacheItems.isEmpty()) {
            this.items = cacheItems;
            adapter.notifyDataSetChanged();
        } else {
            // The observer is bound to the view lifecycle, so updates stop after onDestroyView.
            viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }

    }

    private void onItemsLoaded(List<PayloadInfo> data) {
        // Null emissions are ignored, and the current rows stay.
        if (data != null) {
            this.items = data;
            adapter.notifyDataSetChanged();
        }
    }

    private void loadUsercenterTabs() {
        // Like showAds, no task cards are requested until the app status reports it is configured.
        if (!AppStatus.isConfigured()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.forGet(UrlConfig.getCdnUrl(), "v1/OtherTabs")
                .setParams(params)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // The response can arrive after the fragment has detached; then it is
                        // dropped.
                        if (object == null || getActivity() == null) {
                            return;
                        }
                        JSONObject tabs = object.optJSONObject("tabs");
                        if (tabs != null && tabs.has("usercenter")) {
                            // Parses the usercenter array of the tabs object into the task card
                            // items.
                            ArrayList<UsercenterTabItem> datas = (ArrayList<UsercenterTabItem>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<UsercenterTabItem>>() {
                            }.getType());
                            if (datas != null && !datas.isEmpty()) {
                                LinearLayout taskPanel = (LinearLayout) findViewById(R.id.taskPnl);
                                // Clears earlier cards, so a later response replaces them instead
                                // of adding to them.
                                taskPanel.removeAllViews();
                                for (UsercenterTabItem data : datas) {
                                    // At most two cards are shown; once two are added, the return
                                    // ends the whole callback and the rest are ignored.
                                    if (taskPanel.getChildCount() >= 2) {
                                        return;
                                    }

                                    int action = data.action;
                                    // An action-4 card whose package is already installed is
                                    // skipped, so the next item can take its slot.
                                    if (action == 4 && data.actionSetting != null) {
                                        if (VelmeTro.isAppInstalled(getActivity(), data.actionSetting.packageName, "{}")) {
                                            continue;
                                        }
                                    }
                                    // Inflated with a null parent, so the root layout params in
                                    // the XML are not applied.
                                    View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                    ((TextView) itemView.findViewById(R.id.titleTv)).setText(data.title);
                                    ((TextView) itemView.findViewById(R.id.descTv)).setText(data.desc);
                                    ((TextView) itemView.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                    QfqImageUtil.load((ImageView) itemView.findViewById(R.id.imageIv), data.icon);
                                    itemView.setOnClickListener(v -> {
                                        // A card with no actionSetting does nothing on click and
                                        // sends no report.
                                        if (data.actionSetting == null) {
                                            return;
                                        }
                                        switch (action) {
                                            case 4:
                                                VelmeTro.showRewardAd(getActivity(), data.actionSetting.url, data.actionSetting.name, "", "{}");
                                                break;
                                            case 6:
                                                PageLauncher.openWebPage(getActivity(), data.actionSetting.url, data.title);
                                                break;
                                            case 7:
                                                VelmeTro.loadAd(1, data.actionSetting.url, null, getActivity());
                                                break;
                                            default:
                                                break;
                                        }
                                        // The report is sent for every action value, unknown ones
                                        // included; an id of 12 sends statistic id usercenter_12
                                        // with an empty event name.
                                        reportUsercenterEvent("usercenter_" + data.id, "");
                                    });
                                    taskPanel.addView(itemView);
                                }
                            }
                        }
                    }
                });
    }

    private void reportUsercenterEvent(String statisticId, String eventName) {
        // An empty statistic id sends no request.
        if (TextUtils.isEmpty(statisticId)){
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("statisticid",statisticId);
            params.put("eventName",eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response is ignored; the empty callback only fulfils the send signature.
        HttpRequest.forGet(UrlConfig.getCdnUrl(),"home/Recommend2Summary0602")
                .setParams(params)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class){});
    }

    /**
     * Version-tap state, used only by the version case of handleItemClick.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
}
