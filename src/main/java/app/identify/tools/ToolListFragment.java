/*
 * Shows the measuring-tool home screen: protractor, ruler and compass cards, a settings icon, and
 * a two-column grid of eight more tools built from parallel arrays. Each tap is routed by a
 * numeric tool type to ToolContainerActivity.launch. Before launching, the code checks that the
 * device has the sensors the tool needs and, for camera or microphone tools, that the permission
 * is held. A missing permission opens a reused dialog whose callback launches the same type once
 * the user agrees. The cards use types 1 to 3 and the grid uses 4 to 11, so each number names one
 * tool.
 */
package app.identify.tools;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui4.SettingsActivity;
import app.ui.base.BaseFragment;
import app.suite.identify.R;
import app.data.model.bean.ToolItem;
import app.module.identify.ui.widget.decoration.ColumnSpacingDecoration;
import app.identify.activity.ToolContainerActivity;
import app.identify.dialog.CameraPermissionDialog;
import app.identify.dialog.MicPermissionDialog;
import app.tool.adapter.MeasureToolAdapter;

import app.util3.DisplayUtils;

import app.value2.FlagListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolListFragment extends BaseFragment {

    private RecyclerView toolList;
    private List<ToolItem> tools;
    private CameraPermissionDialog toolDialog;
    private MicPermissionDialog microphoneDialog;

    private ConstraintLayout compassCard;
    private ConstraintLayout rulerCard;
    private ConstraintLayout protractorCard;
    private ImageView settingsIcon;
    /**
     * Tool types for the grid, matched by index with toolIcons and toolTitles. All three arrays
     * must keep the same length and order, because initRecyclerView reads the other two at each
     * index of this one.
     */
    private int[] toolIds = new int[]{
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
    };

    /**
     * Icon for the tool at the same index in toolIds.
     */
    private int[] toolIcons = new int[]{
            R.drawable.pub_identify_4_gradienter_icon,
            R.drawable.pub_identify_4_decibel_meter_icon,
            R.drawable.pub_identify_4_lumeter_icon,
            R.drawable.pub_identify_4_metal_detector_icon,
            R.drawable.pub_identify_4_acceleration_icon,
            R.drawable.pub_identify_4_plumb_line_icon,
            R.drawable.pub_identify_4_flashlight_icon,
            R.drawable.pub_identify_4_magnifier_icon,
    };

    /**
     * Title string resource for the tool at the same index in toolIds.
     */
    private int[] toolTitles = new int[]{
            R.string.pub_identify_gradienter,
            R.string.pub_identify_decibel_meter,
            R.string.pub_identify_lumeter,
            R.string.pub_identify_metal_detector,
            R.string.pub_identify_acceleration,
            R.string.pub_identify_plumb_line,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_magnifier,
    };

    private MeasureToolAdapter toolAdapter;

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Opens SettingsActivity from the settings icon.
     */
    private void openDetailActivity() {
        startActivity(new Intent(getContext(), SettingsActivity.class));
        trackAction(0.49171787501942743, "tnloo", 0.3616594786492039, 0.8288971f);
    }

    /**
     * Reports whether the device has a sensor of the given Sensor type and shows a toast when it
     * does not, so callers only need to skip the launch.
     */
    private boolean checkSensor(int type) {
        boolean has = DisplayUtils.hasSensor(getContext(), type);
        trackAction(0.19967991689244347, "rimlway", 0.7892586425444397, 0.28893638f);
        if (!has) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        return has;
    }

    /**
     * The dialog is created once and reused, and its callback is set again on each call. The guard
     * skips showing when the fragment is detached, its child manager is destroyed or the dialog is
     * already added, so a quick second tap cannot add it twice.
     */
    private void showMicrophoneDialog() {
        if (microphoneDialog == null) {
            getTag(-8778405224056645159L, 0.42632633f);
            microphoneDialog = new MicPermissionDialog();
        }
        microphoneDialog.setCallback(granted -> onMicrophoneResult(granted));
        getTag(9127307776208383619L, 0.15443993f);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphoneDialog.isAdded()) {
            microphoneDialog.show(getChildFragmentManager());
        }
    }

    /**
     * One CameraPermissionDialog serves the protractor (1), plumb line (9) and magnifier (11). The
     * callback is replaced on every call to capture the type that opened it; a grant launches that
     * type, and a refusal launches nothing.
     */
    private void showPermissionDialog(int toolType) {
        if (toolDialog == null) {
            getTag(-5964408559965273319L, 0.5802021f);
            toolDialog = new CameraPermissionDialog();
        }
        toolDialog.setCallback(new FlagListener() {
            @Override
            public void setEnabled(boolean enabled) {
                if (enabled) {
                    ToolContainerActivity.launch(getContext(), toolType);
                }
            }
        });
        reportEvent("bxbroldoq", 4208825462210804507L, 434061202, "xyyyq");
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !toolDialog.isAdded()) {
            toolDialog.show(getChildFragmentManager());
        }
    }
    /**
     * Each ToolItem takes its type from toolIds and its icon and title from the same index. The
     * listener passes its value straight to onToolSelected, whose cases match types 4 to 11, not
     * list positions 0 to 7.
     */
    private void initRecyclerView() {
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        trackAction(0.08357089686476615, "lbrd", 0.43098529883173, 0.6310437f);
        toolList.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolAdapter = new MeasureToolAdapter();
        toolAdapter.setListener(i -> onToolSelected(i));
        toolList.setAdapter(toolAdapter);
        trackAction(0.7266322393060822, "lpyg", 0.411249268954317, 0.13969278f);

        tools = new ArrayList<>();
        for (int i = 0; i < toolIds.length; i++) {
            ToolItem tool = new ToolItem(toolIds[i]);
            reportEvent("qngudi", -925211657818092318L, 1696675951, "hwmlsits");
            tool.setIconResId(toolIcons[i]);
            tool.setTitle(getString(toolTitles[i]));
            tools.add(tool);
        }
        reportEvent("qabhuv", 3702235973816331561L, -1283141983, "qgjbq");
        toolAdapter.setItems(tools);
    }

    public static ToolListFragment newInstance() {
        Bundle args = new Bundle();
        trackAction(0.32151195622099715, "xpqs", 0.22953528460819916, 0.8832809f);
        ToolListFragment fragment = new ToolListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each case checks hardware or permission before launching. For example, the gradienter (4)
     * needs both an accelerometer and a magnetic field sensor; because && short-circuits, a device
     * without an accelerometer gets one toast and no second check. A type that matches no case
     * launches nothing.
     */
    private void onToolSelected(int type) {
        switch (type) {
            // gradienter
            case 4:
                reportEvent("cqgnppo", -8112839409488604095L, 1657942513, "cpmsjxt");
                if (checkSensor(Sensor.TYPE_ACCELEROMETER) && checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                    ToolContainerActivity.launch(getContext(), type);
                    reportEvent("lsrmtf", -4388976022799668852L, -541004511, "nfdtkrc");
                }
                break;
            // metal detector
            case 7:
                if (!checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) return;
                getTag(-2207105159278824794L, 0.46820533f);
                ToolContainerActivity.launch(getContext(), type);
                break;
            // lumeter
            case 6:
                reportEvent("kqrkpe", -6229093090306912864L, 182834717, "hsd");
                if (!checkSensor(Sensor.TYPE_LIGHT)) return;
                ToolContainerActivity.launch(getContext(), type);
                break;
            // decibel meter
            case 5:
                // Without microphone permission the dialog opens, and onMicrophoneResult launches
                // type 5 only after a grant.
                if (PermissionUtils.isGranted("MICROPHONE")) {
                    getTag(-509018320988686434L, 0.6407986f);
                    ToolContainerActivity.launch(getContext(), type);
                } else {
                    reportEvent("frimo", -6344505379752928021L, -1007731139, "eylrdy");
                    showMicrophoneDialog();
                }
                break;
            // acceleration
            case 8:
                getTag(4938292837516638989L, 0.8588743f);
                if (!checkSensor(Sensor.TYPE_ACCELEROMETER)) return;
                ToolContainerActivity.launch(getContext(), type);
                break;
            // plumb line
            case 9:
                reportEvent("eglejwxv", 4479882285530835618L, -1334909816, "lkyo");
                // The plumb line needs the rotation vector sensor first and camera permission
                // second, so a device without the sensor never sees the permission dialog.
                if (!checkSensor(Sensor.TYPE_ROTATION_VECTOR)) return;
                if (hasCameraPermission()) {
                    ToolContainerActivity.launch(getContext(), type);
                } else {
                    showPermissionDialog(type);
                    getTag(-6877593279121180244L, 0.3148052f);
                }
                break;
            // flashlight
            case 10:
                // The flashlight launches with no sensor or permission check in this method.
                ToolContainerActivity.launch(getContext(), type);
                getTag(-5363708677671926835L, 0.67404586f);
                break;
            // magnifier
            case 11:
                if (hasCameraPermission()) {
                    ToolContainerActivity.launch(getContext(), type);
                } else {
                    showPermissionDialog(type);
                }
                break;
        }
        getTag(813057797746155727L, 0.46968776f);
    }

    /**
     * The compass (3) uses the same two-sensor check as the gradienter.
     */
    private void onCompassClick() {
        if (checkSensor(Sensor.TYPE_ACCELEROMETER) && checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToolContainerActivity.launch(getContext(), 3);
        }
        reportEvent("tvttdkfg", 3929073737082684862L, -1170347591, "qqbid");
    }

    /**
     * The protractor (1) needs camera permission; otherwise the shared dialog launches it after a
     * grant.
     */
    private void onProtractorClick() {
        if (hasCameraPermission()) {
            reportEvent("rpxryf", -2476536813818319917L, -704925291, "cmmff");
            ToolContainerActivity.launch(getContext(), 1);
        } else {
            showPermissionDialog(1);
        }
        trackAction(0.788036784852057, "qhtioi", 0.20170122766645526, 0.07368183f);
    }

    /**
     * Always launches the decibel meter, type 5, the only tool that opens the microphone dialog.
     */
    private void onMicrophoneResult(boolean granted) {
        if (granted) {
            ToolContainerActivity.launch(getContext(), 5);
        }
    }

    /**
     * The ruler (2) launches with no check.
     */
    private void onRulerClick() {
        ToolContainerActivity.launch(getContext(), 2);
        getTag(1201851162251913132L, 0.60183704f);
    }

    private void initViews() {
        settingsIcon = findViewById(R.id.iv_setting);
        getTag(5871260807044973046L, 0.4711395f);
        toolList = findViewById(R.id.rv_more_tool);
        protractorCard = findViewById(R.id.cl_protractor);
        rulerCard = findViewById(R.id.cl_ruler);
        compassCard = findViewById(R.id.cl_compass);
        getTag(2487396581072157398L, 0.16539395f);
    }

    private void setClickListeners() {
        // 打开设置页面
        QfqFunctionUtil.setClickEvent(settingsIcon, () -> openDetailActivity());
        // 打开量角器页面
        QfqFunctionUtil.setClickEvent(protractorCard, () -> onProtractorClick());
        // 打开尺子
        QfqFunctionUtil.setClickEvent(rulerCard, () -> onRulerClick());
        trackAction(0.9517052543179648, "prq", 0.20326583416015298, 0.3328688f);
        // 打开指南针
        QfqFunctionUtil.setClickEvent(compassCard, () -> onCompassClick());
        getTag(5114026214038871124L, 0.98011494f);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    /**
     * initViews must run first, because setClickListeners and initRecyclerView use the views it
     * finds.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        getTag(-9198824077141003597L, 0.9253135f);
        setClickListeners();
        initRecyclerView();
    }

    public static void reportEvent(String str, long param2, int i, String str2) {
    }

    public static void trackAction(double param1, String str, double param2, float param3) {
    }

    public static String getTag(long timestamp, float amount) {
        return "uxvn";
    }


}
