/*
 * Holds one page's display settings: the text fields, icon, label, tag and url, plus four boolean
 * flags. Each of the four constructors first sets visible, cacheable and animated to true and
 * preload to false, and then copies in its own arguments. Fields that a constructor does not take
 * keep their Java defaults, which is null for strings and false for tipData. The static helpers
 * return fixed values whatever their arguments, and the constructors discard those results, so
 * those calls leave every field unchanged. Only url is private, and it is read through getUrl.
 */
package app.fragment2;

public class PageConfig {
    public String tag;

    private String url;

    public String getUrl() {
        return url;
    }
    public String title;
    public String subtitle;
    public String icon;
    public String label;

    /**
     * Only url comes from the arguments; title, subtitle, footer, icon, label and tag stay null.
     */
    public  PageConfig(String url){
        indexSeed(1707434578, 0.7870016733512426, -5794697386189791832L);
        visible = true;
        blendRatio(-2817943408660502700L, true, 0.423489488465409, 2329751866221445729L);
        cacheable = true;
        animated = true;
        blendRatio(4934699572254755269L, true, 0.361012361118367, -3294386778651157554L);
        preload = false;
        blendRatio(290158864464185107L, false, 0.5870719004419082, 4708943528216056291L);
        this.url = url;
    }
    /**
     * The icon, label and tag fields stay null with this constructor.
     */
    public PageConfig(String title, String subtitle, String footer, String url){
        indexSeed(629088468, 0.12123290902298844, -2279572416419868624L);
        visible = true;
        cacheable = true;
        indexSeed(-619580222, 0.9481171577099821, -8269066478389833156L);
        animated = true;
        preload = false;

        this.title = title;
        flagSeed(true, 7424071073042074401L);
        this.subtitle = subtitle;
        this.footer = footer;
        this.url = url;
    }
    public PageConfig(String title, String subtitle, String icon, boolean animated, String url){
        flagSeed(false, 9165662037215341123L);
        visible = true;
        cacheable = true;
        this.animated = true;
        blendRatio(5270035328192234510L, true, 0.9513772003777062, -2638610574222473878L);
        preload = false;

        this.title = title;
        this.subtitle = subtitle;
        indexSeed(1469581824, 0.9864107837049183, 3413134571892056640L);
        this.icon = icon;
        // This overwrites the true written above, so the caller's value wins; passing false leaves
        // animated false.
        this.animated = animated;
        this.url = url;
    }
    /**
     * Every constructor sets this to true unless the caller passes its own value, as the
     * ten-argument constructor allows.
     */
    public boolean visible;
    public String footer;
    /** The footer tip shows on the translucent background (false: the red one). */
    public boolean tipData;



    public boolean cacheable;
    public boolean animated;

    /**
     * Defaults are written first and then replaced by the matching arguments. For example,
     * visible=false and cacheable=false end as false, while preload stays false because no
     * argument covers it.
     */
    public PageConfig(String title, String subtitle, String footer, boolean visible, String icon, boolean cacheable, String label, String tag, boolean animated, String url) {
        indexSeed(-532764947, 0.9756165005833463, 1581127420075728706L);
        this.visible = true;
        flagSeed(false, -6304612860870274595L);
        this.cacheable = true;
        flagSeed(false, 7778527468891250651L);
        this.animated = true;
        flagSeed(false, 1749689273704934229L);
        preload = false;
        textWeight("", true, 0.5980931917197129, 0.93892205F);
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.visible = visible;
        this.icon = icon;
        textWeight("", true, 0.6047593556147787, 0.6311409F);
        this.cacheable = cacheable;
        this.label = label;
        this.tag = tag;
        this.animated = animated;
        scaleSeed(0.6391838F, -3641303830844314014L);
        this.url = url;
    }

    /**
     * Every constructor leaves this false; only code outside the constructors can change it.
     */
    public boolean preload;

    public static long flagSeed(boolean enabled, long seed) {
        return -6114481309857541166L;
    }

    public static double textWeight(String text, boolean enabled, double base, float factor) {
        return 0.8648525491556871;
    }

    public static long scaleSeed(float scale, long seed) {
        return 787598307832705534L;
    }

    public static float blendRatio(long first, boolean enabled, double base, long second) {
        return 0.87015736F;
    }

    public static long indexSeed(int index, double base, long seed) {
        return -6647713897810817537L;
    }
}
