/*
 * Collects a body height as a positive whole number and passes it to a caller-supplied listener.
 * show() fills the field from MMKV storage once the view exists. onViewCreated wires the confirm
 * button. A confirm tap logs a statistics event and parses the field, then either reports the
 * value and closes or keeps the dialog open. If no listener has been set when the user confirms,
 * the parsed value is dropped but the dialog still closes.
 */
package app.identify.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.identify.core.base.BaseDialogFragment;
import app.identify.core.R;

import app.common.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 输入身高对话框
 */
public class InputHeightDialog extends BaseDialogFragment {

    private EditText heightEdit;
    private TextView confirmView;
    private HeightListener heightListener;

    private void findViews() {
        heightEdit = rootView.findViewById(R.id.et_height);
        confirmView = rootView.findViewById(R.id.tv_confirm);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmView, this::submitHeight);
    }

    /**
     * Runs on each confirm tap. The statistics event is sent before validation, so taps that end
     * in an error are counted too, but only when the function-name lookup returns non-empty text.
     */
    private void submitHeight() {
        // 统计
        String categoryName = IdentifyManager.getInstance().getFunctionName(getContext(), 7);
        if (!StringUtils.isEmpty(categoryName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", categoryName)
                    .params("measure_desc", "determine")
                    .send();
        }

        String heightTxt = heightEdit.getText().toString().trim();
        if (StringUtils.isEmpty(heightTxt)) {
            // Without an attached context the text stays empty, parseInt throws, and the catch
            // below keeps the dialog open.
            if (getContext() != null) {
                heightTxt = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
            }
        }

        try {
            int height = Integer.parseInt(heightTxt);
            if (height <= 0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }
            if (heightListener != null) {
                heightListener.setHeight(Integer.parseInt(heightTxt));
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // showNow runs the transaction at once, so findViews has normally assigned heightEdit
        // before the prefill below.
        super.showNow(manager, tag);

        // A missing key yields 160, and stored values of 0 or less are not shown.
        MMKV kv = MMKV.defaultMMKV();
        int bodyHeight = kv.decodeInt("BODY_HEIGHT_KEY", 160);
        if (bodyHeight > 0 && heightEdit != null) {
            heightEdit.setText(bodyHeight + "");
        }
    }

    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    public interface HeightListener {
        void setHeight(int height);
    }
}
