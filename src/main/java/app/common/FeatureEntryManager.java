/*
 * Routes home-screen entries to feature screens and removes banner items the current user should
 * not see, all through one shared instance. A menu tap becomes a numeric subtype. navigateTo then
 * asks for camera permission where needed, checkQuotaAndOpen decides whether a free-use guide
 * dialog must come first, and dispatchFeature launches the screen for that subtype. The two dialog
 * fields are created on first use and reused, and their callbacks are rebound to the current
 * activity each time a dialog is shown. filterBanners edits the caller's list in place.
 */
package app.common;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import app.util3.UrlUtil;
import app.onboarding.BannerData;
import app.ocr.OcrCaptureActivity;
import app.dorderio.ui.DordeRioActivity;
import app.tools.identify.ui.identify.qrcode.activity.QrCodeIndexActivity;
import app.member.ui.VipMemberActivity;
import app.scan.redpaper.ScanRedPaperActivity;
import app.permission.dialog.CameraPermissionTipDialog;
import dialog.AdCommonTipDialog;
import thermal.dialog.ThermalGuideDialog;
import sdk.login.SdkManager;
import com.tools.identify.R;
import webview.WebViewConfig;

public class FeatureEntryManager {

    private CameraPermissionTipDialog cameraTipDialog;
    private AdCommonTipDialog guideDialog;

    private FeatureEntryManager() {
    }

    public static FeatureEntryManager getInstance() {
        return FeatureEntryManager.FeatureEntryManagerHolder.getInstance();
    }


