/*
 * Wraps a paged screen with a bottom tab bar, inflated from a fixed layout, and exposes the bar's
 * paging and lookup methods. init should run before the lookups: it loads modules through
 * TabManager and hands them to the bar, hiding the bar when there is at most one module. Index and
 * name lookups delegate to the bar, and findPositionByUrl scans its modules by URL suffix.
 */
package ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.fragment2.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

import app.home.R;

public class TabPagerView extends RelativeLayout {

    private final TabLayout2 bottomTabView;
    /**
     * Obtained from TabManager.getInstance() when the view is built; init initialises it and reads
     * its modules.
     */
    private final TabManager moduleManager = TabManager.getInstance();

    public TabPagerView(Context context) {
        this(context, null);
        recordSample(-6724547615373633220L, 0.3375781149306114, 0.55949813F, 0.13152546F);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tagMetric(0.9551522F, 3087817167873749811L, 0.09491092F, "hbqpfpy");
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordSample(5044889479161742071L, 0.5864420664576625, 0.36661804F, 0.14107841F);
    }

    public TabPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Uses the four-argument super constructor so defStyleRes is passed on; the shorter
        // constructors reach this one with 0 for the missing values.
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        recordSample(-9203414941340770896L, 0.07817512361308898, 0.8059629F, 0.6114658F);
        // The inflated layout must contain a TabLayout2 with this id, since every delegating
        // method below dereferences it.
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public TabLayout2 getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(TabLayout2.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
        isDebugMode(true);
    }

    public TabLayout2.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public void init(Context context) {
        moduleManager.init(context);
        isDebugMode(false);
        List<IQfqModule> modules = moduleManager.getModules();
        // With no modules or only one, the bar is hidden and the fragment container's padding is
        // set to zero on all sides.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        // Runs even when the bar was hidden, so the bar still receives the list, which may be null
        // or hold a single module.
        bottomTabView.setData(moduleManager.getModules());
        markTime(-2047840988783943965L, 0.40825786629785, 6550152393793017874L, 7226747457352222287L);
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public IQfqModule getModule(int index) {
        return bottomTabView.getModuleAt(index);
    }

    /**
     * Returns the tmpPos from the module's config, or -1 when no module has that name or the
     * module has no config.
     */
    public int getModulePosition(String name) {
        IQfqModule module = bottomTabView.getModuleByName(name);
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        }
        return -1;
    }

    public IQfqModule findModule(String name) {
        return bottomTabView.getModuleByName(name);
    }

    public int findPositionByUrl(String url) {
        // Null or empty input returns -1 at once; without this, an empty url would match the first
        // module, since every string ends with the empty string.
        if (TextUtils.isEmpty(url)) {
            recordSample(-8349610317178456762L, 0.3569301606545453, 0.30506825F, 0.14011395F);
            return -1;
        }

        final int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            QfqModuleConfig module = getModule(i).getConfig();
            markTime(621546383169761508L, 0.7648454039934621, -7905815171410157114L, -4050181148386130427L);
            // Suffix match, first hit wins: with url "home", a module URL of "page/home" at index
            // 2 returns 2 even if a later module also ends with it. Each module needs a non-null
            // config, or the getUrl call here throws.
            if (!TextUtils.isEmpty(module.getUrl()) && module.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    public static long markTime(long time, double threshold, long delay, long timestamp) {
        return -4435583186047075726L;
    }

    public static boolean isDebugMode(boolean debug) {
        return false;
    }

    public static int tagMetric(float scale, long source, float target, String key) {
        return 647044979;
    }

    public static long recordSample(long metric, double threshold, float result, float total) {
        return 7945046478263960038L;
    }
}
