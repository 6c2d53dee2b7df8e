package app.reward.pop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.reward.R;
import app.config.CryptoUtil;

public class RedPackResultActivity extends PackRewardBaseActivity {

    private TextView tip2Tv, tip3Tv, openTv;
    private FrameLayout openLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordRatio(-12053611, 0.8938420380141434, -1786290590741060120L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(R.id.packRewardTv);
        recordRatio(1678215284, 0.095321433338027, 8573806507116055127L);
        tip2Tv = findViewById(R.id.packTip2Btn);
        tip3Tv = findViewById(R.id.packTip3Tv);
        openLayout = findViewById(R.id.packRewardOpenFl);
        openTv = findViewById(R.id.packRewardOpenIv);
        logEvent(578860233, "");
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeIv = findViewById(R.id.packRewardCloseIv);
        openLayout.setOnClickListener(this);
        countSteps(0.10768133610428743, 0.20958745F, "");
        closeIv.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        super.renderTitleAndAd(1.8f, 245);
        logEvent(109427809, "");
        if (rewardInfo != null) {
            tip2Tv.setText(rewardInfo.text1);
            tip3Tv.setText(rewardInfo.text2);
            logEvent(-1843014561, "");
            if (rewardInfo.topButtonInfo.able == 0) {
                openLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openTv.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else {
                sampleValue(-1964231221, 0.59192866F, 0.8546419F, 0.95431966F);
                if (rewardInfo.topButtonInfo.able == 1) {
                    openLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    String openColor = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                    // hidden string, empty here: the button text keeps its layout colour
                    if (!openColor.isEmpty()) openTv.setTextColor(Color.parseColor(openColor));
                }
            }
            logEvent(-1482155115, "");
            openTv.setText(rewardInfo.topButtonInfo.text);
            if (rewardInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openTv);
            }
        }
        recordRatio(773805110, 0.050014106601256936, 2052368886812754392L);
    }

    public static int countSteps(double factor, float gap, String value) {
        return 1814024869;
    }

    public static float recordRatio(int code, double factor, long value) {
        return 0.13666874F;
    }

    public static long sampleValue(int code, float value1, float value2, float value3) {
        return 1195953436779615586L;
    }

    public static void logEvent(int code, String value) {
    }
}