    /**
     * 头部Banner过滤拦截
     */
    public void filterBanners(Context context, List<BannerData.BannerItemData> data) {
        // Nothing is filtered unless the account service is absent or invalid, or the member
        // button is switched off; a logged-in user with the button on keeps every banner.
        if (data == null || data.isEmpty() || context == null) return;
        if (SdkManager.getAccountService() == null || !SdkManager.getAccountService().isAccountValid() || !IdentifyConfig.getInstance().isOpenMemberBtn()) {
            Iterator<BannerData.BannerItemData> iterator = data.iterator();
            while (iterator.hasNext()) {
                BannerData.BannerItemData item = iterator.next();
                // Items without a URL are always kept.
                if (StringUtils.isEmpty(item.getUrl())) {
                    continue;
                }
                // The member-center item is removed whenever this branch runs. The AI drawing
                // item, matched by its URL text, is removed only when there is no valid account.
                // Removal goes through the iterator, so data must be a mutable list.
                if (context.getString(R.string.pub_identify_member_center).equals(item.getUrl())) {
                    iterator.remove();
                } else if ("AI绘画".equals(item.getUrl()) && (SdkManager.getAccountService() == null || !SdkManager.getAccountService().isAccountValid())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 菜单项点击事件
     */
    public void onMenuItemClicked(FragmentActivity activity, String itemName) {
        if (StringUtils.isEmpty(itemName)) {
            return;
        }
        if (activity == null) {
            return;
        }
        // Only these five names are mapped; for example, "拍照计数" becomes subtype 12. Any other name
        // opens a web view without refresh if it looks like a URL and is otherwise ignored.
        switch (itemName) {
            case "会员中心":
                VipMemberActivity.start(activity);
                break;
            case "文字识别":
                navigateTo(activity, 2);
                break;
            case "测高测距":
                navigateTo(activity, 7);
                break;
            case "拍照计数":
                navigateTo(activity, 12);
                break;
            case "动物识别":
                navigateTo(activity, 5);
                break;
            default:
                if (UrlUtil.isUrl(itemName)) {
                    WebViewConfig webViewData = new WebViewConfig();
                    webViewData.setUrl(itemName);
                    webViewData.setHasRefresh(false);
                    SdkManager.getShareService().shareAction(activity, webViewData);
                }
                break;
        }
    }

    /**
     * 根据类型跳转识别页面
     *
     * @param subtype 识别类型
     */
    public void navigateTo(FragmentActivity activity, int subtype) {
        if (activity == null) {
            return;
        }
        // Subtype 1 goes straight to the quota check, with no camera permission step.
        if (subtype == 1) {
            checkQuotaAndOpen(activity, subtype);
            return;
        }
        if (hasCameraPermission()) {
            checkQuotaAndOpen(activity, subtype);
        } else {
            showCameraPermissionTip(activity, subtype);
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    private void showCameraPermissionTip(FragmentActivity activity, int type) {
        if (cameraTipDialog == null) {
            cameraTipDialog = new CameraPermissionTipDialog();
        }
        // Granting permission re-enters navigateTo, which checks the permission again and then
        // reaches the quota check; a refusal ends the flow.
        cameraTipDialog.setCallback((authStatus) -> {
            if (authStatus) {
                navigateTo(activity, type);
            }
        });
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so the dialog is neither added twice nor attached to a torn-down activity.
        if (!activity.getSupportFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            cameraTipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * 跳转前的额度检查逻辑
     */
    private void checkQuotaAndOpen(FragmentActivity activity, int type) {
        String functionKey = null;
        // Types with no key here, such as 13 or 14, skip the quota check and open directly.
        switch (type) {
            case 1:
                functionKey = "qr_code_number_of_use";
                break;
            case 2:
                functionKey = "ocr_number_of_use";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                functionKey = "pic_identify_number_of_use";
                break;
            case 7:
                functionKey = "measure_number_of_use";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                functionKey = "count_number_of_use";
                break;
            case 9:
            case 10:
                functionKey = "special_effects_number_of_use";
                break;
        }
        // The guide step applies only to a valid account without an active VIP; users who are
        // logged out and VIP users go straight through.
        if (!StringUtils.isEmpty(functionKey) && SdkManager.getAccountService().isAccountValid() && !VipStatusManager.getInstance().isVipValid()) {
            int freeCount = MMKV.defaultMMKV().decodeInt(functionKey, 0);
            // The stored count must be 2 or 3, or exactly -1, for the feature to open directly;
            // the default 0, or values such as 1 or 4, show the guide dialog first.
            if (((freeCount >= 2) && (freeCount <= 3)) || freeCount == -1) {
                dispatchFeature(activity, type);
            } else {
                showGuideDialog(activity, type);
            }
        } else {
            dispatchFeature(activity, type);
        }
    }

    private void showGuideDialog(FragmentActivity activity, int subtype) {
        if (guideDialog == null) {
            guideDialog = new AdCommonTipDialog();
        }
        // The listener is replaced on every show to capture the current activity. Both confirm
        // and cancel open the feature with the scope the dialog returns.
        guideDialog.setListener(new AdCommonTipDialog.ResultListener() {
            @Override
            public void onConfirm(int scope) {
                dispatchFeature(activity, scope);
            }

            @Override
            public void onCancel(int scope) {
                dispatchFeature(activity, scope);
            }
        });
        if (activity != null && !activity.getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.showWithType(activity.getSupportFragmentManager(), subtype);
        }
    }

    private void dispatchFeature(FragmentActivity activity, int subtype) {
        // A subtype with no case below does nothing.
        switch (subtype) {
            case 3:
            case 4:
            case 5:  // 5 动物识别
            case 6:
                IdentifyManager.getInstance().startIdentifyIfValid(activity, subtype, IdentifyManager.sortedTypeIds);
                break;
            case 7:
                IdentifyManager.getInstance().startRangingMode(activity, true);
                break;
            case 1:   // 2D码
                Intent intent = new Intent(activity, QrCodeIndexActivity.class);
                activity.startActivity(intent);
                break;
            case 2:   //文字识别
                OcrCaptureActivity.launch(activity);
                break;
            case 9:
            case 10:
                DordeRioActivity.launch(activity, subtype);
                break;
            case 12://拍照计数
                IdentifyManager.getInstance().startSecondaryPage(activity);
                break;
            case 1201:
            case 1202:
            case 1203:
                // Stores the chosen count subtype under COUNT_TYPE in the default MMKV, then opens
                // the same secondary page that subtype 12 opens.
                MMKV.defaultMMKV().encode("COUNT_TYPE", subtype);
                IdentifyManager.getInstance().startSecondaryPage(activity);
                break;
            case 14:
                boolean showGuide = ThermalGuide.getInstance().shouldShowGuide();
                if (showGuide) {
                    // A new guide dialog is built on each call rather than cached in a field, so
                    // its isAdded check only guards the fragment manager state.
                    ThermalGuideDialog thermalGuideDialog = new ThermalGuideDialog();
                    if (!activity.getSupportFragmentManager().isDestroyed() && !thermalGuideDialog.isAdded()) {
                        thermalGuideDialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuide.getInstance().launchThermalImage(activity, true);
                }
                break;
            case 13:
                activity.startActivity(new Intent(activity, ScanRedPaperActivity.class));
                break;
        }
    }

    /**
     * Same lazy holder pattern: the instance is created when this class is first used through
     * getInstance.
     */
    public static class FeatureEntryManagerHolder {
        private static FeatureEntryManager instance = new FeatureEntryManager();

        private FeatureEntryManagerHolder() {
        }

        public static FeatureEntryManager getInstance() {
            return instance;
        }
    }
}
