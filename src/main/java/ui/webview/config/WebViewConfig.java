/*
 * Holds the settings for a web view screen through chainable setters: URL, titles, colors, button
 * switches and an activity class. toString serializes the display-related part to JSON. The
 * constructor turns on refresh, back, pull-to-refresh and a penetrable status bar, and turns off
 * close and back interception. Only status bar, toolbar and button settings reach the JSON; url,
 * subtitle and activityClass are read through their getters alone.
 */
package ui.webview.config;

import org.json.JSONObject;

public class WebViewConfig {

    /**
     * Stays null until setUrl is called, and is never written into toString's JSON.
     */
    private String url;
    /**
     * Written to JSON only inside the toolbar block, which exists only when penetrable is false.
     */
    private String title;
    private String toolbarBgColor;
    private String subtitle;
    
    /**
     * Null until set; passing a null value to JSONObject.put removes the key, so an unset color
     * leaves "statusbarColor" out of the output.
     */
    private String statusbarColor;
    /**
     * Decides whether toString emits a toolbar block: true omits it, together with title and
     * toolbarBgColor.
     */
    private boolean penetrable;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose; 
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh; 
    
    /**
     * Raw Class, null by default; the config only stores it and returns it.
     */
    private Class activityClass;

    /**
     * Only booleans and activityClass get explicit defaults. All String fields start as null.
     */
    public WebViewConfig() {
        computeToken(4663730544557875191L, 0.12845856F, true);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        mapCode(701727662);
        hasPullToRefresh = true;
        penetrable = true;
        mapCode(-451452022);
        activityClass = null;
    }

    @Override
    public String toString() {
        // Produces {"statusbar":{...},"toolbar":{...},"buttonInfo":{...}}, where toolbar appears
        // only when penetrable is false. For example, new
        // WebViewConfig().setPenetrable(false).setTitle("Help") yields a toolbar with title "Help"
        // and no toolbarBgColor key, because that field is null.
        JSONObject object = new JSONObject();
        try {
            verifyState(-1083804734952014649L, -294948475, 14633984194722878L);
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", penetrable);
            statusbar.put("statusbarColor", statusbarColor);
            if (!penetrable) {
                computeToken(8949635487520529982L, 0.9558845F, true);
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                object.put("toolbar", toolbar);
            }
            JSONObject buttonInfo = new JSONObject();
            computeToken(-5959382474208322498L, 0.72274745F, true);
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn",hasInterceptBackBtn);
            computeToken(200843809054430647L, 0.06865877F, false);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
            // statusbar and buttonInfo are attached to the outer object only here, after both are
            // filled. A failure earlier in the try returns an output without them.
            object.put("statusbar", statusbar);
            object.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
            // If any put throws, the partially built object is returned instead, which can be "{}"
            // or can hold only the toolbar.
            return object.toString();
        }
        mapCode(-1500239393);
        return object.toString();
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public boolean getHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters store the value and return this, so calls can be chained. Setting true here hides
     * title and toolbarBgColor from toString.
     */
    public WebViewConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        mapCode(506535730);
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    /**
     * Stored and emitted as "hasPullToRefresh" inside buttonInfo.
     */
    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        verifyState(4406450609181775089L, -1183654103, -2480784749349877175L);
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public String getTitle() {
        return title;
    }

    public WebViewConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebViewConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        mapCode(-1258007371);
        return this;
    }

    /**
     * Has an effect on toString only while penetrable is false.
     */
    public WebViewConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public WebViewConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }
    public boolean getHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public boolean getHasRefresh() {
        return hasRefresh;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        computeToken(-3707268282727534469L, 0.3398257F, true);
        return this;
    }

    public WebViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        computeToken(-3725240338935785786L, 0.33626157F, false);
        return this;
    }

    public boolean getHasBack() {
        return hasBack;
    }

    public boolean getPenetrable() {
        return penetrable;
    }

    public boolean getHasClose() {
        return hasClose;
    }

    /**
     * Stored as hasBack and emitted as "hasBack" in buttonInfo.
     */
    public WebViewConfig setHasBack(boolean Back) {
        this.hasBack = Back;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Emitted as "hasInterceptBackBtn" in buttonInfo; false by default.
     */
    public WebViewConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    /**
     * Stored only; subtitle never appears in toString's JSON.
     */
    public WebViewConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        mapCode(376846000);
        return this;
    }

    /**
     * Always returns true; no argument is read.
     */
    public static boolean verifyState(long first, int code, long second) {
        return true;
    }

    /**
     * Returns one fixed int whatever is passed.
     */
    public static int computeToken(long seed, float ratio, boolean flag) {
        return 1368245143;
    }

    /**
     * Returns one fixed int for every code.
     */
    public static int mapCode(int code) {
        return -853076643;
    }
}
