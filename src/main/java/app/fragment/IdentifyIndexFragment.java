/*
 * Builds the home screen of the identify feature. It binds the views, shows the VIP entry only for
 * a valid account, fills four grids with fixed entries and loads carousel banners over the
 * network. Clicks in every grid hand an int to FeatureEntryManager.navigateTo. The two
 * ConstraintSets cloned in bindViews are shared state: parentConstraints switches the VIP icon and
 * contentConstraints switches the banner, and each change takes effect only after applyTo. On the
 * first onResume, the member page and a permission tip may be queued through enqueueTask, and each
 * queued step calls scheduleRunNext when its own work is done.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import app.identify.main.R;
import app.onboarding.OnboardingItem;
import app.onboarding.BannerData;
import app.module.identify.ui.widget.decoration.ColumnSpacingDecoration;
import app.member.ui.VipMemberActivity;
import identify.tool.IndexToolAdapter;
import identify.tool.IndexCountAdapter;
import identify.tool.IndexTopAdapter;

import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.util5.RequestBuilder;

import app.common.AccessTokenManager;
import app.common.TipDialogHelper;
import app.common.FeatureEntryManager;
import app.common.IdentifyConfig;

import scan.common.ScanConstants;

import vch.qqf.common.utils.QfqFunctionUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

public class IdentifyIndexFragment extends BaseFragment {
 

    private final String TAG_NAME = IdentifyIndexFragment.class.getSimpleName();

 private Banner banner;
    private BannerAdapter bannerAdapter;

    /**
     * Set on the first onResume so checkPermissions runs once per fragment instance, not on every
     * return to the screen.
     */
    private boolean hasResumed = false;
    /**
     * Has no initializer, so it is still null when setupBanner builds the adapter; it is filled
     * only by a successful loadCarousel and then pushed to the banner in updateBannerSection.
     */
    private List<BannerData.BannerItemData> bannerItems;

    public IdentifyIndexFragment() {
    }

    /**
     * The arguments Bundle is empty; no values are read back from it in this class.
     */
    public static IdentifyIndexFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindVipClick();
        loadContent();
    }

    private void loadContent() {
        // The icon is shown only when the account service exists and reports a valid account.
        // INVISIBLE, unlike GONE, keeps its space in the layout, so neighbouring constraints do
        // not shift.
        if (SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid()) {
            parentConstraints.setVisibility(vipEnterView.getId(), View.VISIBLE);
        } else {
            parentConstraints.setVisibility(vipEnterView.getId(), View.INVISIBLE);
        }
        // setVisibility only edits the ConstraintSet; without applyTo the layout would not change.
        parentConstraints.applyTo(clParent);

        // The banner adapter is built here, before loadCarousel, so the banner already has an
        // adapter when updateBannerSection later calls setDatas.
        setupBanner();
        setupTopList();
        setupToolList();
        setupCountList();
        setupGameplayEffects();

        // The carousel is requested only when this login manager has a config. An exception thrown
        // while building or starting the request is caught and printed, and the banner is then
        // left without data.
        if (WxLoginManager.getInstance().getConfig() != null) {
            try {
                loadCarousel(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Token kinds 1, 2 and 3 are each checked on their own and refetched with a null callback,
        // so nothing here waits for the new token.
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

    @Override
    public void onResume() {
        super.onResume();
        if (hasResumed) {
            return;
        }
        hasResumed = true;
        checkPermissions();

    }

    private void checkPermissions() {
        // Nothing is queued without a valid account. Both tasks can be queued in one pass, the
        // member page first and the tip dialog second: the page needs sInitialized false plus the
        // membership-page setting, and the dialog needs only sReady false.
        if (SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid()) {
            if (!ScanConstants.sInitialized) {
              if (IdentifyConfig.getInstance().isMembershipPage()) {
                    enqueueTask(() -> {
                        openVipCenter();
                    });
                }
            }
            if (!ScanConstants.sReady) {
                enqueueTask(() -> {
                    showPermissionDialog();
                });
            }
        }
    }

    private void showPermissionDialog() {
        // refreshAfterAuth is passed as the callback, so the queue moves on only when the tip
        // helper calls it back.
        TipDialogHelper.getInstance().showTip(getContext(), getChildFragmentManager(), this::refreshAfterAuth);
    }

    private void refreshAfterAuth() {
        scheduleRunNext();
    }

    private void openVipCenter() {
        VipMemberActivity.start(getContext());
        // scheduleRunNext is called right after the activity is started, not when it returns.
        scheduleRunNext();
    }

    private void bindViews() {
        vipEnterView = findViewById(R.id.iv_vip_enter);
        clContent = findViewById(R.id.cl_content);
        banner = findViewById(R.id.banner);
        rvTop = findViewById(R.id.rv_top);
        rvTool = findViewById(R.id.rv_tool);
        rvCount = findViewById(R.id.rv_count);
        rvGameplayEffects = findViewById(R.id.rv_gameplay_effects);
        titleView = findViewById(R.id.tv_title);
        clParent = findViewById(R.id.cl_parent);

        // clone snapshots the layout's current constraints. Later visibility edits go through
        // these copies, and applyTo writes the whole snapshot plus those edits back to the layout.
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(clParent);

        contentConstraints = new ConstraintSet();
        contentConstraints.clone(clContent);
    }

    private void bindVipClick() {
        // The same member page opens on every tap of the icon, regardless of account state.
        QfqFunctionUtil.setClickEvent(vipEnterView, this::onVipClick);
    }

    private void onVipClick() {
        VipMemberActivity.start(getContext());
    }

    /**
     * Each of the four click handlers forwards the int reported by its adapter, unchanged, as the
     * type for startIdentify.
     */
    private void onTopItemClick(int type) {
        startIdentify(type);
    }

    private void onCountItemClick(int type) {
        startIdentify(type);
    }

    private void onFunctionClick(int type) {
        startIdentify(type);
    }

    private void onEffectClick(int type) {
        startIdentify(type);
    }

    private void setupBanner() {
        // Items that are null or have an empty picture URL are skipped, so Glide is asked to load
        // only non-empty URLs.
        bannerAdapter = new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        Glide.with(getContext()).load(data.getPic()).into(holder.imageView);
                    }
                }
            }
        };
        banner.setAdapter(bannerAdapter);

        banner.setOnBannerListener(new OnBannerListener<BannerData.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerData.BannerItemData data, int position) {
                // A tap on a null item or one with an empty URL does nothing. Otherwise the URL
                // and the host activity go to FeatureEntryManager.
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureEntryManager.getInstance().onMenuItemClicked(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // The banner gets 10dp rounding. The selected dot is 7dp wide and the others are 6dp, all
        // 7dp high, and the sizes are converted to pixels for the current screen.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff).setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8);
        banner.setIndicatorSelectedWidth(SizeUtils.dp2px(7)).setIndicatorNormalWidth(SizeUtils.dp2px(6)).setIndicatorHeight(SizeUtils.dp2px(7));
    }

    private ImageView vipEnterView;
    private TextView titleView;
    private ConstraintLayout clContent;
    private ConstraintLayout clParent;
    private ConstraintSet parentConstraints;
    private ConstraintSet contentConstraints;

    private RecyclerView rvTop;
    private RecyclerView rvTool;
    private RecyclerView rvCount;
    private RecyclerView rvGameplayEffects;

    private void setupTopList() {
        // The column count given to the decoration (2) matches the GridLayoutManager span; keep
        // the two numbers in step if either changes.
        rvTop.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        rvTop.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter adapter = new IndexTopAdapter();
        adapter.setListener(position -> {
            onTopItemClick(position);

        });
        rvTop.setAdapter(adapter);
        List<OnboardingItem> items = new ArrayList<>();
        // Each item gets a number, a label from string resources, and the paths of an animation
        // data file and its image folder.
        items.add(new OnboardingItem(7, getResources().getString(R.string.pub_identify_measure), "lottie/index/index_ar_lottie/data.json", "lottie/index/index_ar_lottie/images"));
        items.add(new OnboardingItem(2, getResources().getString(R.string.pub_identify_word_identify), "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));
        adapter.setItems(items);

    }

    private void setupToolList() {
        rvTool.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        rvTool.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(position -> {
            onFunctionClick(position);

        });
        rvTool.setAdapter(adapter);
        List<OnboardingItem> tools = new ArrayList<>();
        // The tool entries use the longer constructor, which adds a description string after the
        // label.
        tools.add(new OnboardingItem(5, getString(R.string.pub_identify_animal_identify), getString(R.string.pub_identify_identify_animal_desc), "lottie/index/index_animal_lottie/data.json", "lottie/index/index_animal_lottie/images"));
        tools.add(new OnboardingItem(4, getString(R.string.pub_identify_plant_identify), getString(R.string.pub_identify_identify_plant_desc), "lottie/index/index_plant_lottie/data.json", "lottie/index/index_plant_lottie/images"));
        tools.add(new OnboardingItem(6, getString(R.string.pub_identify_car_identify), getString(R.string.pub_identify_identify_car_desc), "lottie/index/index_car_lottie/data.json", "lottie/index/index_car_lottie/images"));
        tools.add(new OnboardingItem(3, getString(R.string.pub_identify_fruit_identify), getString(R.string.pub_identify_identify_fruit_desc), "lottie/index/index_fruit_lottie/data.json", "lottie/index/index_fruit_lottie/images"));
        tools.add(new OnboardingItem(1, getString(R.string.pub_identify_scan_qrcode), getString(R.string.pub_identify_scan_qrcode_desc), "lottie/index/index_qr_code_lottie/data.json", "lottie/index/index_qr_code_lottie/images"));
        adapter.setItems(tools);

    }

    private void setupCountList() {
        // The count grid has three columns with 10dp spacing, and its decoration's column count
        // also matches the span.
        rvCount.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCount.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setListener(position -> {
            onCountItemClick(position);

        });
        rvCount.setAdapter(adapter);
        List<OnboardingItem> countItems = new ArrayList<>();
        countItems.add(new OnboardingItem(1201, getString(R.string.pub_identify_count_rebar), "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));
        // The second and third count entries take a drawable resource instead of animation paths.
        countItems.add(new OnboardingItem(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample));
        countItems.add(new OnboardingItem(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));
        adapter.setItems(countItems);

    }

    private void setupGameplayEffects() {
        rvGameplayEffects.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        rvGameplayEffects.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // IndexToolAdapter is reused here, so effect entries are bound with the same adapter as
        // the tool grid.
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(position -> {
            onEffectClick(position);

        });
        rvGameplayEffects.setAdapter(adapter);
        List<OnboardingItem> effects = new ArrayList<>();
        effects.add(new OnboardingItem(10, getString(R.string.pub_identify_cartoon_face), getString(R.string.pub_identify_cartoon_header), "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));
        effects.add(new OnboardingItem(9, getString(R.string.pub_identify_age_change), getString(R.string.pub_identify_different_age_profile), "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));
        adapter.setItems(effects);

    }

    private void loadCarousel(int type) {
        // The request URL joins the share service's description string with the carousel path, and
        // type is sent as the position parameter (3 from loadContent). getClazz names the class
        // the response is parsed into, and no failure handler is overridden here.
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareDesc(), "application/carousel-chart-list").addParam("position", type).execute(new RequestProvider.RequestCallback<BannerData>() {
            @Override
            public Class<BannerData> getClazz() {
                return BannerData.class;
            }

            @Override
            public void onSuccess(BannerData bannerData) {
                // A null response is ignored, so the banner keeps whatever state it already had.
                if (bannerData != null) {
                    bannerItems = bannerData.getList();
                    updateBannerSection();
                }
            }
        });

    }

    private void startIdentify(int type) {
        FeatureEntryManager.getInstance().navigateTo(getActivity(), type);
    }

    private void updateBannerSection() {
        // The return value of filterBanners is not used and the same list reference is read back.
        // Only in-place changes that filterBanners makes to bannerItems affect what is shown.
        FeatureEntryManager.getInstance().filterBanners(getContext(), bannerItems);
        List<BannerData.BannerItemData> filteredItems = bannerItems;
        // A null or empty list hides the banner with GONE, which frees its space. For example, two
        // items make it VISIBLE and both are handed to setDatas.
        if (filteredItems != null && filteredItems.size() > 0) {
            contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            contentConstraints.setVisibility(banner.getId(), View.GONE);
        }
        // This pushes the banner visibility edit from contentConstraints onto clContent.
        contentConstraints.applyTo(clContent);
    }
}
