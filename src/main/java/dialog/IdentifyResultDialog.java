/*
 * Shows a single image, loaded from a URL, in a centered dialog with a close button. The caller
 * passes the URL through showWithImage. onViewCreated binds the views and then hands the URL to
 * Glide, which loads it into the content view, and onStart sizes the window to full width with a
 * transparent background.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果图片弹窗
 */
public class IdentifyResultDialog extends BaseDialogFragment {

    private String imageUrl;

    private ImageView closeView;
    private ImageView contentView;

    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    public void showWithImage(FragmentManager fragmentManager, String tag, String imageUrl) {
        // Stored before show because loadImage reads it only later, in onViewCreated.
        this.imageUrl = imageUrl;
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定布局控件
        bindViews();
        // 绑定点击事件
        bindClickEvents();
        // 加载图片
        loadImage();
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        contentView = rootView.findViewById(R.id.iv_content);

        parentLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickEvents() {
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
    }

    private void loadImage() {
        // An empty or null URL, or a detached fragment with no context, skips loading and leaves
        // the image view as the layout defines it.
        if (StringUtils.isEmpty(imageUrl) || getContext() == null) {
            return;
        }
        // Glide loads asynchronously and is tied to this context, so the image can appear after
        // the dialog is already on screen.
        Glide.with(getContext())
                .load(imageUrl)
                .into(contentView);
    }

    private void onCloseClick() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Centered, full width and as tall as its content, over a transparent window
                // background so the layout's own shape shows.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }
}
