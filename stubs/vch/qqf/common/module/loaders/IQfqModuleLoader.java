package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) module registry interface: a
 * generated loader puts each module name with its module class into the map.
 */
public interface IQfqModuleLoader {

    void loadInto(Map<String, Class<?>> moduleMap);
}
