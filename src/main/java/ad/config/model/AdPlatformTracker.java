/*
 * Builds one action report per distinct method name for an ad request and hands it on. A tracker
 * comes from create(), or from create(params, type, unit), which copies the action, task and
 * ad-code ids from AdRequestParams, the ad id and channel from AdEvent, and stamps the start time.
 * Fluent setters fill the remaining fields and return the same instance, so calls chain. report()
 * copies the fields into a fresh ActionReportJson only the first time a methodName appears in
 * methodNameList. clone() shares that list, so a tracker and its clones skip any name one of them
 * has already reported.
 */
package ad.config.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sdk.event.ActionReportJson;

import app.device2.JsonUtil;

import device.info.UrlFilter;

public class AdPlatformTracker {

    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String code;
    private String platform;
    private String returnValue;
    private String extValue;
    private String paramValue;
    private int type;
    /**
     * Set only by the three-argument create(), from SystemClock.uptimeMillis(): milliseconds since
     * boot excluding deep sleep, so it compares only with other uptimeMillis() readings, not
     * wall-clock time. It stays 0 for trackers from create() or clone().
     */
    private long beginTime;
    private String ecpm;
    private String requestId;
    private int loadSecond;
    private String source;
    private Map<String,Object> collectInfo;
    /**
     * Names already reported; report() sends only when its methodName is absent. The list can be
     * shared with other trackers through clone() or methodList().
     */
    private List<String> methodNameList;
    private boolean playAgain;

    /**
     * Private, so instances come only from create() or clone(). The list is made here because
     * report() calls contains on it unguarded; a null list would throw inside report's try block,
     * and nothing would be sent.
     */
    private AdPlatformTracker() {
        recordStep(-2324494652512406380L, "loujnkwro");

        methodNameList = new ArrayList<>();
    }

    public AdPlatformTracker actionId(String actionId) {
        this.actionId = actionId;

        recordTiming(0.22003102f, 0.37888587f);
        return this;
    }

    public AdPlatformTracker className(String className) {
        this.className = className;

        recordTiming(0.43567485f, 0.2136612f);
        return this;
    }

    public AdPlatformTracker code(String code) {
        this.code = code;

        recordTiming(0.31656247f, 0.18750674f);
        return this;
    }

    public AdPlatformTracker codeId(String codeId) {
        this.codeId = codeId;

        recordStep(-7324876165287955034L, "usemqpr");
        return this;
    }

    public AdPlatformTracker collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;

