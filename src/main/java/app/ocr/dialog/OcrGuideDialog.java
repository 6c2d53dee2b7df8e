/*
 * Guide dialog whose only behaviour is to close itself when the experience view is tapped; the
 * layout supplies all other content. onViewCreated looks that view up in rootView first and then
 * attaches the click handler, which depends on the view already being found.
 */
package app.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scan.identify.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR指南弹窗
 */
public class OcrGuideDialog extends BaseDialogFragment {
    
    private TextView experienceView;
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        bindViews();
        setupClick();
    }
    
    /**
     * 绑定视图
     */
    private void bindViews() {
        experienceView = rootView.findViewById(R.id.tv_experience);
    }
    
    /**
     * 设置点击事件
     */
    private void setupClick() {
        QfqFunctionUtil.setClickEvent(experienceView, () -> onExperienceClicked());
    }
    
    /**
     * 体验按钮点击事件
     */
    private void onExperienceClicked() {
        // Tapping only closes the dialog and triggers nothing else.
        dismiss();
    }
}
