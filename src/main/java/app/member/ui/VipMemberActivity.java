/*
 * Runs the membership purchase screen. It shows a carousel, a coupon countdown, a horizontal list
 * of purchase options, the payment channels the selected option allows, a feature list and bundled
 * user comments. When the user buys, it runs a chain of three steps: bind the account, create a
 * pay record, then pay the order. onInit calls bindViews first, because init() and every section
 * it sets up read the views and the shared ConstraintSet that bindViews creates. The selected
 * option index and selected channel index are the shared state; changing the option rewrites the
 * price texts and the agreement text, and resets the channel choice to the first entry.
 */
package app.member.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ui.base.BaseActivity;
import app.identify.main.R;
import app.onboarding.BannerData;
import app.data.model.bean.vip.PurchaseOption;
import app.data.model.bean.vip.OptionList;
import app.data.model.bean.vip.FeatureItem;
import app.data.model.bean.vip.Comment;
import app.data.model.bean.vip.PayChannelItem;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.member.pay.dialog.VipPayDialog;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;
import app.identify.adapter2.FunctionAdapter;
import app.identify.adapter2.CommentAdapter;
import app.identify.adapter2.MemberPayAdapter;
import app.identify.adapter2.MemberPriceAdapter;

import sdk.login.AuthProvider;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.util3.FileUtil;
import app.util3.JsonUtils;

import webview.WebViewConfig;

import app.coupon.TickListener;
import app.coupon.CountdownTimer;

import app.common.FeatureEntryManager;
import app.common.IdentifyConfig;
import app.common.VipStatusManager;

import app.pay.PayManager;
import app.pay.PaymentHandler;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;


import span.GradientSpan;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：会员开通页面
 */
public class VipMemberActivity extends BaseActivity{

    private static final String TAG = VipMemberActivity.class.getSimpleName();

    // UI组件
    private ConstraintLayout clParent;
    private ImageView ivBack;
    private Banner banner;
    private ConstraintLayout clCoupon;
    private CheckBox privacyCheckBox;
    private NestedScrollView nestedScrollView;
    private LinearLayout llBottomPrice;
    
    // 文本视图
    private TextView tvTitle;
    private TextView tvMm;
    private TextView tvSs;
    private TextView tvMillis;
    private TextView tvCouponMoney;
    private TextView tvCouponContent;
    private TextView tvPrice;
    private TextView tvPriceDesc;
    private TextView tvOpen;
    private TextView tvBuy;
    private TextView tvSubtractPrice;
    private TextView tvContact;
    private TextView tvSubscribeContent;
    
    // 数据列表
    private List<BannerData.BannerItemData> bannerItems;
    /**
     * Kept so onDestroy can remove this same listener instance from the shared CountdownTimer.
     */
    private TickListener couponListener;
    
    // RecyclerView
    private RecyclerView rvPrice;
    private RecyclerView rvPay;
    private RecyclerView rvVipFunction;
    private RecyclerView rvComment;
    
    // 适配器
    private MemberPriceAdapter priceAdapter;
    private MemberPayAdapter payAdapter;
    private FunctionAdapter functionAdapter;
    
    // 数据源
    private List<PayChannelItem> payChannels;
    private List<PurchaseOption> purchaseOptions;
    /**
     * Index into purchaseOptions and the price adapter's items for the highlighted option; it
     * starts at 0, so the first option loaded is preselected.
     */
    private int selectedOptionIndex = 0;
    /**
     * Index into payChannels; setupPayChannels resets it to 0 every time the option changes.
     */
    private int selectedChannelIndex = 0;
    /**
     * Set once the exit pay dialog has been offered, so the next back press leaves the screen
     * normally.
     */
    private boolean dialogShown = false;
    
    // 对话框
    private LoadingDialog loadingDialog;
    /**
     * Created lazily by showPayDialog and reused; its dismiss callback finishes the activity.
     */
    private VipPayDialog payDialog;
    
    // 会员功能标题资源ID
    private final int[] functionTitleIds = new int[]{
            R.string.pub_identify_scan_count,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_export_dpf,       // 导出为PDF
            R.string.pub_identify_export_word,      // 导出为Word
            R.string.pub_identify_animal_identify,  // 动物识别
            R.string.pub_identify_plant_identify,   // 植物识别
            R.string.pub_identify_fruit_identify,   // 水果识别
            R.string.pub_identify_car_identify,    // 识别汽车
            R.string.pub_identify_cartoon_pic,// AI 漫画图片
            R.string.pub_identify_change_face, // AI 换脸
    };

