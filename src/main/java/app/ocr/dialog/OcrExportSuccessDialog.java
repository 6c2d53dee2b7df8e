/*
 * Dialog telling the user an export finished, showing a message built around the file name and
 * closing when the OK view is tapped. Open it through showWithFileName, which stores the name
 * before showing. onViewCreated then finds the views, attaches the click handler and fills the
 * text. The later steps use the views found in the first step, so this order matters.
 */
package app.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.scan.identify.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 导出成功弹窗
 */
public class OcrExportSuccessDialog extends BaseDialogFragment {

    private TextView contentText;
    private TextView okButton;
    /**
     * Set only by showWithFileName; null or empty gives an empty message.
     */
    private String fileName;
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        bindViews();
        setupListeners();
        bindContent();
    }
    
    /**
     * 绑定视图
     */
    private void bindViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        okButton = rootView.findViewById(R.id.tv_ok);
    }
    
    /**
     * 设置监听器
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClicked());
    }
    
    /**
     * 绑定内容
     */
    private void bindContent() {
        if (!StringUtils.isEmpty(fileName)) {
            String template = getString(R.string.pub_identify_ocr_export_success_content);
            // The file name fills the template's first format argument, so the string resource
            // needs a matching specifier for the name to appear.
            String content = String.format(template, fileName);
            contentText.setText(content);
        } else {
            // The empty case still sets text explicitly, so the layout's placeholder text is never
            // shown.
            contentText.setText("");
        }
    }
    
    /**
     * 确认按钮点击事件
     */
    private void onOkClicked() {
        dismiss();
    }
    
    /**
     * 显示对话框（带文件名）
     */
    public void showWithFileName(FragmentManager fragmentManager, String tag, String fileName) {
        this.fileName = fileName;
        // The field is set before show so that it is in place when the view is created and
        // bindContent reads it.
        super.show(fragmentManager, tag);
    }

}
