/*
 * Shows a tip dialog that counts down five seconds and then plays a video ad for one feature,
 * which is picked by an integer type. The caller sets a ResultListener and opens the dialog with
 * showWithType. onViewCreated binds the views and then runs setupFeature, which maps the type to
 * storage keys, ad slot names and a label, picks one of three texts from a use count kept in MMKV,
 * and sets remainingMillis. onResume starts the CountDownTimer and onPause cancels it, with
 * remainingMillis carrying the time left between them. When the timer ends, a loading dialog shows
 * while the ad runs, and the ad's response stores the unlock state, calls onConfirm and closes the
 * dialog.
 */
package dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;

import sdk.login.SdkManager;

import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;

import ad.config.AdConfig2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 公共广告说明弹窗
 */
public class AdCommonTipDialog extends BaseDialogFragment {

    private static final String TAG = AdCommonTipDialog.class.getSimpleName();

    // ===================== 功能配置（根据type动态设置） =====================
    /**
     * 使用次数统计key（MMKV存储）
     */
    private String usageCountKey = null;

    /**
     * 永久解锁标记key（MMKV存储）
     */
    private String firstUnlockKey;

    /**
     * 功能名称（弹窗显示用）
     */
    private String featureName;

    /**
     * 激励视频槽位名（不存储，每次重新赋值）
     */
    private String rewardKey;

    /**
     * 全屏视频槽位名（不存储，每次重新赋值）
     */
    private String fullscreenKey;
    /**
     * 倒计时时长（秒）
     */
    private int countdownSeconds = 5;
    /**
     * Time left on the countdown in milliseconds. setupFeature sets it to 5000, each tick updates
     * it and onFinish zeroes it, so onResume restarts the timer only while time remains and never
     * replays the ad after it has fired.
     */
    private long remainingMillis = 0;
    /**
     * 是否永久解锁（不存储，每次重新打开都需要重新判断）
     */
    private boolean permanentUnlock = false;
    /**
     * 弹窗类型（不存储，每次重新传入）
     */
    private int type = -1;
    /**
     * 广告加载状态Fragment（用于控制加载弹窗的显示/关闭）
     */
    @Nullable
    private LoadingDialog contentFragment;
    private TextView tipContentView;
    private TextView tipView;
    private TextView thinkAgainView;
    private ImageView closeView;


    /**
     * The running timer, or null when none is running; onPause and onDismiss cancel it and clear
     * it.
     */
    private CountDownTimer countDownTimer;
    @Nullable
    private ResultListener listener;

    // ===================== 第一步：显示弹窗 =====================

    /**
     * 显示弹窗（外部调用入口，必须带功能类型）
     */
    public void showWithType(FragmentManager fragmentManager, int type) {
        // 传入弹窗类型
        this.type = type;
        // type is stored before show because setupFeature reads it later, in onViewCreated; a type
        // with no matching case closes the dialog there.
        super.show(fragmentManager);
    }

    public void setListener(ResultListener listener) {
        // Optional; with no listener the ad still plays, but no result is reported.
        this.listener = listener;
    }


    // ===================== 第二步：根据type动态初始化功能配置 =====================
    private void setupFeature() {
        // 功能配置
        this.permanentUnlock = false; // 不存储，重新打开都要判断
        // 重置使用次数key
        usageCountKey = null;

        // Each case sets all five values together, and several types share one feature's keys: 3
        // to 6, 9 and 10, and 12 with 1201 to 1203. usageCountKey was nulled just above, so any
        // other type, including the default -1, leaves it null.
        switch (this.type) {
            case 1:
                // 扫码功能
                usageCountKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";
                break;
            case 2:
                // 文字识别功能
                usageCountKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                // 识图功能
                usageCountKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                break;
            case 7:
                // 测量功能
                usageCountKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_measure);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            case 9:
            case 10:
                // 换脸功能
                usageCountKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_special_effects);
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;