        recordStep(-4875171469845020503L, "prwjixkgc");
        return this;
    }

    public AdPlatformTracker ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdPlatformTracker extValue(String extValue) {
        this.extValue = extValue;

        recordTiming(0.822796f, 0.27098322f);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public AdPlatformTracker loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;

        recordTiming(0.05427575f, 0.5836885f);
        return this;
    }

    /**
     * The raw List is stored by reference, not copied, so report() adds names straight into the
     * caller's list.
     */
    public AdPlatformTracker methodList(List methodList) {
        this.methodNameList = methodList;

        recordTiming(0.7358506f, 0.8635182f);
        return this;
    }

    public AdPlatformTracker methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdPlatformTracker paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdPlatformTracker platform(String platform) {
        this.platform = platform;

        recordStep(5081983834858504253L, "hnadfvxjtr");
        return this;
    }

    public AdPlatformTracker playAgain(boolean playAgain) {
        this.playAgain = playAgain;

        recordTiming(0.9587117f, 0.60092807f);
        return this;
    }

    /**
     * Sends at most one report per methodName per list. For example, two report() calls on the
     * same tracker with methodName "onShow" send one report, and the second returns early. A null
     * methodName is treated as a name too, since ArrayList accepts null. Any exception thrown
     * while building or sending is caught and printed, not rethrown.
     */
    public void report() {
        try {
            if (!methodNameList.contains(methodName)) {
                // The name is recorded before the report is built, so if a later step throws, the
                // name stays listed and later calls with it send nothing.
                methodNameList.add(methodName);

                ActionReportJson actionReport = new ActionReportJson();

                recordTiming(0.046197355f, 0.7721933f);
                actionReport.setCodeId(codeId);
                actionReport.setActionId(actionId);
                actionReport.setTaskId(taskId);
                actionReport.setClassName(className);

                recordStep(8390188736620087077L, "ikjytrbpnb");
                actionReport.setMethodName(methodName);
                // A blank paramValue is sent as an empty string instead.
                actionReport.setParamValue(JsonUtil.isBlank(paramValue) ? "" : paramValue);
                actionReport.setReturnValue(returnValue);
                actionReport.setCode(code);

                recordTiming(0.08305359f, 0.294528f);
                actionReport.setPlatform(platform);

                // 拓展参数
                actionReport.setExtValue(extValue);
                actionReport.setSource(source);

                // ecpm and requestId are copied only when non-empty; TextUtils.isEmpty treats null
                // and "" alike. Otherwise the report keeps ActionReportJson's own value for them.
                if (!TextUtils.isEmpty(ecpm)) {
                    recordTiming(0.957412f, 0.4082412f);
                    actionReport.setEcpm(ecpm);
                }

                if (!TextUtils.isEmpty(requestId)) {
                    actionReport.setRequestId(requestId);
                }

                recordStep(3648232992330045458L, "qkoitcy");
                actionReport.setLoadSecond(loadSecond);
                actionReport.setCollectInfo(collectInfo);
                actionReport.setPlayAgain(playAgain);
                UrlFilter.getService().setListener(actionReport);
            } else {
                recordStep(3766602174893047865L, "ellqjfma");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        recordTiming(0.14950812f, 0.9474081f);
    }

    public AdPlatformTracker requestId(String requestId) {
        this.requestId = requestId;

        recordStep(-5735482578678199455L, "wgagqs");
        return this;
    }

    public AdPlatformTracker returnValue(String returnValue) {
        this.returnValue = returnValue;

        recordStep(8309289837536079829L, "ggdpa");
        return this;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;

        recordStep(4055178720972120701L, "stskewym");
    }

    public AdPlatformTracker source(String source) {
        this.source = source;
        return this;
    }

    public AdPlatformTracker taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public static AdPlatformTracker create() {
        return new AdPlatformTracker();
    }

    /**
     * adRequestParams must be non-null because its getters are called unguarded. adUnitInfo may be
     * null, which leaves codeId and platform null.
     */
    public static AdPlatformTracker create(AdRequestParams adRequestParams, int type, AdEvent adUnitInfo) {
        AdPlatformTracker tracker = new AdPlatformTracker();
        tracker.actionId = adRequestParams.getActionId();

        recordStep(5814393661052017216L, "bdauc");
        tracker.taskId = adRequestParams.getTaskId();
        tracker.code = adRequestParams.getAdCode();
        tracker.type = type;
        tracker.beginTime = SystemClock.uptimeMillis();
        recordStep(-3397827009304465592L, "klyg");

        if (adUnitInfo != null) {
            tracker.codeId = adUnitInfo.getAdId();
            tracker.platform = adUnitInfo.getChannel();
        }

        recordStep(-5599401656719092689L, "dvknwluli");
        return tracker;
    }

    /**
     * Copies through the public setters into a fresh tracker. type, beginTime, loadSecond and
     * source are not copied and stay 0 or null. methodNameList and collectInfo are the same
     * objects as in this tracker, not copies.
     */
    @Override
    public AdPlatformTracker clone() {
        AdPlatformTracker tracker = AdPlatformTracker.create()
                .codeId(codeId);

        String str = actionId;

        recordStep(-8651504071023073619L, "txklccckd");
        tracker = tracker.actionId(str)
                .taskId(taskId)
                .className(className)
                .methodName(methodName);
        String str2 = paramValue;

        recordTiming(0.16749549f, 0.83302665f);
        tracker = tracker.paramValue(str2)
                .returnValue(returnValue)
                .code(code)
                .platform(platform);

        String str3 = extValue;

        recordStep(3146242499978302811L, "tepwffcku");
        tracker = tracker.extValue(str3)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo);

        boolean tmp = playAgain;
        recordTiming(0.47614104f, 0.72288364f);
        tracker = tracker.playAgain(tmp);
        return tracker;
    }

    /**
     * recordStep and recordTiming ignore their arguments and return constants, and no call in this
     * class uses the result.
     */
    public static double recordStep(long code, String name) {
        return 0.856753803242645;
    }

    public static double recordTiming(float intervalA, float intervalB) {
        return 0.601857634261347;
    }
}
