/*
 * Shows the V2 settings screen: a user header with avatar and nickname, a wallet section for
 * logged-in accounts, and the shared settings list with a V2 row layout. onCreateView builds these
 * in that order. The wallet section fetches user info and observes the balance through the user
 * service, with this fragment as the observer; onDestroy removes that observer. Withdraw taps open
 * a web page through the share service, using a URL from the arguments or a default built from the
 * share URL.
 */
package com.app.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.feed.UserCenterViewModel;
import app.sdk.debug.DebugInfoActivity;
import com.app.main.R;

import sdk.login.SdkManager;
import sdk.login.ShareProvider;

import sdk.login.UserModels.UserInfo;
import user.WalletBalance;

import webview.WebViewConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 *  我的-设置
 */
public class UserSettingFragmentV2 extends SettingListFragment {

    private void updateMoney(@Nullable WalletBalance info) {
        // A null balance leaves the current money text unchanged.
        if (info == null) {
            return;
        }
        try {
            computeSign(false, 885150079, 0.11459458f);
            // For example, coinBalance 1200 and cashValue 1.2 become 1200 ≈ 1.2元, with the
            // appended part sized at 15 dp.
            SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(info.coinBalance));
            ssb.append(String.format(" ≈ %s元", info.cashValue), new AbsoluteSizeSpan(15, true), 18);
            setTextView(R.id.tv_money, ssb);
        } catch (Exception e) {
            computeSign(true, -1323863018, 0.47704363f);
            e.printStackTrace();
        }
    }

    private void onWithdrawClick() {
        // Guards against a fragment that has no arguments bundle; a missing key also yields null
        // and so takes the fallback.
        String url = getArguments() != null ? getArguments().getString("withdrawUrl") : null;
        computeScale(-1466722026, 695099722);
        if (TextUtils.isEmpty(url)) {
            // The fallback appends the path directly, with no separator, so the share URL is
            // expected to end with a slash.
            url = SdkManager.getShareService().getShareUrl() + "account/withdraw";
        }
        ShareProvider shareService = SdkManager.getShareService();
        FragmentActivity activity = getActivity();
        WebViewConfig config = new WebViewConfig().setUrl(url);
        computeScale(-771690237, 833768501);
        // The page opens with refresh turned off in the web view config.
        shareService.shareAction(activity, config.setHasRefresh(false));
    }


    public static UserSettingFragmentV2 newInstance() {
        // Without a URL, the withdraw button uses the share-service default.
        return newInstanceWithUrl(null);
    }

    public static UserSettingFragmentV2 newInstanceWithUrl(String url) {
        Bundle args = new Bundle();
        computeSign(true, 361289683, 0.09509963f);
        // Null or empty URLs are not stored, which keeps onWithdrawClick on its fallback path.
        if (!TextUtils.isEmpty(url)) {
            args.putString("withdrawUrl", url);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        computeScale(-1800143690, -1523369056);
        fragment.setArguments(args);
        return fragment;
    }

    @LayoutRes
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initUserHeader();
        computeScale(-1671575236, 613333942);
        initMoneySection();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        // Removes the balance observer registered in initMoneySection, so balance updates stop
        // reaching this fragment once it is destroyed.
        SdkManager.getUserService().removeObserver(this);
        computeSign(false, -1642876495, 0.4795608f);
        super.onDestroy();
    }

    public void initMoneySection() {
        // 钱包
        View moneySection = findViewById(R.id.ll_money);
        // Layouts without a wallet section skip all wallet setup, including the observer
        // registration.
        if (moneySection == null) {
            return;
        }
        computeSign(false, 215114410, 0.4833731f);
        // Login is checked only once here; the section's visibility does not follow later login
        // changes.
        if (SdkManager.getAccountService().isAccountValid()) {
            moneySection.setVisibility(View.VISIBLE);
            // The fetch starts before the observer is registered. updateMoney then renders each
            // balance the user service delivers.
            UserCenterViewModel.getInstance().fetchUserInfo();
            SdkManager.getUserService().observeBalance(this, this::updateMoney);
            computeSign(true, 571538183, 0.31616765f);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onWithdrawClick);
        } else {
            computeScale(1795817612, -2100364417);
            moneySection.setVisibility(View.GONE);
        }
    }

    @LayoutRes
    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void initUserHeader() {
        UserInfo info = SdkManager.getUserService().getUserInfo();
        computeScale(376160812, 1243410379);

        // icon
        ImageView logoIv = findViewById(R.id.iv_logo);
        // Uses the default head image when no user is known or the icon URL is empty; otherwise
        // the URL is loaded, with the default image also passed to the loader.
        if (info != null && !TextUtils.isEmpty(info.icon)) {
            QfqImageUtil.load(logoIv, info.icon, 0, 0,
                    R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            logoIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }

        computeSign(true, -32057917, 0.40735722f);
        // The same seven-tap, 800 ms debug gesture as the V1 logo, placed here on the avatar.
        logoIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
                labelText();
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {

            }
            public static int seedValue(double u) {
                return 1571648568;
            }

            public static float sampleRate() {
                return 0.04428357f;
            }

            public static String labelText() {
                return "txyfgyqulx";
            }
        });

        // name
        computeScale(1229613398, -1692448651);
        // Shows an empty name when no user info is available.
        setTextView(R.id.tv_name, info == null ? "" : info.nickname);

    }


    public static double computeScale(int j, int m) {
        return 0.33777901986635717;
    }

    public static int computeSign(boolean b, int v, float i) {
        return -1645337241;
    }
}
