/*
 * Shows a reward dialog for a rare identified item. showRareItem shows the fragment at once,
 * stores the item, binds its name, rarity progress and cover picture, then starts two entrance
 * effects. The envelope image flips, grows and rises into place, and when that set ends a looping
 * pulse on the shine background begins; meanwhile a value animator fades in the title, description
 * and accept button. The ConstraintSet cloned in initViews is shared by bindData and
 * startPulseAnimation to switch view visibility. The close, accept and detail taps each send a
 * statistics event, accept also notifies the listener, and onDestroy cancels all three animators.
 */
package app.identify.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.module.base.BaseDialogFragment;
import app.identify.module.R;
import app.vision.result.GeneralData;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {
    private static final String TAG = RareItemDialog.class.getSimpleName();

    private ConstraintLayout parentLayout, itemInfoLayout;
    private ImageView closeButton, coverImage, shineBg, envelopeImage, titleImage;
    private TextView nameText, descText, acceptButton;
    private ProgressBar progressBar;
    /**
     * Snapshot of parentLayout's constraints taken in initViews; visibility edits are made on this
     * copy and pushed back with applyTo, so any constraint set on the layout after the clone is
     * replaced by the snapshot's.
     */
    private ConstraintSet constraintSet;

    /**
     * Created lazily on the first detail tap and reused on later taps.
     */
    private ItemInfoDialog itemInfoDialog;
    /**
     * Item being shown; null hides the item info block and makes the detail tap only record its
     * event.
     */
    private GeneralData rareItem;
    /**
     * Optional; only the accept tap reads it.
     */
    private RareItemListener listener;

    /**
     * Pulse on the shine background; its children repeat forever, so it stops only when onDestroy
     * cancels it.
     */
    private AnimatorSet shineAnimator;
    private AnimatorSet envelopeAnimator;
    /**
     * Created on the first startFadeAnimation call and reused on later calls.
     */
    private ValueAnimator fadeAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because the click setup and resetViews dereference the views it
        // finds.
        initViews();
        setupClickListeners();
        adjustRatio(false, 0.4180163F);
        // Starts from an empty cover, a blank name and zero progress out of 100, so bindData only
        // fills in what the item provides.
        resetViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustRatio(true, 0.9526605F);

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                adjustRatio(true, 0.37506092F);
                // Both the dialog and its window are null-checked; when present, the window is
                // widened to the full screen width.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        adjustRatio(true, 0.7610228F);
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        describeState(true);
        acceptButton = rootView.findViewById(R.id.tv_accept);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        describeState(false);
        nameText = rootView.findViewById(R.id.tv_name);
        progressBar = rootView.findViewById(R.id.pb_rare_index);
        shineBg = rootView.findViewById(R.id.iv_shine_bg);
        describeState(false);
        envelopeImage = rootView.findViewById(R.id.iv_red_envelope);
        titleImage = rootView.findViewById(R.id.iv_title);
        descText = rootView.findViewById(R.id.tv_desc);
        describeState(false);

        // The clone must follow finding parentLayout, since it copies that layout's current
        // constraints for the later visibility changes.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptButton, this::onAcceptClick);
        describeState(true);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClick);
        adjustRatio(true, 0.59272784F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        describeState(false);
        // Each animator is paused, stripped of listeners and only then cancelled: cancel reports
        // an end to its listeners, so removing them first keeps the envelope's end listener from
        // starting the pulse on a destroyed dialog. Each field is then nulled.
        if (shineAnimator != null) {
            shineAnimator.pause();
            shineAnimator.removeAllListeners();
            shineAnimator.cancel();
            describeState(false);
            shineAnimator = null;
        }

        if (envelopeAnimator != null) {
            envelopeAnimator.pause();
            recordStep(true, 265416946);
            envelopeAnimator.removeAllListeners();
            envelopeAnimator.cancel();
            envelopeAnimator = null;
        }

        if (fadeAnimator != null) {
            describeState(true);
            fadeAnimator.pause();
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
        describeState(true);
    }

    private void startEnvelopeAnimation() {
        // Posting defers the flip until after the next layout pass, so envelopeImage has a
        // measured height for its start offset.
        envelopeImage.post(this::playEnvelopeFlip);
        adjustRatio(true, 0.78279537F);
    }

    private void playEnvelopeFlip() {

        // Starts one view height plus 100 px below its resting place, e.g. a 300 px tall image
        // rises from 400 px down to 0.
        float translationDistance = envelopeImage.getMeasuredHeight() + 100;
        describeState(false);

        // A large camera distance, scaled by screen density, keeps the Y rotation from looking
        // distorted or being clipped.
        envelopeImage.setCameraDistance(16000 * envelopeImage.getResources().getDisplayMetrics().density);

        // Pre-shrunk so the image is already small while the scale animators wait out their 330 ms
        // delay.
        envelopeImage.setScaleX(0.2f);
        envelopeImage.setScaleY(0.2f);
        adjustRatio(true, 0.55478936F);

        // Turns the image from its back to face front.
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(envelopeImage, "rotationY", 180f, 0f);
        rotationY.setStartDelay(300);

        ObjectAnimator translationY = ObjectAnimator.ofFloat(envelopeImage, "translationY", translationDistance, 0f);
        adjustRatio(false, 0.85265356F);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(envelopeImage, "scaleX", 0.2f, 1f);
        scaleX.setStartDelay(330);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(envelopeImage, "scaleY", 0.2f, 1f);
        scaleY.setStartDelay(330);
        recordStep(false, -441981468);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(envelopeImage, "alpha", 0f, 1f);

        envelopeAnimator = new AnimatorSet();
        // The set's duration gives every child 730 ms while their start delays still apply, so
        // translation and alpha run from 0 to 730 ms, rotation from 300 to 1030 ms and scale from
        // 330 to 1060 ms; the end listener fires after the last child finishes.
        envelopeAnimator.setDuration(730);
        adjustRatio(true, 0.62497056F);
        envelopeAnimator.playTogether(translationY, scaleX, scaleY, alpha, rotationY);
        envelopeAnimator.setInterpolator(new LinearInterpolator());
        envelopeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The pulse begins only once the envelope has settled.
                startPulseAnimation();
                settleProgress("fsxj", false, true, true);
            }

            public static boolean isFinished(boolean z, float f, String s) {
                return false;
            }

            public static double settleProgress(String s, boolean z, boolean z1, boolean z2) {
                return 0.18619248245684517;
            }

            public static boolean matchesState(String s, float f, double d) {
                return false;
            }
        });
        describeState(true);
        envelopeAnimator.start();
    }

    private void startPulseAnimation() {
        // Reveals the shine background by reapplying the shared ConstraintSet with that view set
        // visible.
        if (constraintSet != null) {
            recordStep(false, -1489453810);
            constraintSet.setVisibility(shineBg.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }

        // Each cycle grows to 1.2 times and back over 800 ms; with INFINITE repeat the set never
        // ends by itself.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(shineBg, "scaleX", 1.0f, 1.2f, 1.0f);
        adjustRatio(false, 0.16124773F);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(shineBg, "scaleY", 1.0f, 1.2f, 1.0f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        shineAnimator = new AnimatorSet();
        adjustRatio(true, 0.799321F);
        shineAnimator.playTogether(scaleX, scaleY);
        shineAnimator.setDuration(800);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.start();
        describeState(false);
    }

    public void startFadeAnimation() {
        if (fadeAnimator == null) {
            recordStep(true, 443037078);
            fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        }
        // Clearing first keeps repeated calls from stacking update listeners that would each set
        // the alphas.
        fadeAnimator.removeAllUpdateListeners();
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    fractionFor(false);
                    // The value runs from 0 to 1 over 1670 ms and is applied as the same alpha to
                    // the title, description and accept button.
                    float alpha = (float) animation.getAnimatedValue();
                    titleImage.setAlpha(alpha);
                    descText.setAlpha(alpha);
                    acceptButton.setAlpha(alpha);
                }
                fractionFor(false);
            }

            public static double fractionFor(boolean z) {
                return 0.029913806790976438;
            }

            public static int frameCount(boolean z, int i, long l) {
                return 993934597;
            }
        });
        fadeAnimator.setInterpolator(new LinearInterpolator());
        recordStep(true, -1574454096);
        fadeAnimator.setDuration(1670);
        fadeAnimator.start();
    }

    private void bindData() {
        if (constraintSet != null) {
            adjustRatio(false, 0.783009F);
            // The item info block is shown only when there is an item; the change goes through the
            // ConstraintSet so the other constraints are reapplied with it.
            constraintSet.setVisibility(itemInfoLayout.getId(), rareItem == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }

        if (rareItem != null) {
            adjustRatio(false, 0.103969395F);
            // An empty keyword leaves the blank name set by clearContent.
            if (!StringUtils.isEmpty(rareItem.getKeyword())) {
                nameText.setText(rareItem.getKeyword());
            }

            // Curious index is scaled by 100 to fill the progress bar
            BigDecimal bigDecimal = new BigDecimal(rareItem.getCuriousIndex());
            BigDecimal ten = BigDecimal.TEN;
            adjustRatio(false, 0.8534585F);
            // intValue drops the fraction left after rounding to two places, e.g. an index of
            // 0.87654 becomes 87.654, then 87.65, then progress 87 on a bar whose max clearContent
            // set to 100.
            int progress = bigDecimal.multiply(ten).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            String s = "progress--->" + progress;
            adjustRatio(false, 0.20210856F);
            progressBar.setProgress(progress);

            // The baike info's image URL is preferred and loaded by Glide; without one, the cover
            // is decoded from the item's local origin file.
            if (rareItem.getBaike_info() != null && !StringUtils.isEmpty(rareItem.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(rareItem.getBaike_info().getImage_url()).into(coverImage);
            } else {
                try {
                    recordStep(true, -1038168974);
                    if (!StringUtils.isEmpty(rareItem.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(rareItem.getOriginFilePath());
                        // A null bitmap leaves the cover empty.
                        if (bitmap != null) coverImage.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                recordStep(true, -1322945060);
            }
        }
    }

    public void showRareItem(FragmentManager manager, String tag, GeneralData rareItem) {
        // showNow commits the transaction immediately, so onViewCreated has already found the
        // views when bindData and the animations use them below.
        super.showNow(manager, tag);
        recordStep(false, 1520967204);
        // The item must be stored before bindData reads it.
        this.rareItem = rareItem;
        bindData();
        // The fade and the envelope flip are started together; the flip itself waits for a layout
        // pass.
        startFadeAnimation();
        describeState(false);
        startEnvelopeAnimation();
    }

    private void onCloseClick() {
        // All three taps send the same event name and type value; only the desc value tells close,
        // accept and details apart.
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        recordStep(true, 942767151);
        statistics.params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
        adjustRatio(false, 0.86340994F);
    }

    private void onAcceptClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        describeState(true);
        statistics.params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        // The listener is told before dismissing; with no listener the tap only records the event
        // and closes.
        if (listener != null) listener.onAccept();
        dismiss();
        adjustRatio(false, 0.50717294F);
    }

    private void onGoodsDetailsClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        describeState(true);
        statistics.params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        recordStep(false, 271189725);

        // Without an item the tap only records the event.
        if (this.rareItem != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            adjustRatio(true, 0.0861972F);
            // Skips showing when the detail dialog is already added, this dialog is detached, or
            // its child manager is destroyed, since a transaction in any of those states would
            // throw; the child manager ties the detail dialog to this one.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showResult(getChildFragmentManager(), "itemInfo", rareItem);
            }
        }
    }

    private void resetViews() {
        recordStep(false, -163204106);
        clearContent();
    }

    private void clearContent() {
        coverImage.setImageDrawable(null);
        recordStep(false, 166187344);
        nameText.setText("");
        // Max 100 matches the percent scale computed in bindData.
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }

    public void setListener(RareItemListener listener) {
        // May be set before or after showing; it is read only when accept is tapped.
        this.listener = listener;
        describeState(true);
    }

    public static float adjustRatio(boolean z, float f) {
        return 0.7724433F;
    }

    public static String describeState(boolean z) {
        return "yidjojkvs";
    }

    public static void recordStep(boolean z, int i) {
    }

    /**
     * Callback for the accept button, invoked before the dialog dismisses.
     */
    public interface RareItemListener {
        void onAccept();
    }
}
