/*
 * Binds string keys to module classes in ModuleRegistry when this initializer's create runs, and
 * then defers to the base initializer.
 */
package app.tools.core.init;

import android.content.Context;

import module.registry.ModuleRegistry;

import app.fragments.ConfigModule;
import app.fragments.IdentifyModule;
import app.fragments.RouteModule;
import app.fragments.ScanModule;
import app.fragments.ToolModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class ServiceRegistrationInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Several keys are bound to the same class: RouteModule serves eight keys and ConfigModule
        // two.
        ModuleRegistry.registerModule("QFQ_IDENTIFY", ConfigModule.class);
        ModuleRegistry.registerModule("QFQ_GENERATE_QR_CODE", ScanModule.class);
        ModuleRegistry.registerModule("QFQ_CERTIFICATE_SCAN", IdentifyModule.class);
        ModuleRegistry.registerModule("QFQ_AI", ConfigModule.class);
        ModuleRegistry.registerModule("QFQ_SCAN_AUDIT", RouteModule.class);
        ModuleRegistry.registerModule("QFQ_DAILY_TOOL", RouteModule.class);
        ModuleRegistry.registerModule("QFQ_DAILY_TOOL_2", RouteModule.class);
        ModuleRegistry.registerModule("QFQ_DAILY_TOOL_3", RouteModule.class);
        ModuleRegistry.registerModule("QFQ_MEASURE_TOOL", RouteModule.class);
        ModuleRegistry.registerModule("QFQ_MEASURE_TOOL_ITEM", RouteModule.class);
        ModuleRegistry.registerModule("QFQ_TOOL_INDEX", RouteModule.class);
        ModuleRegistry.registerModule("QFQ_INDEX", ToolModule.class);
        ModuleRegistry.registerModule("QFQ_IDENTIFY_AUDIT", RouteModule.class);
        // Every registration is done before the base create runs, and the base result is returned
        // unchanged.
        return super.create(context);
    }

    /**
     * Nothing is done when the SDK reports successful initialization.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }

}
