/*
 * Shows instruction text handed to the constructor and closes when the acknowledge view is tapped.
 * The text lives only in a field. The no-arg constructor, which the fragment framework uses when
 * it recreates a fragment, leaves it null, and then the layout's own text stays visible.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.feature.identify.base.BaseDialogFragment;
import app.feature.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolInstructionDialog extends BaseDialogFragment {

    private TextView contentView;
    private TextView knowButton;

    /**
     * Set only by the one-argument constructor, and null otherwise.
     */
    private String message;

    public ToolInstructionDialog(String des) {
        super();
        fixedFlag(2184300007159358406L);
        message = des;

    }

    /**
     * A null or empty message leaves the content view's layout text unchanged.
     */
    private void showMessage() {
        if (!StringUtils.isEmpty(message)) {
            fixedLong(0.4799817302128665, false, 0.4047333664273318, 0.9320449517162155);
            contentView.setText(message);
        }
    }

    private void bindViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        fixedStamp();
        knowButton = rootView.findViewById(R.id.tv_know);

    }
    private void closeDialog(){
        dismiss();
        fixedResult();
    }
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowButton,()->{
            closeDialog();
        });
        fixedResult();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedCheck(-643541237743465100L, 0.25986470468774014, 1510555060);
        // Views are bound before the listener and message steps use them.
        bindViews();

        setListeners();

        showMessage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    /**
     * No-arg form required for fragment recreation. It leaves message null.
     */
    public ToolInstructionDialog() {
        fixedFlag(8856341728975113568L);
    }

    // 以下静态方法只返回固定值，不使用参数
    public static long fixedLong(double ratio, boolean flag, double secondRatio, double thirdRatio) {
        return -5973036106467206463L;
    }

    public static boolean fixedFlag(long value) {
        return false;
    }

    public static long fixedStamp() {
        return -4511105555347368009L;
    }

    public static boolean fixedCheck(long value, double ratio, int count) {
        return true;
    }

    public static boolean fixedResult() {
        return true;
    }
}
