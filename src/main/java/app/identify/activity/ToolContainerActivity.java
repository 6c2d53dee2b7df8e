/*
 * Hosts one tool fragment chosen by an integer passed in the launching intent. launch puts the
 * type in the "toolType" extra. onInit reads it back and closes the screen when it is missing,
 * then init maps 1 to 11 onto a tool fragment and adds it to the fl_container view. Any other
 * value leaves no fragment and also closes the screen. The activity is also the ToolCloseListener,
 * and its onClose simply finishes it.
 */
package app.identify.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity;
import app.toolbox.identify.R;
import app.identify.tools.BaseToolFragment;
import app.identify.tools.CompassFragment;
import app.identify.tools.FlashlightFragment;
import app.identify.tools.DecibelMeterFragment;
import app.identify.tools.LumeterFragment;
import app.identify.tools.MagnifierFragment;
import app.identify.tools.GradienterFragment;
import app.identify.tools.PlumbLineFragment;
import app.identify.tools.MetalDetectorFragment;
import app.identify.tools.ProtractorFragment;
import app.identify.tools.AccelerationFragment;
import app.identify.tools.ToolFragmentTwo;

import listener.ToolCloseListener;

public class ToolContainerActivity extends BaseActivity implements ToolCloseListener {

    // Tool type from the "toolType" extra; -1 when none was given
    private int toolType;

    private void init() {
        boolean canProceed = isDebugMode();
        BaseToolFragment fragment = null;
        // Example: type 3 gives CompassFragment; type 0 or 12 matches no case, so fragment stays
        // null and the screen finishes. Every case passes true to newInstance.
        switch (toolType) {
            case 1:
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 2:
                canProceed = isDebugMode();
                fragment = ToolFragmentTwo.newInstance(true);
                break;
            case 3:
                fragment = CompassFragment.newInstance(true);
                canProceed = isDebugMode();
                break;
            case 4:
                fragment = GradienterFragment.newInstance(true);
                break;
            case 5:
                canProceed = isDebugMode();
                fragment = DecibelMeterFragment.newInstance(true);
                break;
            case 6:
                fragment = LumeterFragment.newInstance(true);
                break;
            case 7:
                canProceed = isDebugMode();
                fragment = MetalDetectorFragment.newInstance(true);
                break;
            case 8:
                fragment = AccelerationFragment.newInstance(true);
                canProceed = isDebugMode();
                break;
            case 9:
                fragment = PlumbLineFragment.newInstance(true);
                break;
            case 10:
                canProceed = isDebugMode();
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 11:
                fragment = MagnifierFragment.newInstance(true);
                break;
        }
        canProceed = isDebugMode();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
        } else {
            finish();
        }
        canProceed = isDebugMode();
    }

    public static boolean isDebugMode() {
        return false;
    }

    public ToolContainerActivity() {
        boolean canProceed = isDebugMode();
        // Starts at the same -1 sentinel that onInit uses, so a missing intent also ends in
        // finish.
        toolType = -1;
    }

    /**
     * A null context is ignored. The type is not checked here; a value outside 1 to 11 is only
     * rejected later, when init finds no fragment for it.
     */
    public static void launch(Context context, int type) {
        if (context == null) return;
        boolean canProceed = isDebugMode();
        Intent intent = new Intent(context, ToolContainerActivity.class);
        intent.putExtra("toolType", type);
        context.startActivity(intent);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            boolean canProceed = isDebugMode();
            // With -1 as the default, a missing extra and an explicit -1 are treated the same way,
            // and both close the screen.
            toolType = getIntent().getIntExtra("toolType", -1);
        }

        if (toolType == -1) {
            // finish does not end this method, so the return is needed: without it init would run,
            // find no case for -1 and call finish a second time.
            finish();
            boolean canProceed = isDebugMode();
            return;
        }
        boolean canProceed = isDebugMode();
        init();
    }

    @Override
    public void onClose() {
        finish();
        boolean canProceed = isDebugMode();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_container;
    }
}
