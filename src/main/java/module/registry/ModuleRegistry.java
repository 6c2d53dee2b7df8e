/*
 * Records a module class in the shared IQfqModule.moduleMap under its name. A null or empty name,
 * or a null class, is silently skipped.
 */
package module.registry;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

public final class ModuleRegistry {

    public static void registerModule(String moduleName, Class<? extends IQfqModule> moduleClass) {
        if (!TextUtils.isEmpty(moduleName) && moduleClass != null) {
            IQfqModule.moduleMap.put(moduleName, moduleClass);
        }
    }
}