    /**
     * Order matters here: setupPriceList creates priceAdapter before loadPurchaseOptions, whose
     * success callback hands the filtered list to that adapter.
     */
    private void init() {
        // 初始化Banner
        initBanner();
        // qfq 埋点
        QfqStatistics.create("applymember_page").params("applymember_page", "applymember_page").send();

        // 设置页面标题
        tvTitle.setText(getResources().getString(R.string.pub_identify_member_center));

        setupCouponText();
        setupCountdown();
        // 设置价格列表
        setupPriceList();

        // 加载购买选项
        loadPurchaseOptions();

        // 设置支付列表
        setupPayList();

        // Starts with the text for a single agreement; updatePriceDisplay replaces it once an
        // option is selected.
        setupPrivacyText(false);

        // 设置会员功能列表
        setupFunctionList();

        // 设置滚动监听
        setupScrollListener();

        // 加载会员评论
        loadMemberComments();
    }

    /**
     * True only when options exist, the dialog has not been offered yet and the selected option is
     * a one-time purchase with no subscribe block; with a subscription option selected, back
     * navigation leaves directly.
     */
    private boolean shouldShowExitDialog() {
        return purchaseOptions != null && !purchaseOptions.isEmpty() && !dialogShown && purchaseOptions.get(selectedOptionIndex) != null && purchaseOptions.get(selectedOptionIndex).getSubscribe() == null;
    }

    /**
     * Returns null for a missing list or an index outside 0..size-1 instead of throwing, so
     * callers need only a null check.
     */
    private PurchaseOption getSelectedOption() {
        if (purchaseOptions == null || selectedOptionIndex < 0 || selectedOptionIndex >= purchaseOptions.size()) {
            return null;
        }
        PurchaseOption option = purchaseOptions.get(selectedOptionIndex);
        return option != null ? option : null;
    }

