package app.identify.tools;

import android.Manifest;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.R;
import app.identify.dialog.ToolInstructionDialog;
import app.ui.base.BaseFragment;
import listener.ToolCloseListener;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Base of the measuring tools. Hosted on its own page (ToolContainerActivity) a tool shows a title
 * bar whose back tells the host {@link ToolCloseListener#onClose()}; as a tab it shows its layout
 * alone. It also checks sensors and asks for the camera or microphone permission.
 */
public abstract class BaseToolFragment extends BaseFragment {

    /** Result of a permission request. */
    public interface PermissionResult {
        void onResult(boolean granted);
    }

    // true when the tool is the only content of its page
    private boolean hosted;
    // last permission result
    public boolean permissionGranted;

    public void setInitialState(boolean hosted) {
        this.hosted = hosted;
    }

    public void setAutoStart(boolean hosted) {
        this.hosted = hosted;
    }

    public void setShowAll(boolean hosted) {
        this.hosted = hosted;
    }

    public void setTipVisible(boolean hosted) {
        this.hosted = hosted;
    }

    public void setFlag(boolean hosted) {
        this.hosted = hosted;
    }

    public String getTitle() {
        return getToolName();
    }

    public String getToolName() {
        return getTitleText();
    }

    public String getTitleText() {
        return "";
    }

    public String getInstructionContent() {
        return getInstructionText();
    }

    public String getInstructionText() {
        return getTipText();
    }

    public String getTipText() {
        return "";
    }

    public int getColor(int colorRes) {
        return androidx.core.content.ContextCompat.getColor(requireContext(), colorRes);
    }

    public boolean hasSensor(int type) {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null && sensorManager.getDefaultSensor(type) != null;
    }

    public boolean isSensorAvailable(int type) {
        return hasSensor(type);
    }

    public boolean simulateSensorManager(int type) {
        return hasSensor(type);
    }

    /** Asks for the camera. */
    public void requestPermission(PermissionResult result) {
        request(result, Manifest.permission.CAMERA);
    }

    /** Asks for the microphone. */
    public void requestPermissionWithCallback(PermissionResult result) {
        request(result, Manifest.permission.RECORD_AUDIO);
    }

    private void request(PermissionResult result, String permission) {
        if (PermissionUtils.isGranted(permission)) {
            permissionGranted = true;
            result.onResult(true);
            return;
        }
        PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                permissionGranted = true;
                result.onResult(true);
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                permissionGranted = false;
                result.onResult(false);
            }
        }).request();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        if (!hosted || content == null) {
            return content;
        }
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        View titleBar = inflater.inflate(R.layout.pub_identify_4_view_tool_title, page, false);
        TextView titleView = titleBar.findViewById(R.id.tv_tool_title);
        titleView.setText(getTitle());
        QfqFunctionUtil.setClickEvent(titleBar.findViewById(R.id.iv_tool_back), this::close);
        View instructionView = titleBar.findViewById(R.id.tv_tool_instruction);
        if (StringUtils.isEmpty(getInstructionContent())) {
            instructionView.setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(instructionView, this::showInstruction);
        }
        page.addView(titleBar);
        page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }

    private void close() {
        if (getActivity() instanceof ToolCloseListener) {
            ((ToolCloseListener) getActivity()).onClose();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showInstruction() {
        if (isAdded()) {
            new ToolInstructionDialog(getInstructionContent()).show(getChildFragmentManager());
        }
    }
}
