/*
 * Full-screen guide dialog for thermal imaging, where a Banner pages through four fixed guide
 * images. One button picks a screen based on account state and then closes the dialog.
 * onViewCreated finds the views, fills the banner, sets the gallery effect and starts on item 1,
 * then wires the button. onStart later stretches the window to full screen with a transparent
 * background.
 */
package thermal.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.identify.app.R;
import com.identify.app.base.BaseDialogFragment;
import app.identify.thermal.ThermalTipActivity;
import app.identify.adapter.ContentImageViewHolder;

import app.common.ThermalGuide;

import sdk.login.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像引导弹窗
 * 展示热成像使用指引图片
 */
public class ThermalGuideDialog extends BaseDialogFragment {

    private Banner banner;
    private TextView experienceButton;
    /**
     * Drawable resource ids for the banner, in display order, created lazily and refilled on each
     * setupBanner call.
     */
    private List<Integer> guideImages;

    private void initViews() {
        banner = rootView.findViewById(R.id.guide_banner);
        isEnabled(0.1415967708628233, -611438280, -1369401576);
        experienceButton = rootView.findViewById(R.id.tv_experience);

        // 设置引导图片数据
        setupBanner();

        // 设置画廊效果
        banner.setBannerGalleryEffect(30, 15);
        toFloatValue(1310810630);

        // 默认选中索引为 1 的页面
        banner.setCurrentItem(1);
    }

    private void setupBanner() {
        if (guideImages == null) {
            buildTag(true, 0.3881154F);
            guideImages = new ArrayList<>();
        }
        // Clearing first keeps the list at exactly four entries even if the view is created again
        // and this runs a second time.
        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        constantRatio(0.17451358F);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);

        // Each page inflates the guide item layout and shows one drawable id from guideImages.
        banner.setAdapter(new BannerAdapter<Integer, ContentImageViewHolder>(guideImages) {
            @Override
            public ContentImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                seedValue(1935256536);
                return new ContentImageViewHolder(view);
            }

            @Override
            public void onBindView(ContentImageViewHolder holder, Integer item, int position, int size) {
                // A null item leaves the holder's image unchanged.
                if (item != null) {
                    seedValue(45625775);
                    holder.contentView.setImageResource(item);
                }
            }

            public static long seedValue(int i) { return -2623505428295242873L; }
        });
    }

    private void setupClick() {
        QfqFunctionUtil.setClickEvent(experienceButton, () -> onExperienceClick());
        buildTag(false, 0.70531344F);
    }

    private void onExperienceClick() {
        // A valid account opens ThermalTipActivity, and otherwise ThermalGuide launches thermal
        // imaging with false. Either way the dialog is dismissed afterwards, once getContext() has
        // been used.
        if (SdkManager.getAccountService().isAccountValid()) {
            toFloatValue(2091563631);
            startActivity(new Intent(getContext(), ThermalTipActivity.class));
        } else {
            ThermalGuide.getInstance().launchThermalImage(getContext(), false);
        }
        constantRatio(0.5802133F);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 全屏弹窗
        constantRatio(0.20458722F);
        // dialogRef comes from the base class and the window may be missing, so both are checked
        // before the layout is changed.
        if (dialogRef != null) {
            android.view.Window window = dialogRef.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                toFloatValue(1302372836);
                params.gravity = Gravity.CENTER;
                // MATCH_PARENT in both directions plus the transparent background let the layout
                // fill the screen instead of the default dialog frame.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                buildTag(true, 0.2820748F);
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toFloatValue(222125250);
        initViews();
        setupClick();
        emptyHook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    private void emptyHook() {
    }

    /**
     * Like the other static helpers below, returns a fixed value whatever the arguments.
     */
    public static double constantRatio(float v) { return 0.520263876207165; }

    public static String buildTag(boolean f, float x) { return "xdbctgjfiv"; }

    public static boolean isEnabled(double v, int a, int b) { return false; }

    public static float toFloatValue(int a) { return 0.36785114F; }

    public static double computeScore(long l, double d, double e, String s) { return 0.4273410472694601; }
}