    /**
     * Makes the first occurrence of key inside text clickable, coloured and not underlined; if key
     * is absent, the text stays plain. Clicks are throttled for 500 ms under the checkbox id and
     * open link as a web page through the share service.
     */
    private void setClickableLink(SpannableString spannable, String text, String key, String link) {
        int startIndex = text.indexOf(key);
        if (startIndex == -1) return;
        
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                    privacyCheckBox.setChecked(privacyCheckBox.isChecked());
                    SdkManager.getShareService().shareAction((Context) activityRef.get(), new WebViewConfig().setUrl(link));
                }, 500L);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }
        }, startIndex, startIndex + key.length(), 0);
    }

    /**
     * Purchase gate shared by both buy buttons. It returns silently when either index is out of
     * range. If the box is unchecked, it shows a toast naming the required agreements: two for
     * subscription options, one otherwise. Only then does it log the tap and start the purchase,
     * throttled to once per 500 ms under the "openMember" key.
     */
    private void checkAndPurchase() {
        PurchaseOption selectedOption = purchaseOptions == null || purchaseOptions.isEmpty() || selectedOptionIndex < 0 || selectedOptionIndex >= purchaseOptions.size() ? null : purchaseOptions.get(selectedOptionIndex);
        
        if (selectedOption == null) return;
        
        PayChannelItem selectedChannel = payChannels == null || payChannels.isEmpty() || selectedChannelIndex < 0 || selectedChannelIndex >= payChannels.size() ? null : payChannels.get(selectedChannelIndex);
        
        if (selectedChannel == null) return;
        
        if (!privacyCheckBox.isChecked()) {
            if (selectedOption.getSubscribe() == null) {
                ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            } else {
                ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip2), getString(R.string.pub_identify_vip_privacy), getString(R.string.pub_identify_automatic_renewal_agreement)));
            }
            return;
        }
        
        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn").send();
        QfqFunctionUtil.throttle("openMember", () -> startPurchase(selectedChannel, selectedOption), 500L);
    }

    /**
     * Second step of a purchase: requests a pay record for the amount and channel, then passes the
     * record's addPayRecordResult.data object to payOrder. The loading dialog shown here stays up
     * through payment; it is dismissed on request or payment failure, or by refreshVipStatus after
     * success.
     */
    private void createPayRecord(double amount, String channel, String uid, String source) {
        showLoadingDialog();
        RequestBuilder requestBuilder = RequestBuilder.createGetWithPath(SdkManager.getShareService().getShareDesc(), "pay/pay-record")
                .addParam("paysource", source)
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", PayManager.getInstance().findChannel(channel));
        // The uid returned by account binding goes out under a channel-specific parameter: openId
        // for the WECHAT key, thirdAppId for the ALIPAY key. An empty uid adds neither.
        if (!TextUtils.isEmpty(uid) && TextUtils.equals(channel, PaymentHandler.PaymentKeys.WECHAT)) {
            requestBuilder.addParam("openId", uid);
        }
        if (!TextUtils.isEmpty(uid) && TextUtils.equals(channel, PaymentHandler.PaymentKeys.ALIPAY)) {
            requestBuilder.addParam("thirdAppId", uid);
        }
        requestBuilder.execute(new RequestProvider.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
            
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    JSONObject data = result.optJSONObject("addPayRecordResult");
                    // If either JSON level is missing, data becomes null and payOrder is still
                    // called with it.
                    data = data != null ? data.optJSONObject("data") : null;
                    SdkManager.getAuthService().payOrder(VipMemberActivity.this, channel, data, null, new AuthProvider.AuthCallback() {
                        @Override
                        public void onAuthResult(boolean success, String orderId, String msg) {
                            if (success) {
                                ToastHelper.showToast("开通成功");
                                // The 2 s wait comes before the VIP status refresh, which then
                                // closes the screen.
                                handler.postDelayed(() -> refreshAfterPay(), 2000L);
                            } else {
                                dismissLoadingDialog();
                                if (!StringUtils.isEmpty(msg)) ToastHelper.showToast(msg);
                            }
                        }
                        
                        private void refreshAfterPay() {
                            refreshVipStatus();
                        }
                    });
                }
            }
            
            @Override
            public void onError(String message) {
                dismissLoadingDialog();
                if (!StringUtils.isEmpty(message)) {
                    ToastHelper.showToast(message);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }
        });
    }

    /**
     * Builds the dialog once and reuses it. dialogShown is set whenever the fragment manager is
     * alive and the dialog is not added, even when no one-time option is selected and nothing is
     * shown, so the exit offer is made at most once.
     */
    private void showPayDialog() {
        if (payDialog == null) {
            payDialog = new VipPayDialog();
            payDialog.setPayCallback(this::onPayDialogDismiss);
        }
        if (!getSupportFragmentManager().isDestroyed() && !payDialog.isAdded()) {
            PurchaseOption selectedOption = getSelectedOption();
            if (selectedOption != null && selectedOption.getSubscribe() == null) {
                payDialog.showMemberInfo(getSupportFragmentManager(), selectedOption);
            }
            dialogShown = true;
        }
    }

    /**
     * Filters bannerItems through FeatureEntryManager, then shows the banner with the remaining
     * items, or hides it when none are left. Visibility goes through the shared ConstraintSet so
     * that later applyTo calls from other sections keep it.
     */
    private void applyBannerVisibility() {
        FeatureEntryManager.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
    }

    /**
     * Comments come from a JSON asset bundled with the app, not from the network; Gson's TypeToken
     * keeps the List<Comment> element type through erasure.
     */
    private void loadMemberComments() {
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        rvComment.setAdapter(commentAdapter);
        String commentJson = FileUtil.readAsset("data/memberCommentData.json");
        List<Comment> allComments = (List<Comment>) JsonUtils.fromJsonType(commentJson, new TypeToken<List<Comment>>() {}.getType());
        commentAdapter.setComments(allComments);
    }

    /**
     * isSubscribed picks the text naming both the membership agreement and the auto-renewal
     * agreement; otherwise only the membership agreement is named. Each URL is the host string
     * from the share service plus a fixed help path, so that host is expected to end with a slash.
     */
    private void setupPrivacyText(boolean isSubscribed) {
        String protocolName = getString(R.string.pub_identify_vip_privacy);
        String autoRenewName = getString(R.string.pub_identify_automatic_renewal_agreement);
        String text = isSubscribed
                ? String.format(getString(R.string.pub_identify_vip_privacy_content2), protocolName, autoRenewName)
                : String.format(getString(R.string.pub_identify_vip_privacy_content), protocolName);
        
        SpannableString spannable = new SpannableString(text);
        String hostUrl = SdkManager.getShareService().getShareTitle();
        String protocolUrl = hostUrl + "page/help/protocol_vip-scan";
        String autoRenewUrl = hostUrl + "page/help/protocol_renew-scan";
        
        setClickableLink(spannable, text, protocolName, protocolUrl);
        if (isSubscribed) {
            setClickableLink(spannable, text, autoRenewName, autoRenewUrl);
        }
        
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // render but never fire.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(0); // 消除默认高亮背景
        privacyCheckBox.setText(spannable);
    }

    /**
     * One reused instance; the isAdded check stops a second show while it is visible, so
     * loadPurchaseOptions and createPayRecord share the same dialog.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Each price card is a third of the screen width left after removing 30 dp and 28 dp. On a
     * 1080 px screen at density 3 that is (1080 - 90 - 84) / 3 = 302 px.
     */
    private void setupPriceList() {
        rvPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPrice.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(14), 0, false));
        int width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28)) / 3;
        priceAdapter = new MemberPriceAdapter(this, width);
        priceAdapter.setListener(pos -> onPriceSelected((Integer) pos));
        rvPrice.setAdapter(priceAdapter);
    }

    /**
     * Images load with Glide only for items with a non-empty picture URL. The adapter starts with
     * bannerItems, which is still null at this point; loadCarousel fills it later.
     */
    private void initBanner() {
        banner.setAdapter(new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(VipMemberActivity.this).load(data.getPic()).into(holder.imageView);
                }
            }
        });
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        loadCarousel(5);
    }

    /**
     * After a successful payment, reloads the user details, then dismisses the loading dialog and
     * closes the screen whatever the isVip result is.
     */
    private void refreshVipStatus() {
        VipStatusManager.getInstance().fetchUserDetail(isVip -> {
            dismissLoadingDialog();
            finish();
        });
    }

    /**
     * Must run before init, since every later section reads these fields.
     */
    private void bindViews() {
        // 绑定基础视图
        clParent = findViewById(R.id.cl_parent);
        ivBack = findViewById(R.id.iv_back);
        banner = findViewById(R.id.banner);
        clCoupon = findViewById(R.id.cl_coupon);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        llBottomPrice = findViewById(R.id.ll_bottom_price);
        
        // 绑定文本视图
        tvTitle = findViewById(R.id.tv_title);
        tvMm = findViewById(R.id.tv_mm);
        tvSs = findViewById(R.id.tv_ss);
        tvMillis = findViewById(R.id.tv_millis);
        tvCouponMoney = findViewById(R.id.tv_coupon_money);
        tvCouponContent = findViewById(R.id.tv_coupon_content);
        tvPrice = findViewById(R.id.tv_price);
        tvPriceDesc = findViewById(R.id.tv_price_desc);
        tvOpen = findViewById(R.id.tv_open);
        tvBuy = findViewById(R.id.tv_buy);
        tvSubtractPrice = findViewById(R.id.tv_subtract_price);
        tvContact = findViewById(R.id.tv_contact);
        tvSubscribeContent = findViewById(R.id.tv_subscribe_content);
        
        // 绑定RecyclerView
        rvPrice = findViewById(R.id.rv_price);
        rvPay = findViewById(R.id.rv_pay);
        rvVipFunction = findViewById(R.id.rv_vip_function);
        rvComment = findViewById(R.id.rv_comment);

        (constraintSet = new ConstraintSet()).clone(clParent);
    }
    
    private void bindClickListeners() {
        // The open button and the bottom buy button both lead to the same checkAndPurchase.
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tvOpen, this::onOpenClick);
        QfqFunctionUtil.setClickEvent(tvBuy, this::onBuyClick);
        QfqFunctionUtil.setClickEvent(tvContact, this::onContactClick);
    }

    /**
     * Fetches carousel items for the given position. Only a non-null result replaces bannerItems
     * and refreshes visibility; no onError is overridden here, so a failed request leaves the
     * banner as laid out.
     */
    private void loadCarousel(int type) {
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareDesc(), "application/carousel-chart-list")
                .addParam("position", type)
                .execute(new RequestProvider.RequestCallback<BannerData>() {
                    @Override
                    public Class<BannerData> getClazz() {
                        return BannerData.class;
                    }

                    @Override
                    public void onSuccess(BannerData result) {
                        if (result != null) {
                            bannerItems = result.getList();
                            applyBannerVisibility();
                        }
                    }
                });
    }

    /**
     * Ignores taps on the current item or outside the adapter's items. Otherwise it clears the old
     * flag, sets the new one, rebinds both rows with a payload, then rewrites prices and channels.
     * Example: moving from 0 to 2 rebinds only rows 0 and 2.
     */
    private void onPriceSelected(int position) {
        if (position == selectedOptionIndex) return;
        if (priceAdapter.getItems() == null || position < 0 || position >= priceAdapter.getItems().size()) return;
        List<PurchaseOption> items = priceAdapter.getItems();
        items.get(selectedOptionIndex).setSelect(false);
        priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
        selectedOptionIndex = position;
        PurchaseOption selected = items.get(position);
        selected.setSelect(true);
        priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
        updatePriceDisplay(selected);
    }

    /**
     * Same pattern for channels: taps on the current row or out of range are ignored; otherwise
     * the old and new rows swap their selected flag.
     */
    private void onPayItemSelected(int position) {
        if (position == selectedChannelIndex) return;
        if (payChannels == null || position < 0 || position >= payChannels.size()) return;
        payChannels.get(selectedChannelIndex).setSelect(false);
        payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        selectedChannelIndex = position;
        payChannels.get(selectedChannelIndex).setSelect(true);
        payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
    }

    /**
     * Draws the part of the coupon amount text after the currency symbol at 43 sp. The span starts
     * one character after the symbol, so the symbol is taken as one character. If the symbol is
     * missing, the amount view keeps its layout text.
     */
    private void setupCouponText() {
        String yuanSymbol = getResources().getString(R.string.pub_identify_rmb_symbol);
        String couponAmountFormat = String.format(getResources().getString(R.string.pub_identify_coupon_money), IdentifyConfig.getInstance().getFormattedCouponAmount());
        String couponInfo = String.format(getResources().getString(R.string.pub_identify_coupon_content), IdentifyConfig.getInstance().getFormattedConditionalAmount(), IdentifyConfig.getInstance().getFormattedCouponAmount());
        int startIndex = couponAmountFormat.indexOf(yuanSymbol);
        if (startIndex != -1) {
            SpannableString spannable = new SpannableString(couponAmountFormat);
            spannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), startIndex + 1, couponAmountFormat.length(), 0);
            tvCouponMoney.setText(spannable);
        }
        tvCouponContent.setText(couponInfo);
    }

    /**
     * Builds the feature rows from the fixed functionTitleIds array, one FeatureItem per string,
     * in array order.
     */
    private void setupFunctionList() {
        rvVipFunction.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionAdapter(this);
        rvVipFunction.setAdapter(functionAdapter);
        List<FeatureItem> items = new ArrayList<>();
        for (int resId : functionTitleIds) {
            items.add(new FeatureItem(getString(resId)));
        }
        functionAdapter.setItems(items);
    }

    /**
     * Switches between the in-page open button and the sticky bottom price bar as the page
     * scrolls. getLocalVisibleRect reports the visible part in the button's own coordinates, so
     * rect.top is how much of its top is scrolled out of view.
     */
    private void setupScrollListener() {
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int l, int t, int oldl, int oldt) {
                Rect rect = new Rect();
                int containerHeight = tvOpen.getHeight();
                if (tvOpen.getLocalVisibleRect(rect)) {
                    // For a 100 px tall button, top 0 or 20 px counts as mostly visible and hides
                    // the bar; top 40 px, which is past 30 %, shows it.
                    if (rect.top == 0 || (rect.top > 0 && rect.top < (containerHeight * 0.3f))) {
                        // tvOpen 基本可见，隐藏底部价格栏
                        llBottomPrice.setVisibility(View.GONE);
                    } else {
                        llBottomPrice.setVisibility(View.VISIBLE);
                    }
                } else {
                    // tvOpen 完全不可见，显示底部价格栏
                    llBottomPrice.setVisibility(View.VISIBLE);
                }
                // Each scroll event also moves the pulse animation to whichever button is
                // currently shown.
                updateAnimations();
            }
        });
    }

    /**
     * Loads options from the server, keeps those that pass the filter, and shows the selected one.
     * The filter works in place on purchaseOptions, so positions used later refer to the filtered
     * list.
     */
    private void loadPurchaseOptions() {
        showLoadingDialog();
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareDesc(), "pay/pay-options")
                .execute(new RequestProvider.RequestCallback<OptionList>() {
                    @Override
                    public Class<OptionList> getClazz() {
                        return OptionList.class;
                    }

                    @Override
                    public void onSuccess(OptionList result) {
                        dismissLoadingDialog();
                        if (result != null && result.getOptions() != null && result.getOptions().size() > 0) {
                            if (purchaseOptions == null) {
                                purchaseOptions = new ArrayList<>();
                            }
                            // Cleared rather than replaced, so the list instance already given to
                            // the adapter stays the same object.
                            purchaseOptions.clear();
                            ((PurchaseOption) result.getOptions().get(selectedOptionIndex)).setSelect(true);
                            purchaseOptions.addAll(result.getOptions());

                            // Keeps an option only if its type is 1 to 5 and it ends with at least
                            // one channel. An empty channel list is filled with every configured
                            // platform name, skipping empty and duplicate names; a given list is
                            // cut to the channels PayManager can find.
                            CollectionUtils.filter(purchaseOptions, option -> {
                                boolean isOk = isValidType(option.getType());
                                if (isOk) {
                                    if (CollectionUtils.isEmpty(option.getChannels())) {
                                        // 支付渠道为空时，用已配置的支付平台补全
                                        option.setChannels(new ArrayList<>());
                                        CollectionUtils.forAllDo(PayManager.getInstance().getChannels(), (index, appInfo) -> {
                                            String platform = null;
                                            if (null != appInfo) {
                                                platform = appInfo.getPlatform();
                                            }
                                            if (!TextUtils.isEmpty(platform) && !option.getChannels().contains(platform)) {
                                                option.getChannels().add(platform);
                                            }
                                        });
                                        return option.getChannels().size() > 0;
                                    } else {
                                        // 只保留已配置平台支持的支付渠道
                                        CollectionUtils.filter(option.getChannels(), channel -> PayManager.getInstance().findChannel(channel) != null);
                                        return !CollectionUtils.isEmpty(option.getChannels());
                                    }
                                }
                                return false;
                            });
                            if (priceAdapter != null) {
                                priceAdapter.setItems(purchaseOptions);
                            }
                            // Guards against the filter removing every option, or leaving fewer
                            // than selectedOptionIndex + 1.
                            if (purchaseOptions != null && purchaseOptions.size() > 0 && selectedOptionIndex >= 0 && selectedOptionIndex < purchaseOptions.size()) {
                                //刷新价格信息UI
                                updatePriceDisplay(purchaseOptions.get(selectedOptionIndex));
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissLoadingDialog();
                        if (!StringUtils.isEmpty(error)) {
                            ToastHelper.showToast(error);
                        }
                    }
                });
    }

    /**
     * Types 1 to 5 are the ones updatePriceDisplay has duration labels for; loadPurchaseOptions
     * drops any other type.
     */
    public boolean isValidType(int optionType) {
        return optionType == 1 || optionType == 2 || optionType == 3
                || optionType == 4 || optionType == 5;
    }

    /**
     * Registers a tick listener on the shared CountdownTimer and resumes the coupon countdown from
     * values stored in MMKV. Each tick string is split on the divider resource into minute, second
     * and millisecond parts, and the views are updated on the UI thread.
     */
    private void setupCountdown() {
        CountdownTimer.getInstance().addListener(couponListener = new TickListener() {
            @Override
            public void onTick(String timeStr) {
                if (!StringUtils.isEmpty(timeStr)) {
                    try {
                        String[] parts = timeStr.split(getString(R.string.pub_identify_time_divider_symbol));
                        ThreadUtils.runOnUiThread(() -> {
                            tvMm.setText(parts[0] + "");
                            tvSs.setText(parts[1] + "");
                            tvMillis.setText(parts[2] + "");
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // 默认倒计时 30 分钟
        long couponTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 1800000);
        long currentCouponTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        // Time since the stored save point. Example: with 1800000 stored and 600000 ms elapsed,
        // the timer starts at 1200000. If the elapsed time exceeds the stored remaining time, the
        // countdown restarts at the full 1800000.
        long validTime = Math.abs(System.currentTimeMillis() - currentCouponTime);
        CountdownTimer.getInstance().start(validTime <= couponTime ? (int) (couponTime - validTime) : 1800000);

        // 判断卡券的金额是否有效，然后判断是显示倒计时布局还是显示无优惠布局
        if (IdentifyConfig.getInstance().getCouponAmount() != 0 && IdentifyConfig.getInstance().getCouponConditionalAmount() != 0) {
            // 卡券金额有效
            constraintSet.setVisibility(clCoupon.getId(), View.VISIBLE);
        } else {
            // 卡券金额无效，显示为无优惠布局
            constraintSet.setVisibility(clCoupon.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
    }

    /**
     * "0.##" drops trailing zeros and keeps at most two decimals: 30.0 becomes "30" and 19.90
     * becomes "19.9".
     */
    private String formatAmount(double amount) {
        return new DecimalFormat("0.##").format(amount);
    }

    private void onPayDialogDismiss() {
        finish();
    }

    /**
     * Channels are not known until an option is selected; setupPayChannels fills this adapter.
     */
    private void setupPayList() {
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        rvPay.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(5), 1, false));
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setListener(pos -> onPayItemSelected((Integer) pos));
        rvPay.setAdapter(payAdapter);
    }

    /**
     * Does nothing when the dialog was never created or is not currently added.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Follows the same rule as onBackPressed, so both ways out offer the one-time dialog.
     */
    private void onBackClick() {
        if (shouldShowExitDialog()) {
            showPayDialog();
        } else {
            finish();
        }
    }

    private void onContactClick() {
        SdkManager.getShareService().openShare(this);
    }

    private void onBuyClick() {
        checkAndPurchase();
    }

    private void onOpenClick() {
        checkAndPurchase();
    }

    /**
     * Rewrites every price-dependent view for one option: agreement text, open-button label, large
     * price, description, subscribe note, saving label and channel list. One-time options show the
     * average price with the day unit and a description chosen by type. Subscription options show
     * the full amount and a renewal note built from the subscribe block.
     */
    private void updatePriceDisplay(PurchaseOption option) {
        if (option == null) return;
        setupPrivacyText(option.getSubscribe() != null);
        if (option.getSubscribe() == null) {
            String amount = option.getAveragePrice();
            String unit = getString(R.string.pub_identify_day_unit);
            tvOpen.setText(String.format(getString(R.string.pub_identify_pay_content), VipStatusManager.getInstance().isVipValid() ? getString(R.string.pub_identify_renewal_immediately) : getString(R.string.pub_identify_open_immediately), amount + unit));
            String full = String.format(getString(R.string.pub_identify_price), amount, unit);
            SpannableString span = new SpannableString(full);
            // The gradient covers the first amount.length() characters, so the price format must
            // put the amount first; everything after it, such as the unit, is drawn at 15 sp.
            // Example: for amount "0.5", the gradient covers "0.5" and the rest is drawn at 15 sp.
            span.setSpan(new GradientSpan(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)), 0, amount.length(), 0);
            span.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), amount.length(), full.length(), 0);
            tvPrice.setText(span);
            String unitDesc="";
            String price = option.getOriginalAmountToString();
            int optionType = option.getType();
            // An unmatched type leaves unitDesc empty; loadPurchaseOptions has already kept only
            // types 1 to 5.
            switch (optionType) {
                case 1:
                    unitDesc = getString(R.string.pub_identify_one_day);
                    break;
                case 2:
                    unitDesc = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    unitDesc = getString(R.string.pub_identify_annual);
                    break;
                case 4:
                    unitDesc = getString(R.string.pub_identify_week);
                    break;
                case 5:
                    unitDesc = getString(R.string.pub_identify_three_day);
                    break;
            }
            String priceDesc = String.format(getString(R.string.pub_identify_current_memberType_desc), unitDesc, price);
            tvPriceDesc.setText(priceDesc);
            constraintSet.setVisibility(tvSubscribeContent.getId(), View.GONE);
        } else {
            tvOpen.setText(String.format(getString(R.string.pub_identify_pay_content), VipStatusManager.getInstance().isVipValid() ? getString(R.string.pub_identify_renewal_immediately) : getString(R.string.pub_identify_open_immediately), option.getAmountToString()));
            tvPriceDesc.setText("");
            // With an empty unit, the text is the amount plus any fixed characters of the price
            // format.
            String full = String.format(getString(R.string.pub_identify_price), option.getAmountToString(), "");
            SpannableString span = new SpannableString(full);
            span.setSpan(new GradientSpan(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)), 0, option.getAmountToString().length(), 0);
            span.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), option.getAmountToString().length(), full.length(), 0);
            tvPrice.setText(span);
            constraintSet.setVisibility(tvSubscribeContent.getId(), View.VISIBLE);
            // The renewal note uses the subscribe interval and, when the subscribe block carries a
            // renewal option, that option's amount run through formatAmount plus its duration
            // unit; otherwise the option part is empty.
            int subscribeInterval = option.getSubscribe().getSubscribeInterval();
            String optionText = "";
            if (option.getSubscribe().getOption() != null) {
                PurchaseOption.SubscribeBean.OptionBean subOption = option.getSubscribe().getOption();
                String durationUnit = "";
                switch (subOption.getTypeX()) {
                    case 1:
                        durationUnit = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        durationUnit = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        durationUnit = getString(R.string.pub_identify_year_unit);
                        break;
                    case 4:
                        durationUnit = getString(R.string.pub_identify_week_unit);
                        break;
                    case 5:
                        durationUnit = getString(R.string.pub_identify_three_day_unit);
                        break;
                }
                optionText = String.format(getString(R.string.pub_identify_price), formatAmount(subOption.getAmountX()), durationUnit);
            }
            String subscribeContent = String.format(getString(R.string.pub_identify_subscribe_content), subscribeInterval, optionText);
            tvSubscribeContent.setText(subscribeContent);
        }
        // A single applyTo pushes the subscribe-content visibility set in either branch.
        constraintSet.applyTo(clParent);
        // An empty difference hides the saving label with INVISIBLE, which keeps its space so the
        // layout does not shift between options.
        String priceVip = option.getPriceDifference();
        if (!StringUtils.isEmpty(priceVip)) {
            tvSubtractPrice.setVisibility(View.VISIBLE);
            tvSubtractPrice.setText(String.format(getString(R.string.pub_identify_subtract_price), priceVip));
        } else {
            tvSubtractPrice.setVisibility(View.INVISIBLE);
        }

        // Runs last, so every option change also resets the channel choice.
        setupPayChannels(option);
    }
    /**
     * Shared constraint copy of clParent, created in bindViews; all visibility changes to the
     * cloned views go through it.
     */
    private ConstraintSet constraintSet;
    /**
     * Rebuilds payChannels from the option's channel names, keeping only the WECHAT and ALIPAY
     * keys in their given order, then selects the first one kept. If none are kept, the list stays
     * empty, or null if it was never created, and checkAndPurchase then stops at its channel
     * check.
     */
    private void setupPayChannels(PurchaseOption option) {
        selectedChannelIndex = 0;
        if (payChannels != null) payChannels.clear();
        if (option.getChannels() != null) {
            for (String channel : option.getChannels()) {
                // hidden string, empty here: the channel keys are empty, so an empty name is a key
                if (channel == null) continue;
                if (channel.equals(PaymentHandler.PaymentKeys.WECHAT) || channel.equals(PaymentHandler.PaymentKeys.ALIPAY)) {
                    if (payChannels == null) payChannels = new ArrayList<>();
                    payChannels.add(new PayChannelItem(channel));
                }
            }
        }
        if (payChannels != null && payChannels.size() > 0) {
            payChannels.get(selectedChannelIndex).setSelect(true);
        }
        payAdapter.setPayItems(payChannels);
    }

    /**
     * When the bottom bar is visible, tvBuy pulses and tvOpen's animation is removed; otherwise
     * tvOpen pulses. An animation starts only on a view that has none, so repeated scroll events
     * do not restart it; each pulse runs 500 ms each way and repeats without end.
     */
    private void updateAnimations() {
        if ((tvBuy != null && llBottomPrice != null && llBottomPrice.getVisibility() == View.VISIBLE)) {
            // 底部价格栏可见：tvBuy 没有动画则添加动画
            if (tvBuy.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE); // 设置动画无限循环
                animation.setRepeatMode(Animation.REVERSE); // 往返播放
                tvBuy.startAnimation(animation);
            }
            if (tvOpen != null && tvOpen.getAnimation() != null) {
                tvOpen.getAnimation().cancel();
                tvOpen.setAnimation(null);
            }
        } else {
            // 底部价格栏不可见：tvOpen 没有动画则添加动画
            if (tvOpen == null) return;
            if (tvOpen.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE); // 设置动画无限循环
                animation.setRepeatMode(Animation.REVERSE); // 往返播放
                tvOpen.startAnimation(animation);
            }
        }
    }

    /**
     * Cancels and detaches both animations; onPause calls this, and onResume recreates the right
     * one through updateAnimations.
     */
    private void stopAnimations() {
        if (tvOpen != null && tvOpen.getAnimation() != null) {
            tvOpen.getAnimation().cancel();
            tvOpen.setAnimation(null);
        }
        if (tvBuy != null && tvBuy.getAnimation() != null) {
            tvBuy.getAnimation().cancel();
            tvBuy.setAnimation(null);
        }
    }

    /**
     * Does nothing for a null context.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VipMemberActivity.class);
        context.startActivity(intent);
    }

    // 先绑定支付账号，成功后创建支付记录并发起支付
    private void startPurchase(PayChannelItem channel, PurchaseOption purchaseOption) {

        // Channels other than the WECHAT and ALIPAY keys only get a toast. For those two, the user
        // id and the auth type go to bindAccount. On success, its msg is used as the account id
        // for createPayRecord, and paysource is "app-subscribe" for subscription options, else
        // "app".
        String payType = channel.getPayChannel();
        if (!TextUtils.equals(payType, PaymentHandler.PaymentKeys.WECHAT) && !TextUtils.equals(payType, PaymentHandler.PaymentKeys.ALIPAY)) {
            ToastHelper.showToast("暂不支持该支付方式");
        } else {
            String tsId = SdkManager.getInstance().getCallback().getUserId();
            String authType = TextUtils.equals(payType, PaymentHandler.PaymentKeys.WECHAT) ? "wechat" : "alipay";
            SdkManager.getAuthService().bindAccount(this, tsId, authType, new AuthProvider.ResultCallback() {
                @Override
                public void onResult(boolean success, String msg) {
                    if (success) {
                        createPayRecord(purchaseOption.getAmount(), payType, msg, purchaseOption.getSubscribe() != null ? "app-subscribe" : "app");
                    } else {
                        ToastHelper.showToast(msg);
                    }
                }
            });
        }
    }

    /**
     * Falls through to normal back handling once the dialog has been offered, or when the selected
     * option is a subscription.
     */
    @Override
    public void onBackPressed() {
        if (shouldShowExitDialog()) {
            showPayDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The listener is removed and the timer stopped because CountdownTimer is reached through
     * getInstance(); otherwise it could keep calling into this destroyed activity.
     */
    @Override
    public void onDestroy() {
        CountdownTimer.getInstance().removeListener(couponListener);
        CountdownTimer.getInstance().stop();
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        stopAnimations();
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        updateAnimations();
    }
    
    /**
     * Light status bar icons and drawing under the status bar need API 23. After that come the
     * views, the click handlers and then the content, in that order.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        bindViews();
        bindClickListeners();
        init();
    }
    
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }


}
