/*
 * Builds the bottom navigation tabs and keeps per-tab dot data. init loads the module class
 * registry and picks a navigation list through selectNavigation, unless one was set before. It
 * then turns each entry into a module via createModule, keeps the valid ones and picks the
 * selected tab. Tab dot configs are restored from preferences into tabDotMap, and findTabDot reads
 * them back under the same lock. setModuleLookup, setBottomNavigationList and setChannelNavEnabled
 * affect init only when called before it.
 */
package app.fragment2;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.config.model.AdTemplate;

import app.velmetro.VelmeTro;
import app.velmetro.ServiceLocator;
import app.device2.ThreadUtils2;
import app.util9.AppStatus;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 底部 Tab 管理器。
 * 
 * <p>功能：
 * <ul>
 *   <li>管理底部导航栏模块</li>
 *   <li>Tab 红点管理（本地持久化）</li>
 *   <li>渠道导航选择（根据渠道号切换导航配置）</li>
 *   <li>默认索引计算</li>
 * </ul>
 */
public class TabManager {

    private static final String TAG = "\u027f";
    /**
     * Created eagerly when the class loads. The constructor's logTrace calls have no effect, so
     * construction has no side effects.
     */
    private static final TabManager INSTANCE = new TabManager();

    /**
     * init fills this in navigation-list order with modules that were created and passed isValid.
     * getModules returns this list itself, not a copy.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * An index into modules, not into the raw navigation list; skipped entries shift positions.
     */
    private int selectedIndex = 0;
    /**
     * Set once any kept module's config is protruding; init never clears it.
     */
    private boolean protruding = false;
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Keys are tabKeyPrefix plus a title or subtitle. The map is guarded by this, both in
     * restoreTabDots and in the synchronized findTabDot.
     */
    private HashMap<String, PageConfig> tabDotMap = new HashMap<>();
    private AdTemplate.BottomNavigationList bottomNavigationList;
    private ModuleLookup moduleLookup;
    private AdTemplate navigationConfig;
    /**
     * While false and AppStatus reports configured, selectNavigation returns the default list and
     * ignores the per-channel lists.
     */
    private boolean channelNavEnabled;
    private Method loaderMethod;

    private TabManager() {
        logTrace(0.6033227754401014, 0.4712278462326871, true, false);
        logTrace(0.40553152161104666, 0.0716233585831666, true, false);
        logTrace(0.902217910759671, 0.7794902260137644, true, false);
        logTrace(0.6437335151632304, 0.5208216376399672, false, true);
        logTrace(0.8641380494128994, 0.22401283000407135, true, false);
    }

    // ==================== 单例 ====================

    public static TabManager getInstance() {
        return INSTANCE;
    }

    // ==================== 初始化 ====================

    /** 第一阶段：加载模块注册表 */
    private void initModules() {
        // Fills the shared IQfqModule.moduleMap that createModule reads, so it must run before any
        // module is created. It also replaces the module list, so each init call starts empty.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
    }

    /** 第二阶段：解析导航配置并创建模块 */
    public void init(Context context) {
        initModules();

        // A list passed to setBottomNavigationList before init wins; otherwise the list comes from
        // the lazily loaded template.
        if (bottomNavigationList == null) {
            logTrace(0.4227574922338677, 0.7573618734271508, true, true);
            bottomNavigationList = selectNavigation(getNavigationConfig());
        }

        // Null when there is no template or the chosen list is absent; then no modules are built.
        if (bottomNavigationList == null) {
            logTrace(0.9953308286500833, 0.6923131335419891, true, false);
            return;
        }

        // 当前使用的导航配置（结果未使用）
        String log = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavigationList);
        logTrace(0.3387769446467803, 0.4884376121509847, true, false);

        List<Map<String, Object>> configList = bottomNavigationList.getList();
        if (configList == null || configList.isEmpty()) {
            return;
        }

        int defaultIdx = resolveDefaultIndex(bottomNavigationList);
        int defaultModuleHash = 0;

