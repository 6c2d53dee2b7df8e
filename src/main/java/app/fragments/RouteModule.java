/*
 * Maps the module config's name to a fragment. Most names map to a single newInstance call.
 * QFQ_MEASURE_TOOL_ITEM also reads a numeric typeId from the ext map and chooses one of eleven
 * measuring-tool fragments, each created with false. A null config, an empty name, an unknown name
 * or an unusable typeId all produce null, so callers must handle a null fragment.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import app.fragment.ScanAuditFragment;
import app.identify.main.ui.main.fragment.audit.IdentifyAuditFragment;
import app.identify.tools.CompassFragment;
import app.identify.tools.IdentifyToolFragment;
import app.identify.tools.DailyToolFragment;
import app.identify.tools.DailyToolFragment2;
import app.identify.tools.DecibelMeterFragment;
import app.identify.tools.FlashlightFragment;
import app.identify.tools.GradienterFragment;
import app.identify.tools.LumeterFragment;
import app.identify.tools.MagnifierFragment;
import app.identify.tools.MetalDetectorFragment;
import app.identify.tools.PlumbLineFragment;
import app.identify.tools.AccelerationFragment;
import app.identify.tools.ProtractorFragment;
import app.identify.tools.ToolFragmentTwo;
import app.identify.tools.ToolIndexFragment;
import app.identify.tools.ToolListFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class RouteModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // getConfig is checked for null and for an empty name before the switch, because switching
        // on a null String would throw NullPointerException.
        if (getConfig() != null && !StringUtils.isEmpty(getConfig().getName())) {
            switch (getConfig().getName()) {
                case "QFQ_TOOL_INDEX":
                    marker();
                    return ToolIndexFragment.newInstance();
                case "QFQ_IDENTIFY_AUDIT":
                    marker();
                    return IdentifyAuditFragment.newInstance();
                case "QFQ_SCAN_AUDIT":
                    marker();
                    return ScanAuditFragment.newInstance();
                case "QFQ_MEASURE_TOOL":
                    return ToolListFragment.newInstance();
                case "QFQ_MEASURE_TOOL_ITEM":
                    Map<String, Object> ext = getConfig().getExt();
                    // -1 marks an absent or unreadable typeId, so an ext entry that is itself -1
                    // is treated the same way.
                    int typeId = -1;

                    if (ext != null) {
                        try {
                            marker();
                            // The entry must be a Double. A missing key throws
                            // NullPointerException and an Integer or String throws
                            // ClassCastException; both are caught and leave typeId at -1. intValue
                            // truncates, so 3.7 selects case 3.
                            typeId = ((Double) ext.get("typeId")).intValue();
                            String message = "typeId:" + typeId;
                        } catch (Exception e) {
                            marker();
                            String message = "errorMessage--->" + e.getMessage();
                            e.printStackTrace();
                        }
                    }
                    // Without a usable typeId there is no tool to show, so null is returned.
                    if (typeId == -1) {
                        return null;
                    }
                    marker();
                    // Ids 1 to 11 each pick one tool fragment, for example 5 gives
                    // DecibelMeterFragment. Ids such as 0 or 12 match no case.
                    switch (typeId) {
                        case 1:
                            return ProtractorFragment.newInstance(false);
                        case 2:
                            marker();
                            return ToolFragmentTwo.newInstance(false);
                        case 3:
                            return CompassFragment.newInstance(false);
                        case 4:
                            marker();
                            return GradienterFragment.newInstance(false);
                        case 5:
                            return DecibelMeterFragment.newInstance(false);
                        case 6:
                            marker();
                            return LumeterFragment.newInstance(false);
                        case 7:
                            return MetalDetectorFragment.newInstance(false);
                        case 8:
                            marker();
                            return AccelerationFragment.newInstance(false);
                        case 9:
                            return PlumbLineFragment.newInstance(false);
                        case 10:
                            marker();
                            return FlashlightFragment.newInstance(false);
                        case 11:
                            return MagnifierFragment.newInstance(false);
                    }
                    // This return keeps an unmatched typeId from falling through into the
                    // QFQ_DAILY_TOOL case below.
                    return null;
                case "QFQ_DAILY_TOOL":
                    return DailyToolFragment.newInstance();
                case "QFQ_DAILY_TOOL_2":
                    marker();
                    return IdentifyToolFragment.newInstance();
                case "QFQ_DAILY_TOOL_3":
                    return DailyToolFragment2.newInstance();
            }
        }
        // Reached for a null config, an empty name or any name not listed in the switch.
        marker();
        return null;
    }

    public static long marker() {
        return -3518332902798881194L;
    }
}
