/*
 * Shows one recognition result as a bottom sheet with its name, confidence score, category,
 * description and cover picture. Callers use showResult, which shows the dialog with showNow and
 * then stores the result and fills the views. Because showNow commits synchronously, onViewCreated
 * has already looked up the views and reset them to defaults before bindResult runs. The close
 * icon dismisses the dialog.
 */
package app.identify.dialog2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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

import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialogFragment {

    private ConstraintLayout parentLayout;
    private ImageView closeButton;
    private ImageView coverImage;
    private TextView nameText;
    private TextView confidenceText;
    private TextView categoryText;
    private TextView descText;

    /**
     * Set by showResult. While it is null, the views keep the defaults from resetViews.
     */
    private GeneralData result;

    private void resetViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        confidenceText.setText("");
        categoryText.setText("");
        // The description starts as a placeholder string, so a result without a description still
        // shows some text.
        descText.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    private void bindResult() {
        if (result != null) {
            // The score is rounded to two decimals, half up: 0.8765 becomes 0.88 and 0.5 becomes
            // 0.50. toPlainString keeps exponent notation out of the shown text.
            BigDecimal scoreVal = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP);
            String score = scoreVal.toPlainString();
            if (!StringUtils.isEmpty(score)) {
                confidenceText.setText(score);
            }
            // A text field is overwritten only when the result value is non-empty. Otherwise the
            // cleared value from resetViews stays.
            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameText.setText(result.getKeyword());
            }
            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryText.setText(result.getRoot());
            }
            // The description and both image sources sit inside this check. With no baike info,
            // the placeholder description stays and the cover stays blank.
            if (result.getBaike_info() != null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    descText.setText(result.getBaike_info().getDescription());
                }
                // The encyclopedia image URL takes priority. The local source file is decoded only
                // when that URL is empty.
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    Glide.with(getContext())
                            .load(result.getBaike_info().getImage_url())
                            .into(coverImage);
                } else {
                    // Decoding errors are printed and swallowed, so a bad file leaves the cover
                    // empty instead of crashing the dialog.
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
        }
    }

    private void dismissDialog() {
        dismiss();
    }

    private void clearViews() {
        resetViews();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            dismissDialog();
        });
    }

    private void initViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        closeButton = rootView.findViewById(R.id.iv_close);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        confidenceText = rootView.findViewById(R.id.tv_confidence_value);
        categoryText = rootView.findViewById(R.id.tv_category_value);
        descText = rootView.findViewById(R.id.tv_desc_value);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = currentDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Set in onStart because the dialog window exists by then, so the bottom placement
                // and full width apply each time the dialog starts.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM; // 设置对话框位置为屏幕底部
                params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置对话框宽度为屏幕宽度
                params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置对话框高度为包裹内容
                // The transparent window background lets the layout's own background define the
                // visible sheet.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        clearViews();
    }

    public void showResult(FragmentManager fragmentManager, String tag, GeneralData result) {
        // Order matters: calling bindResult before showNow would touch view fields that are still
        // null.
        super.showNow(fragmentManager, tag);
        this.result = result;
        bindResult();
    }
}