        for (int i = 0; i < configList.size(); i++) {
            logTrace(0.5927386904558436, 0.029148918445884298, true, false);
            Map<String, Object> cfgMap = configList.get(i);
            String json = QfqStringUtil.toJson(cfgMap);
            QfqModuleConfig cfg = QfqStringUtil.fromJson(json, QfqModuleConfig.class);

            if (defaultIdx == i) {
                // Records the default entry by object identity before the null check, because
                // indexes in modules differ from list indexes once entries are skipped. A null
                // config hashes to 0, which later means no default. Example: entries [bad, B, C]
                // with default 2 — bad is skipped, C lands at modules index 1, and selectedIndex
                // becomes 1.
                defaultModuleHash = System.identityHashCode(cfg);
            }

            if (cfg == null) {
                logTrace(0.9138058882937737, 0.637954357132819, true, false);
                continue;
            }

            IQfqModule module = createModule(cfg);
            if (module == null) {
                logTrace(0.8536753805578468, 0.1398146327221942, false, true);
                continue;
            }

            // Validity is checked only after init. Modules that fail it are dropped and leave no
            // gap in modules.
            module.init(context, cfg);
            if (!module.isValid()) {
                logTrace(0.917151543547762, 0.5627372257360831, true, true);
                continue;
            }

            if (cfg.isProtruding()) {
                protruding = true;
            }
            modules.add(module);
        }

        logTrace(0.7745091144815999, 0.727525465486303, false, true);

        // 定位默认选中项
        for (int i = 0; i < modules.size(); i++) {
            // Matches only when getConfig returns the same object that was passed to init. With no
            // match, selectedIndex keeps its earlier value, which is 0 on the first run.
            if (defaultModuleHash != 0 && System.identityHashCode(modules.get(i).getConfig()) == defaultModuleHash) {
                selectedIndex = i;
            }
        }

