/*
 * Shows a recognition result as a compact card with the item name, a cover image and a rarity
 * progress bar, plus close and keep-searching buttons. showResult shows the dialog synchronously
 * and then stores and binds the result, after onViewCreated has found and reset the views. Tapping
 * the card opens one reused ItemInfoDialog in this dialog's child fragment manager, passing the
 * same result. Each button sends a statistics event with the same event name and type, told apart
 * by the desc value, before it acts.
 */
package app.identify.dialog2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.main.base.BaseDialogFragment;
import app.identify.main.R;
import app.vision.result.GeneralData;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 稀有特征物品结果框
 */
public class RareFindDialog extends BaseDialogFragment {

    private static final String logTag = RareFindDialog.class.getSimpleName();
    private ImageView closeButton;
    private TextView keepSearchText;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareIndexBar;

    /**
     * Created on the first card tap and reused for later taps.
     */
    private ItemInfoDialog itemInfoDialog;
    private GeneralData result;

    private void resetViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        // The range is fixed at 0 to 100 so the percentage computed in bindData maps straight onto
        // the bar.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void onKeepSearchClick() {
        //---statistics start---
        QfqStatistics
                .create("scanGetredpaper_function")
                .params("openchest_function_type", "\u65e0\u7a00\u5947\u7269\u54c1")
                .params("openchest_function_desc", "clickBtn")
                .send();
        //---statistics end---
        dismiss();
    }

    private void reload() {
        resetViews();
    }

    private void onCloseClick() {
        //---statistics start---
        QfqStatistics
                .create("scanGetredpaper_function")
                .params("openchest_function_type", "\u65e0\u7a00\u5947\u7269\u54c1")
                .params("openchest_function_desc", "closeBtn")
                .send();
        //---statistics end---
        dismiss();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        keepSearchText = rootView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
    }

    private void onItemInfoClick() {
        //---statistics start---
        QfqStatistics
                .create("scanGetredpaper_function")
                .params("openchest_function_type", "\u65e0\u7a00\u5947\u7269\u54c1")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        //---statistics end---
        if (result == null) {
            // With no result there is nothing to show in the detail dialog. bindData also hides
            // the card in that case.
            return;
        }
        if (itemInfoDialog == null) {
            itemInfoDialog = new ItemInfoDialog();
        }
        // Showing only when the detail dialog is not already added stops repeated taps from adding
        // it twice. Requiring this dialog to be attached and its child manager to be alive keeps
        // showNow off a torn-down manager.
        if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
            itemInfoDialog.showResult(getChildFragmentManager(), "itemInfo", result);
        }
    }

    private void bindData() {
        // Hiding the card when there is no result means it cannot be tapped into an empty detail
        // dialog.
        itemInfoLayout.setVisibility(result == null ? View.GONE : View.VISIBLE);
        if (result == null) {
            return;
        }
        if (!StringUtils.isEmpty(result.getKeyword())) {
            nameText.setText(result.getKeyword());
        }
        // 0- 1.00
        int rareProgress = new BigDecimal(result.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
        // rareProgress is the index times 100, rounded to two decimals and then truncated by
        // intValue. So 0.876 gives 87.60 and a bar value of 87, and 1.00 fills the bar at 100.
        rareIndexBar.setProgress(rareProgress);
        // The local source file is used whenever there is no baike image URL, including when baike
        // info is missing entirely.
        if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
            Glide.with(getContext()).load(result.getBaike_info().getImage_url()).into(coverImage);
        } else {
            // Decoding errors are printed and ignored, leaving the cover empty.
            try {
                if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                    if (bitmap != null) {
                        coverImage.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onKeepSearchClick);

        // The whole card, not only its image, opens the detail dialog.
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onItemInfoClick);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        reload();
    }

    public void showResult(FragmentManager fm, String tag, GeneralData result) {
        // Binding after showNow relies on the views having been found during the synchronous show.
        super.showNow(fm, tag);
        this.result = result;
        bindData();
    }
}
