package app.reward.pop;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import ad.config.model.AdRequestParams;
import ad.data.popup.PopupAdInfo;
import ad.popup.base.AbstractAdActivity;
import app.device2.AdSelector;
import app.device2.DimenUtil;
import app.sdk.reward.R;

/**
 * Base of the red packet reward pop-ups: the page reads its PopupAdInfo from the intent (the JSON
 * model by its field names, and the page id its result goes back to), lets the subclass bind its views, shows the ad
 * under the reward, and passes the buttons' data on to the page's callback.
 */
public abstract class PackRewardBaseActivity extends AbstractAdActivity implements View.OnClickListener {

    public static final String EXTRA_MODEL = "ext_popwindow_model";
    public static final String EXTRA_FROM = "ext_popwindow_from";

    public TextView rewardTv;
    public ImageView closeIv;
    public PopupAdInfo rewardInfo;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        pageId = getIntent().getStringExtra(EXTRA_FROM);
        String model = getIntent().getStringExtra(EXTRA_MODEL);
        if (!TextUtils.isEmpty(model)) {
            try {
                rewardInfo = new Gson().fromJson(model, PopupAdInfo.class);
            } catch (JsonSyntaxException e) {
                rewardInfo = null;
            }
        }
        initViews();
        bindData();
    }

    /**
     * Shows the title in the reward line and loads the ad of the model's ad code into the ad
     * container, widthDp wide and widthDp / ratio high.
     */
    public void renderTitleAndAd(float ratio, int widthDp) {
        if (rewardInfo == null) {
            return;
        }
        if (rewardTv != null && !TextUtils.isEmpty(rewardInfo.title)) {
            rewardTv.setText(rewardInfo.title);
        }
        if (TextUtils.isEmpty(rewardInfo.adCode) || adContainer == null) {
            return;
        }
        int width = DimenUtil.dipToPx(this, widthDp);
        adRequest = new AdRequestParams.Builder().adCode(rewardInfo.adCode)
                .adViewAcceptedSize(width, (int) (width / ratio)).build();
        adConfig = AdSelector.loadAd(rewardInfo.adCode, 0);
        if (adConfig != null) {
            showAd(adContainer);
        }
    }

    /**
     * Puts the video mark before the button text.
     */
    public void setVideoIcon(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.qfq_pack_video_white_icon, 0, 0, 0);
        textView.setCompoundDrawablePadding(DimenUtil.dipToPx(this, 8));
    }

    @Override
    public void onClick(View v) {
        if (rewardInfo == null) {
            openDetail();
            return;
        }
        if (v == closeIv) {
            if (rewardInfo.closeButton != null && !TextUtils.isEmpty(rewardInfo.closeButton.data)) {
                handleAction(rewardInfo.closeButton.data);
            } else {
                openDetail();
            }
        } else if (rewardInfo.topButtonInfo != null && rewardInfo.topButtonInfo.able == 1) {
            handleAction(rewardInfo.topButtonInfo.data);
        }
    }

    @Override
    public void onFinishAd() {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void showFallback() {
    }

    @Override
    public void prepareView() {
    }
}