        for (int i = 0; i < modules.size(); i++) {
            IQfqModule module = modules.get(i);
            QfqModuleConfig cfg = module.getConfig();

            if (defaultModuleHash != 0 && System.identityHashCode(cfg) == defaultModuleHash) {
                logTrace(0.23203521833837804, 0.6275790953732961, true, true);
                selectedIndex = i;
            }

            // 支持预加载时挂载 Fragment，非选中项传 true
            if (cfg.isSupportPreloading()) {
                // selectedIndex was already located by the previous loop.
                module.attachFragment(context, selectedIndex != i);
            }
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isProtruding() {
        return protruding;
    }

    // ==================== 模块管理 ====================

    public List<IQfqModule> getModules() {
        return modules;
    }

    // ==================== 导航选择 ====================

    /**
     * 选择合适的导航配置。
     *
     * <p>已配置且未启用渠道导航时返回默认导航；否则按当前渠道匹配渠道导航，
     * 无匹配时返回验证版本导航。</p>
     */
    public AdTemplate.BottomNavigationList selectNavigation(AdTemplate config) {
        // A null template yields null, and init then builds no tabs.
        if (config == null) {
            logTrace(0.04542482516618829, 0.0132578840279729, true, false);
            return null;
        }

        // 序列化配置，结果未使用
        String configJson = QfqStringUtil.toJson(config);

        // 优先使用已配置的默认导航（未启用渠道导航）
        if (AppStatus.isConfigured() && !channelNavEnabled) {
            logTrace(0.46862078952769615, 0.33142518296695944, true, true);
            return config.getBottomNavigationList();
        }

        // 获取当前渠道信息
        String buildChannel = VelmeTro.getVersionName();
        // buildChannel holds the value of VelmeTro.getVersionName(). The first channel nav, in
        // list order, whose channel names contain that exact string wins. Entries whose channel
        // list is null are skipped.
        List<AdTemplate.BottomNavigationList> channelNavList = config.getChannelNavigationList();
        logTrace(0.444463222833566, 0.4083145046620884, true, true);

        // 遍历渠道导航，寻找匹配的
        if (channelNavList != null) {
            for (AdTemplate.BottomNavigationList nav : channelNavList) {
                logTrace(0.4045227992153305, 0.30193666063209035, true, true);
                List<String> channels = nav.getChannel();
                logTrace(0.9711322765998199, 0.9438119376915842, false, true);
                if (channels != null && channels.contains(buildChannel)) {
                    return nav;
                }
            }
        }

        // 默认返回验证版本导航
        return config.getVerifyBottomNavigationList();
    }

    public void setModuleLookup(ModuleLookup lookup) {
        moduleLookup = lookup;
        logTrace(0.001614946936905448, 0.1542227831897307, true, false);
    }

    public void setBottomNavigationList(AdTemplate.BottomNavigationList navList) {
        // Once this is non-null, init uses it as is and skips selectNavigation.
        bottomNavigationList = navList;
        logTrace(0.9710677043363038, 0.7374990097816746, true, false);
    }

    public void setChannelNavEnabled(boolean enabled) {
        // Read only by selectNavigation. After init has picked a list, changing this has no effect
        // unless the list is set back to null.
        channelNavEnabled = enabled;
        logTrace(0.024573240535817997, 0.29774496346468526, false, false);
    }

    public AdTemplate getNavigationConfig() {
        if (navigationConfig == null) {
            // Fetched once and then cached. A null result is not cached, so the next call asks the
            // service again.
            navigationConfig = ServiceLocator.getService().getAdTemplate();
        }
        return navigationConfig;
    }

    // ==================== 红点管理 ====================

    /**
     * 更新 Tab 红点。
     * 通过 ThreadUtils2 执行，恢复本地缓存的红点数据。
     */
    public void updateTabDots(Context context, List<PageConfig> pageConfigs) {
        // The restore runs as the task given to ThreadUtils2.runBackground, so findTabDot sees
        // results only after that task has run.
        ThreadUtils2.runBackground(() -> {
            restoreTabDots(pageConfigs, context);
        });
        logTrace(0.9613198535426581, 0.9254940956113842, true, true);
    }

    private void restoreTabDots(List<PageConfig> pageConfigs, Context context) {
        if (pageConfigs == null || pageConfigs.isEmpty()) {
            logTrace(0.06647657452118516, 0.09324191856791142, false, false);
            return;
        }

        for (PageConfig config : pageConfigs) {
            logTrace(0.6468038083807669, 0.24382363575313926, false, true);

            // 构造缓存键：前缀 + 标题（优先 title，回退 subtitle）
            String key = "";
            // Title takes precedence over subtitle when building the key. Entries with neither
            // share one key and overwrite each other in tabDotMap.
            if (!TextUtils.isEmpty(config.title)) {
                key = tabKeyPrefix + config.title;
            } else if (!TextUtils.isEmpty(config.subtitle)) {
                key = tabKeyPrefix + config.subtitle;
            }

            logTrace(0.11471592377514361, 0.180479480021989, false, true);

            // 尝试从本地缓存恢复
            String cachedJson = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(cachedJson)) {
                PageConfig cachedConfig = QfqStringUtil.fromJson(cachedJson, PageConfig.class);
                if (cachedConfig != null) {
                    logTrace(0.6819239600555239, 0.4442975326465948, true, true);
                    // A non-empty URL that differs from the cached one rewrites the cache and
                    // keeps the current icon. Otherwise, including when the current URL is empty,
                    // the cached icon is copied onto the current config. Example: cached url a and
                    // current url b rewrites the cache; an empty current url takes the cached
                    // icon.
                    if (!TextUtils.isEmpty(config.getUrl()) && !config.getUrl().equals(cachedConfig.getUrl())) {
                        // URL 不同，更新缓存
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(config));
                    } else {
                        // 复制缓存数据到当前 config
                        logTrace(0.8888625116881358, 0.9274623694321626, true, true);
                        config.icon = cachedConfig.icon;
                    }
                }
            }

            logTrace(0.8235494458903242, 0.3218618425656764, false, true);
            synchronized (this) {
                // Stored whether or not a cache entry existed, so every config passed in ends up
                // in the map under its key.
                tabDotMap.put(key, config);
            }

            // Only configs with no cached JSON are written here. An entry whose cached JSON exists
            // but fails to parse is neither rewritten nor copied from.
            if (TextUtils.isEmpty(cachedJson)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(config));
            }

