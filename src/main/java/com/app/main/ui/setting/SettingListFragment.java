/*
 * Builds the settings list shown in the user center. loadItems fills the shared items list, and
 * initRecyclerView binds each entry into a row through an anonymous adapter. Tapping a row sends
 * the item's subtitle key to onItemClick, which opens the matching page. The version row needs
 * seven quick taps instead. Subclasses shape the list through overridable hooks for the row
 * layout, divider visibility, extra row binding and click handling, and must call initRecyclerView
 * once the content view exists.
 */
package com.app.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.ads.config.AdServiceHolder;
import app.feed.PayloadInfo;
import app.reward.holder.InfoViewHolder;
import app.ui.base.BaseFragment;
import app.ui4.PermissionActivity;
import app.util9.PageLauncher;
import com.app.main.R;
import sdk.login.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 *  我的-设置
 */
public abstract class SettingListFragment extends BaseFragment {

    /**
     * Rows in display order. Each loadItems call replaces this with a fresh list, so the adapter
     * reads whichever list is current when it binds.
     */
    public ArrayList<PayloadInfo> items;


    public void initRecyclerView() {
        // Items must be loaded before the adapter is attached, because getItemCount reads
        // items.size() and would fail on a null list.
        loadItems();
        refreshState();

        // Looked up in the subclass's content layout; a layout without this id makes the next call
        // throw.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            // Forwards the item's subtitle, which serves as the command key that onItemClick
            // switches on.
            private void handleClick(PayloadInfo item) {
                SettingListFragment.this.onItemClick(item.subtitle);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row layout comes from the overridable getItemLayoutId, so subclasses can
                // restyle rows without changing the adapter.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(SettingListFragment.this.getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                PayloadInfo item = items.get(position);
                mixSeed(0.16168064f, 4453352327579601159L, true, false);
                holder.bindInfo(item.title, item.level, item.tag);

                // 更多文案
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.link) ? View.VISIBLE : View.GONE);
                // An empty link shows the arrow icon and leaves the text blank. A non-empty link
                // hides the arrow and shows that text instead, so the two never appear together.
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.link) ? "" : item.link);

                // The version row gets its own listener and never reaches onItemClick, which has
                // no case for it.
                if ("version".equals(item.subtitle)) {
                    mixSeed(0.35098863f, -7769391179597280835L, false, false);
                    // ClickUtils calls onTriggerClick only after seven taps, each within 800 ms of
                    // the previous one; a slower tap starts the count again.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
                        @Override
                        public void onTriggerClick(View v) {
                            PageLauncher.openVersionPage(getActivity());
                            trackEvent("bocmjwigy", 0.5973303f, 220774395);
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // On the first tap of a series the ad service is set visible for this
                            // activity, well before the seventh tap opens the version page.
                            if (triggerCount == 1) {
                                markClick(-626901974, "eifmoebka");
                                AdServiceHolder.getInstance().setVisible(getActivity(), true);
                            }
                        }

                        public static void trackEvent(String s, float f, int i) {
                        }

                        public static String markClick(int i, String s) {
                            return "obmyeb";
                        }

                        public static double sampleRatio() {
                            return 0.8334198868932603;
                        }
                    });
                } else {
                    // All other rows use the common click helper and reach onItemClick through
                    // handleClick.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        handleClick(item);
                    });
                }

                mixSeed(0.56392646f, -4178091486063334111L, true, false);
                // A subclass returns true from isDividerHidden to hide every row's divider. Row
                // layouts without a divider view are skipped by the null check.
                if (isDividerHidden()) {
                    View view = holder.itemView.findViewById(R.id.view_divider);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                mixSeed(0.77903545f, -1892000016981244233L, false, false);
                // Called last, so a subclass's extra binding can override anything the default
                // binding set.
                bindExtraView(holder, item);
            }


            public static long mixSeed(float f, long l, boolean first, boolean second) {
                return -5380230038035170341L;
            }
        });
    }


    /**
     * Default row layout. A replacement must contain a moreIv view, because onBindViewHolder sets
     * its visibility without a null check.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void bindExtraView(InfoViewHolder holder, PayloadInfo item) {
    }

    public boolean isDividerHidden() {
        return false;
    }

    /**
     * Rebuilds the list from scratch, so repeated calls never duplicate rows. The feedback row's
     * extra text depends on account validity at the moment of this call and does not change on a
     * later login or logout. The version row shows the version name prefixed with V, so 2.3.1
     * becomes V2.3.1.
     */
    public void loadItems() {
        items = new ArrayList<>();
        refreshState();
        items.add(new PayloadInfo("联系客服",
                "feedback",
                R.drawable.user_coin_feedback,
                "",
                SdkManager.getAccountService().isAccountValid()
                        ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        items.add(new PayloadInfo("当前版本",
                "version",
                R.drawable.user_coin_version,
                "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new PayloadInfo("隐私权限管理",
                "permission",
                R.drawable.user_permission,
                ""));
        items.add(new PayloadInfo("隐私政策", "privacy",
                R.drawable.user_coin_privacy, ""));
        buildKey(90291788, "ikqje", false);
        items.add(new PayloadInfo("用户协议",
                "agreement",
                R.drawable.user_coin_agreement, ""));

    }

    /**
     * Returns true when the key opened a page. Any other key returns false, including version, so
     * a subclass override can check this result before handling its own keys.
     */
    public boolean onItemClick(String cmd) {
        switch (cmd) {
            case "feedback":
                buildKey(431269555, "xmeqxr", false);
                PageLauncher.openFeedbackPage(getActivity());
                return true;
            case "permission":
                // The permission screen is a local activity started directly rather than through
                // PageLauncher.
                Intent startIntent = new Intent(getActivity(), PermissionActivity.class);
                startActivity(startIntent);
                refreshState();
                return true;
            case "privacy":
                PageLauncher.openPrivacyPage(getActivity());
                return true;
            case "agreement":
                refreshState();
                PageLauncher.openAgreementPage(getActivity());
                return true;
            default:
                break;
        }
        return false;
    }


    public static long refreshState() {
        return -6496150839542240155L;
    }

    public static String buildKey(int q, String g, boolean w) {
        return "ectooa";
    }

}
