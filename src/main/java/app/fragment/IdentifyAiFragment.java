/*
 * Builds the AI identify screen: a remote image banner, a four-column grid of the latest history
 * records, and a child IdentifyFunctionFragment inside frame_container. onCreateView reads
 * styleType and typeIds from the arguments and registers for EventBus. It then calls initViews
 * before initData, since the background, banner and history code all use those views and the
 * ConstraintSet cloned from cl_parent. Banner and history-group visibility are written into that
 * one shared ConstraintSet and applied to the parent, so each apply also reapplies the other's
 * last stored state. A "REFRESH_RECORD_DATA" event reloads the history, and the EventBus
 * registration is dropped in onDestroy.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.R;
import app.ui.base.BaseFragment;
import app.onboarding.BannerData;
import app.module.identify.ui.widget.decoration.ColumnSpacingDecoration;
import app.identify.camera.HistoryDetailActivity;
import app.identify.camera.IdentifyHistoryActivity;
import app.identify.adapter.AIRecordAdapter;

import sdk.login.CallbackUtil;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.util3.SharedStore;

import event.model.EventMessage;

import app.common.AccessTokenManager;
import app.common.FeatureEntryManager;
import app.common.HistoryManager;

import app.util5.RequestBuilder;

import app.data.Category;

import vch.qqf.common.utils.QfqFunctionUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

public class IdentifyAiFragment extends BaseFragment {

    /**
     * Falls back to 2 when there are no arguments or no "indexStyleType" key. Only 5 and 6 change
     * the background here, and the value is passed on to IdentifyFunctionFragment.
     */
    private int styleType = 2;

    private Banner banner;
    private BannerAdapter bannerAdapter;
    /**
     * Null until the banner request succeeds; the adapter is first built with this null value.
     */
    private List<BannerData.BannerItemData> bannerItems;
    private ConstraintLayout parentLayout;
    /**
     * Cloned once from cl_parent and shared by the banner and history code, which both change
     * visibility through it.
     */
    private ConstraintSet constraintSet;

    private RecyclerView historyList;
    private AIRecordAdapter historyAdapter;

    /**
     * Read from the "typeIds" argument and only passed on to the child fragment; stays null when
     * there are no arguments.
     */
    private String typeIds;

    private Group recordGroup;
    private LinearLayout recordLayout;

    private FrameLayout frameContainer;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for the same instance while registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        setupRecordClick();
        initData();
    }

    private void initViews() {
        banner = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        historyList = findViewById(R.id.rv_history);
        recordGroup = findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);

        parentLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Captures the current constraints of all children, so later applyTo calls change only the
        // visibilities set on it.
        constraintSet.clone(parentLayout);
    }

    private void setupRecordClick() {
        QfqFunctionUtil.setClickEvent(recordLayout, () -> {
            openRecordActivity();
        });
    }

    private void openRecordActivity() {
        Intent intent = new Intent(getContext(), IdentifyHistoryActivity.class);
        startActivity(intent);
    }

    private void initData() {
        applyStyleBackground();
        setupBanner();
        setupHistoryList();
        // Tokens are checked after the views are set up, so the banner and history appear without
        // waiting on them.
        addChartFragment();

        // Token kinds 1, 2 and 3 are each checked and refreshed on their own, with null callbacks,
        // so none of the refreshes is awaited.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    /**
     * A new IdentifyFunctionFragment is built on every call, even when it ends up not being added.
     */
    private void addChartFragment() {
        IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(styleType, typeIds, true);
        // getChildFragmentManager throws once the fragment is detached, so the chart is only added
        // while attached. A child already restored into frame_container is kept instead of adding another.
        if (isAdded() && getChildFragmentManager().findFragmentById(frameContainer.getId()) == null) {
            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }

    private void applyStyleBackground() {
        // For example, styleType 5 or 6 gives the light tinted background; the default 2 gives
        // white.
        if (styleType == 5 || styleType == 6) {
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    private void setupBanner() {
        // bannerItems is still null here; real items reach the banner later through setDatas in
        // updateBannerVisibility.
        bannerAdapter = new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                // Items without a picture URL are left unbound, so the holder keeps whatever image
                // it had.
                if (data == null || StringUtils.isEmpty(data.getPic())) {
                    return;
                }
                Glide.with(getContext())
                        .load(data.getPic())
                        .into(holder.imageView);
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerData.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerData.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                // Clicks on items with an empty URL do nothing; otherwise the URL is routed
                // through FeatureEntryManager with the host activity.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureEntryManager.getInstance().onMenuItemClicked(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound2(SizeUtils.dp2px(10f));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7f))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6f))
                .setIndicatorHeight(SizeUtils.dp2px(7f));
        
        // The request is sent only when the login config exists; exceptions thrown while building
        // or sending it are printed, and the banner keeps its layout state.
        if (WxLoginManager.getInstance().getConfig() != null) {
            try {
                loadBannerList(4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadBannerList(int type) {
        // Posts to the "application/carousel-chart-list" path under the base returned by
        // getShareDesc, with position set to the given type (4 from setupBanner).
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareDesc(), "application/carousel-chart-list")
            .addParam("position", type)
            .execute(new RequestProvider.RequestCallback<BannerData>() {
                @Override
                public Class<BannerData> getClazz() {
                    return BannerData.class;
                }

                @Override
                public void onSuccess(BannerData result) {
                    // A null result leaves the previous list and visibility unchanged.
                    if (result != null) {
                        bannerItems = result.getList();
                        updateBannerVisibility();
                    }
                }

                // The remaining callbacks keep the interface's default behaviour.
                @Override
                public void onError(int code, String msg) {
                    CallbackUtil.dispatchCode(this, code, msg);
                }

                @Override
                public void onError(String msg) {
                    CallbackUtil.dispatchMessage(this, msg);
                }

                @Override
                public void onExtResponse(JSONObject object) {
                    CallbackUtil.dispatchJson(this, object);
                }

                @Override
                public void onFinish(boolean success) {
                    CallbackUtil.dispatchFlag(this, success);
                }

                @Override
                public void onResponse(JSONObject object) {
                    CallbackUtil.dispatchResult(this, object);
                }

                @Override
                public void onCustomResult(int code, String msg, JSONObject object) {
                    CallbackUtil.dispatchError(this, code, msg, object);
                }

                @Override
                public String getRequestTag() {
                    return CallbackUtil.peekTag(this);
                }

                @Override
                public String getRequestKey() {
                    return CallbackUtil.peekName(this);
                }
            });
    }

    private void updateBannerVisibility() {
        // The same list is checked right after this call; any return value from filterBanners is
        // not used.
        FeatureEntryManager.getInstance().filterBanners(getContext(), bannerItems);
        
        // For example, three items make the banner visible and load them; a null or empty list
        // hides it.
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        
        // This apply also reapplies the record group's visibility last stored by refreshHistory.
        constraintSet.applyTo(parentLayout);
    }

    private void setupHistoryList() {
        // Four columns, matching the column count given to the spacing decoration, with 8dp
        // between columns.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(8f), 4, false));
        historyAdapter = new AIRecordAdapter(new AIRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Category item) {
                if (item == null) {
                    return;
                }
                // The tapped record is put in SharedStore under "HISTORY_DETAIL_DATA" before the
                // activity starts, not in the intent's extras.
                SharedStore.getInstance().put("HISTORY_DETAIL_DATA", item);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        // Fills the grid at once, so history shows without waiting for a refresh event.
        refreshHistory();
    }

    private void refreshHistory() {
        List<Category> latestRecords = HistoryManager.getInstance().getLatestRecords();
        // A null or empty list hides the record group, but the adapter still receives that list
        // below.
        if (latestRecords == null || latestRecords.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        // This apply also reapplies the banner visibility last stored by updateBannerVisibility.
        constraintSet.applyTo(parentLayout);
        if (historyAdapter != null) {
            historyAdapter.setItems(latestRecords);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy, not onDestroyView, matches the registration that lasts
        // across view recreation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because refreshHistory changes views and the ConstraintSet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Null messages and empty event types are ignored; only "REFRESH_RECORD_DATA" causes a
        // reload.
        if (message == null || StringUtils.isEmpty(message.eventType)) {
            return;
        }
        if (message.eventType.equals("REFRESH_RECORD_DATA")) {
            refreshHistory();
        }
    }

    /**
     * Stores both values under the keys that onCreateView reads back.
     */
    public static IdentifyAiFragment newInstance(int styleType, String typeIds) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        IdentifyAiFragment fragment = new IdentifyAiFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