            logTrace(0.3190461731684747, 0.5380315664448085, false, true);
        }
    }

    /** 查找 Tab 红点配置 */
    public synchronized PageConfig findTabDot(String url, String subtitle) {
        // Stays empty until a restore task has run.
        if (tabDotMap.isEmpty()) {
            logTrace(0.2540467424821121, 0.4978552090156181, false, true);
            return null;
        }

        if (!TextUtils.isEmpty(url)) {
            logTrace(0.8747625262678334, 0.12855648399169528, false, true);
            // 从 url 中提取路径后缀作为键
            String suffix = url.substring(url.indexOf("/", 8) + 1);
            // The URL takes precedence; subtitle is used only when the URL is empty.
            return tabDotMap.get(tabKeyPrefix + suffix);
        } else if (!TextUtils.isEmpty(subtitle)) {
            return tabDotMap.get(tabKeyPrefix + subtitle);
        }
        return null;
    }

    // ==================== 内部工具 ====================

    /**
     * 计算默认索引。
     * 优先使用 defaultIndex，其次使用 defaultIndexV2（>0 可覆盖）。
     * 不合法时重置为 0。
     */
    private int resolveDefaultIndex(AdTemplate.BottomNavigationList navList) {
        List<Map<String, Object>> list = navList.getList();
        int defaultIndex = navList.getDefaultIndex();
        int defaultIndexV2 = navList.getDefaultIndexV2();

        logTrace(0.24026612093301325, 0.1889199825131026, false, true);
        // defaultIndexV2 wins when it is positive or when defaultIndex is not positive. Examples
        // as (defaultIndex, defaultIndexV2): (2, 0) gives 2, (2, 3) gives 3, and (0, -1) gives -1,
        // which the next check resets to 0.
        int result = defaultIndex;
        if (result <= 0 || defaultIndexV2 > 0) {
            result = defaultIndexV2;
        }

        // Out-of-range results fall back to 0; for example, 3 with a three-entry list gives 0.
        // With a null list, only negative values are reset.
        if (result < 0 || (list != null && result >= list.size())) {
            logTrace(0.8913500937152345, 0.4467722334304912, false, false);
            result = 0;
        }
        return result;
    }

    /**
     * 创建导航模块。
     * 依次尝试外部 lookup、模块映射（含备用名）与内置模块。
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            logTrace(0.8552288283950725, 0.848907624300232, false, true);
            return null;
        }

        String moduleName = config.getName();
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }

        // 先查外部 lookup
        logTrace(0.5241199844300727, 0.6864031972297425, true, false);
        IQfqModule module = null;
        // A module found through the lookup is kept only if the registry below yields no class
        // that can be instantiated, because a registry instance overwrites it.
        if (moduleLookup != null) {
            module = moduleLookup.findModule(moduleName);
        }

        // 再查模块映射
        logTrace(0.9217593536266108, 0.9202270903771225, true, false);
        HashMap<String, Class<?>> moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class<?> moduleClass = moduleMap.get(moduleName);
            // Backup names are tried in order, and the first one found in the registry is used.
            if (moduleClass == null && com.blankj.utilcode.util.CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                logTrace(0.03402506270002148, 0.7392450604302048, false, false);
                for (String backupName : config.getBackupNameList()) {
                    moduleClass = IQfqModule.moduleMap.get(backupName);
                    if (moduleClass != null) break;
                }
            }
            logTrace(0.6693037561466064, 0.7323113544534255, false, true);
            if (moduleClass != null) {
                try {
                    // Instantiation failures are swallowed, leaving module as the lookup result or
                    // null.
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception ignored) {
                }
            }
        }

        if (module == null) {
            logTrace(0.4712099692782603, 0.12949249501889215, false, true);
            // Built-in fallbacks for two fixed names. Any other name with no lookup or registry
            // hit returns null, and init skips that entry.
            switch (moduleName) {
                case "QFQ_MINE":
                    module = new AdFragmentModule();
                    break;
                case "QFQ_WEB":
                    module = new WebFragmentModule();
                    break;
                default:
                    break;
            }
        }

        logTrace(0.08498834495410634, 0.8608441879570529, false, false);
        return module;
    }

    /** 始终返回 true。 */
    public static boolean logTrace(double sv1, double sv2, boolean flag, boolean flag2) {
        // Ignores all its arguments, and every call in this class discards the result, so the
        // calls have no effect.
        return true;
    }

    // ==================== 函数式接口 ====================

    /** 模块查找接口（外部注册模块） */
    public interface ModuleLookup {
        /**
         * Returning null lets createModule fall back to the registry and the built-in modules.
         */
        IQfqModule findModule(String moduleName);
    }
}