            case 12:
            case 1201:
            case 1202:
            case 1203:
                // 开始计数功能
                usageCountKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;
        }


        // 非法类型直接关闭
        if (StringUtils.isEmpty(usageCountKey)) {
            // An unknown type closes here, before remainingMillis is set, so remainingMillis stays
            // at 0 on a new instance and onResume starts no timer.
            dismiss();
            return;
        }
        // 校验状态+缓存广告
        if (SdkManager.getAccountService().hasAccountPermission()
                && !StringUtils.isEmpty(rewardKey) && !StringUtils.isEmpty(fullscreenKey)) {
            // Preloads the reward and full-screen slots only when the account check passes; the ad
            // is still requested at the end of the countdown either way.
            SdkManager.getAdService().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
        }


        // 读取使用次数
        int useCount = MMKV.defaultMMKV().decodeInt(usageCountKey, 0);

        // 渲染文案（根据使用次数区分展示）
        if (useCount == 0) {
            // 首次使用：解锁文案
            String content = getString(R.string.pub_identify_common_ad_tip, featureName);
            // A count of 0 gives the first-use text. The bold span starts at the last occurrence
            // of the searched phrase, so start + 2 must equal that phrase's length, and nothing is
            // bolded if the localized string lacks the phrase.
            SpannableString spannableContent = new SpannableString(content);
            int start = content.lastIndexOf("解锁");
            if (start != -1) {
                spannableContent.setSpan(new StyleSpan(Typeface.BOLD), start, start + 2, 0);
            }
            tipContentView.setText(spannableContent);
        } else if (useCount > 0 && useCount < 3) {
            // 免费体验文案
            String content = getString(R.string.pub_identify_common_ad_tip_2, featureName);
            SpannableString spannableContent = new SpannableString(content);
            // Counts 1 and 2 use the second text; the span length of 6 equals the length of the
            // searched phrase.
            int start = content.lastIndexOf("免费体验3次");
            if (start != -1) {
                spannableContent.setSpan(new StyleSpan(Typeface.BOLD), start, start + 6, 0);
            }
            tipContentView.setText(spannableContent);
        } else {
            // 永久解锁文案
            String content = getString(R.string.pub_identify_common_ad_tip_3, featureName);
            SpannableString spannableContent = new SpannableString(content);
            // Every other count lands here, whether 3 and up or a negative value such as the -1
            // written after a permanent unlock. It sets permanentUnlock, which shows the
            // think-again button and makes the ad response store the unlock.
            int start = content.lastIndexOf("永久解锁");
            if (start != -1) {
                spannableContent.setSpan(new StyleSpan(Typeface.BOLD), start, start + 4, 0);
            }
            tipContentView.setText(spannableContent);
            permanentUnlock = true;
        }

        // 控制再想想按钮显示/隐藏
        thinkAgainView.setVisibility(permanentUnlock ? View.VISIBLE : View.GONE);
        // 倒计时时长（毫秒）
        remainingMillis = countdownSeconds * 1000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定布局控件
        bindViews();
        // 绑定点击事件
        bindClickEvents();
        // setupFeature must run after bindViews because it writes to tipContentView and
        // thinkAgainView, and before onResume, which needs remainingMillis already set.
        setupFeature();
    }

    // ===================== 第三步：绑定UI布局控件 =====================
    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        tipContentView = rootView.findViewById(R.id.tv_tip_content);
        tipView = rootView.findViewById(R.id.tv_tip);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    // ===================== 第四步：绑定所有点击事件 =====================
    private void bindClickEvents() {
        // The close button dismisses without calling the listener; only think-again reports
        // onCancel.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgainClick);
    }


    // ===================== 第五步：核心倒计时逻辑 =====================
    private void startCountdown() {
        // The timer starts from remainingMillis rather than the full duration, so a timer
        // restarted after onPause continues where it stopped.
        countDownTimer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds rounded up. From a 5000 ms start, the first tick gets just
                // under 5000, and 4999 / 1000 + 1 = 5; the display counts down to 1 before
                // onFinish shows 0.
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), l / 1000 + 1));
                // Saved so that onPause can cancel the timer and onResume can resume from this
                // point.
                remainingMillis = l;
            }

            @Override
            public void onFinish() {
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0));
                // Zeroing this keeps onResume from starting the countdown, and so the ad, a second
                // time.
                remainingMillis = 0;
                AdConfig2 adSdkConfig = new AdConfig2(getActivity());
                // Uses the slot names that setupFeature chose for this type.
                adSdkConfig.setTitleAndSlot(rewardKey, fullscreenKey);
                // 显示广告加载弹窗
                showContentFragment();
                // The loading dialog stays up until onResponse; the other callbacks are passed
                // straight through to RewardAdHelper.
                SdkManager.getPayService().resumePay(adSdkConfig, new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onRewardVerify() {
                        RewardAdHelper.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoShow(String adName) {
                        RewardAdHelper.onVideoShow(this, adName);
                    }

                    @Override
                    public void onVideoSkip() {
                        RewardAdHelper.onVideoSkip(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        RewardAdHelper.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onResponse(boolean success, String errorMsg) {
                        // Success and failure take the same path: hide the loader, store the
                        // unlock if due, call onConfirm with the type, and close.
                        dismissContentFragment();
                        if (permanentUnlock) {
                            // 标记为永久解锁
                            if (!StringUtils.isEmpty(usageCountKey)) {
                                // Writes -1 as the use count. The next setupFeature reads it as
                                // neither 0 nor 1 to 2, so the permanent-unlock text and flag come
                                // back.
                                MMKV.defaultMMKV().encode(usageCountKey, -1);
                            }
                            if (!StringUtils.isEmpty(firstUnlockKey)) {
                                // 记录已永久解锁
                                MMKV.defaultMMKV().encode(firstUnlockKey, true);
                            }
                        }

                        if (listener != null) {
                            listener.onConfirm(type);
                        }
                        // Closing here also runs onDismiss, which cancels the timer field if it is
                        // still set.
                        dismiss();
                    }
                });
            }
        };
        countDownTimer.start();
    }


    // ===================== 事件回调 =====================

    /**
     * 关闭按钮点击
     */
    private void onCloseClick() {
        dismiss();
    }

    /**
     * 再想想按钮点击
     */
    private void onThinkAgainClick() {
        // Reports the cancel with the type before dismissing; this button is visible only in the
        // permanent-unlock case.
        if (listener != null) {
            listener.onCancel(type);
        }
        dismiss();
    }

    // ===================== 广告加载弹窗控制 =====================
    private void showContentFragment() {
        // The loading dialog is created once and reused across calls.
        if (contentFragment == null) {
            contentFragment = new LoadingDialog();
        }
        // Shows the loader only while this dialog is attached, its child manager is alive and the
        // loader is not already added, since showing on a detached or destroyed manager, or adding
        // the same fragment twice, throws.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !contentFragment.isAdded()) {
            contentFragment.show(getChildFragmentManager());
        }
    }

    /**
     * 关闭广告加载弹窗
     */
    private void dismissContentFragment() {
        // Skips dismissal when the loader was never shown or is already gone.
        if (contentFragment != null && contentFragment.isAdded()) {
            contentFragment.dismiss();
        }
    }

    // ===================== 生命周期管理 =====================
    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer while the dialog is not in the foreground; remainingMillis keeps the
        // time left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // True after setupFeature has run for a known type and after a pause mid-countdown; false
        // once onFinish has run.
        if (remainingMillis > 0) {
            startCountdown();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // 取消倒计时
        if (countDownTimer != null) {
            // Stops a running countdown so that onFinish cannot request an ad after the dialog is
            // gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // ===================== 回调接口 =====================
    public interface ResultListener {
        /**
         * 广告结束后回调
         */
        void onConfirm(int type);

        /**
         * 点击：再想想
         */
        void onCancel(int type);
    }
}
