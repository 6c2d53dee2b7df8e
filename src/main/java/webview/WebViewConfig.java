/*
 * Chainable settings for a web page screen, where every setter returns this. toString turns the
 * settings into JSON with a statusbar object and a buttonInfo object. A toolbar object with the
 * title and background colour is added only when penetrable is false. The url and targetClass are
 * not part of the JSON and are read through their getters instead.
 */
package webview;

import org.json.JSONObject;

public class WebViewConfig {
    private    String title;
    private    String toolbarBgColor;
    private    String statusbarColor;
    private    String url;
    /**
     * These defaults apply unless a setter is called: refresh, back and pull-to-refresh are on,
     * close and back interception are off, and penetrable is on.
     */
    private    boolean hasRefresh = true;
    private    boolean hasBack = true;
    private    boolean hasClose = false;
    private    boolean hasInterceptBackBtn = false;
    private    boolean hasPullToRefresh = true;
    private    boolean penetrable = true;
    private    Class targetClass = null;

    @Override
    public String toString() {
        JSONObject buttonJson=new JSONObject();
        try {
            JSONObject statusbarJson=new JSONObject();
            statusbarJson.put("isPenetrable",penetrable);
            // Android's JSONObject.put removes the key when the value is null. So if no colour is
            // set, statusbarColor is simply left out.
            statusbarJson.put("statusbarColor",statusbarColor);
            // With the defaults, penetrable is true and no toolbar key is written. After calling
            // setPenetrable(false), the JSON also contains toolbar with title and toolbarBgColor.
            if(!penetrable){
                JSONObject toolbarJson=new JSONObject();
                toolbarJson.put("title",title);
                toolbarJson.put("toolbarBgColor",toolbarBgColor);
                buttonJson.put("toolbar",toolbarJson);
            }

            JSONObject buttonInfoJson=new JSONObject();
            buttonInfoJson.put("hasRefresh",hasRefresh);
            buttonInfoJson.put("hasBack",hasBack);
            buttonInfoJson.put("hasClose",hasClose);
            buttonInfoJson.put("hasInterceptBackBtn",hasInterceptBackBtn);
            buttonInfoJson.put("hasPullToRefresh",hasPullToRefresh);

            buttonJson.put("statusbar",statusbarJson);
            buttonJson.put("buttonInfo",buttonInfoJson);
        }catch (Exception e){
        }
        return buttonJson.toString();
    }

    public WebViewConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebViewConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebViewConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebViewConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public WebViewConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }

    public WebViewConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public WebViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    public WebViewConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }
}
