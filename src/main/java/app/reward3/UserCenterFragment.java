/*
 * Shows the user's coin balance, its cash value and today's earnings, and keeps them current by
 * fetching from UserCenterViewModel. onCreateView wires the click handlers and triggers the first
 * fetch. It also observes the detail data, so each fetch result redraws the views through
 * showUserInfo. Later fetches come from onFragmentVisible and every onResume after the first.
 * initData switches between a plain app-name view and the reward panels depending on
 * AppStatus.isConfigured.
 */
package app.reward3;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.util9.AppStatus;
import app.util9.PageLauncher;

import app.feed.PayloadInfo;
import app.feed.UserCenterViewModel;

import app.sdk.core.R;
import app.sdk.debug.DebugInfoActivity;
import app.home.reward.DetailWrapper;
import app.home.reward.WithdrawListModel;

@SensorsDataFragmentTitle(title = "tacau1")
public class UserCenterFragment extends UserCenterBaseFragment {
    /**
     * lastClickTime and clickCount track the run of quick coin-icon taps used by onCoinClick.
     */
    private long lastClickTime;
    private long clickCount;
    /**
     * Skips the first onResume, since onCreateView has already requested data for the initial
     * display.
     */
    private boolean firstResume = true;
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Same as newInstance with an empty Bundle.
     */
    public static UserCenterFragment createDefault() {
        Bundle bundle = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(view -> onMoneyInfoClick(view));
        findViewById(R.id.withdrawBtn).setOnClickListener(view -> onWithdrawClick(view));
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(view -> onCoinClick(view));
    }

    private void loadUserInfo() {
        refreshData();
        // The observer is bound to this fragment and redraws whenever UserCenterViewModel
        // publishes new detail data.
        UserCenterViewModel.getInstance().observeDetail(this, userInfo -> showUserInfo(userInfo));
    }

    // 15 quick taps on the coin icon open the debug page
    private void onCoinClick(View view) {
        // A gap over 800 ms restarts the count at 1, so only 15 taps each within 800 ms of the
        // previous one reach the debug page.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
        }
        if (clickCount == 15) {
            // Resets the count so the next run must start again from zero.
            clickCount = 0;
            DebugInfoActivity.start(getContext());
        }
        lastClickTime = System.currentTimeMillis();
    }

    private void showUserInfo(DetailWrapper<WithdrawListModel> userInfo) {
        try {
            // A null wrapper or a null ext leaves the previous values on screen.
            if (userInfo != null && userInfo.ext != null) {
                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + userInfo.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + userInfo.ext.getCash() + "元");
                ((TextView) findViewById(R.id.dailyBeanTv)).setText("" + userInfo.ext.getToday());
                // The colour span starts after the four-character "今日获得" and stops before "金币".
                // For today 250, "今日获得250金币" has length 9, so characters 4 to 7 ("250") turn
                // yellow. This styled text replaces the plain value set just above.
                String keyword = "今日获得" + userInfo.ext.getToday() + "金币";
                SpannableStringBuilder builder = new SpannableStringBuilder(keyword);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, keyword.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(builder);
            }
        } catch (Exception e) {
            // Any failure while filling the views is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    private void onMoneyInfoClick(View view) {
        PageLauncher.openPage(getActivity());
    }
    private void onWithdrawClick(View view) {
        PageLauncher.openPage(getActivity());
    }

    @Override
    public ArrayList<PayloadInfo> getCachedItems() {
        // Returns null: this fragment supplies no cached items.
        return null;
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (isVisibleToUser) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            return;
        }
        refreshData();
    }

    public void refreshData() {
        // With the defaults below, only fetchUserInfo runs. Subclasses can override the two hooks
        // to change which fetches happen.
        if (shouldRefreshTasks()) {
            UserCenterViewModel.getInstance().fetchUserInfo();
        }
        if (shouldRefreshBalance()) {
            UserCenterViewModel.getInstance().fetchWithdrawList();
        }
    }

    public boolean shouldRefreshBalance() {
        return false;
    }

    public boolean shouldRefreshTasks() {
        return true;
    }

    @Override
    public void initData() {
        // When the app is not configured, the app name and icon show and the money, welfare title
        // and task panels are hidden; otherwise the reverse.
        boolean hideReward = !AppStatus.isConfigured();
        findViewById(R.id.appNameTv).setVisibility(hideReward ? View.VISIBLE : View.GONE);
        findViewById(R.id.moneyInfoPnl).setVisibility(hideReward ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(hideReward ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(hideReward ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(hideReward ? View.VISIBLE : View.GONE);
    }
}
