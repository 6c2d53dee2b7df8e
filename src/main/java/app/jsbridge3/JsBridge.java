/*
 * Exposes methods to page script through JavascriptInterface, so a web page can share content,
 * start reward videos, push coin and cash totals to AdSdk, open URLs, apps and ad pages, copy
 * text, and read or write pairs in the default MMKV store. Most actions that need a screen get it
 * from getActivity, which follows the weakly held TimerCallback passed to the constructor.
 * showRewardVideo moves to the UI thread and hands off to showRewardVideoInternal, which builds an
 * AdRequestParams and either grants the reward at once or waits for the ad's onRewardVerify.
 * openOuterUrl and openApp first send an AdPlatformTracker record through reportAction.
 */
package app.jsbridge3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import ad.popup.AdPageActivity;
import ad.popup.WebViewActivity;
import ad.popup.WebBrowserActivity;
import ad.data.popup.PackageCallbackInfo;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ads.AdSdk;
import ads.RewardAdListener;

import app.device2.CodecUtil;
import app.timer.TimerCallback;
import app.device2.DeviceHelper;
import app.device2.ToastUtil;
import app.share.WxApiManager;
import app.velmetro.VelmeTro;
import util.BridgeHelper;

public class JsBridge {
    /**
     * shareParam, shareExtra and shareType keep the third, fourth and first arguments of the last
     * share call after it returns.
     */
    public String shareParam;

    public String shareExtra;

    public String shareType;

    /**
     * A WeakReference does not keep the TimerCallback reachable; getActivity and the reward path
     * read it through get().
     */
    private WeakReference<TimerCallback> fragmentRef;

    public JsBridge(TimerCallback fragment) {
        fragmentRef = new WeakReference<TimerCallback>(fragment);
    }

    /**
     * Returns the raw WeakReference, so the anonymous reward callback must cast the referent to
     * TimerCallback.
     */
    public static WeakReference getFragmentRef(JsBridge bridge) {
        return bridge.fragmentRef;
    }

    /**
     * Static entry that the UI-thread Runnable in showRewardVideo calls to reach the private
     * showRewardVideoInternal.
     */
    public static void startRewardVideo(JsBridge bridge, String adCode, String json) {
        bridge.showRewardVideoInternal(adCode, json);
    }

    /**
     * The type is compared against two hidden names, and a type matching neither only updates the
     * three fields. On a match, the loaded class's declared constructors are all made accessible.
     * A hidden-named method taking Context, int and String is then invoked with the Activity and
     * paramString1.
     */
    @JavascriptInterface
    public void share(String paramStr, String paramString1, String paramString2, String paramString3) {
        shareParam = paramString2;
        getEmptyText();shareExtra = paramString3;
        shareType = paramStr;
        // The share type selects a class loaded by name whose share method gets the type code 100 or 200
        if (u1019.u1e58.ۆ(new byte[]{}, new byte[]{}).equals(paramStr)) {
            try {
                getEmptyText();Class<?> localClass2 = Class.forName(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}));Class<?> localClass = localClass2;
                Constructor[] arrayOfConstructor = localClass.getDeclaredConstructors();
                // setAccessible covers the whole array, so each constructor passes the check
                // below. Constructors are tried in declaration order. One that needs arguments
                // makes newInstance throw, and the catch returns silently, so later constructors
                // are not tried.
                AccessibleObject.setAccessible(arrayOfConstructor, true);
                for (Constructor localConstructor : arrayOfConstructor) {
                    if (localConstructor.isAccessible()) {
                        getStringCode("", -6494652724243668287L);Object localObject2 = localConstructor.newInstance(new Object[0]);
                        Method localMethod2 = localClass.getDeclaredMethod(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}), Context.class, Integer.TYPE, String.class);localMethod2.invoke(localObject2, new Object[] {getActivity(), Integer.valueOf(100), paramString1});
                    }
                }
            } catch (Exception localException1) {
                // Returning here skips the call that follows the loop.
                return;
            }
            getMixedCode(0.44965035F, 0.81468433F, false, -1030194222);
        } else if (u1019.u1e58.ۆ(new byte[]{}, new byte[]{}).equals(paramStr)) {
            // Same reflective path as the first branch, with 200 as the type code.
            try {
                Class<?> localClass1 = Class.forName(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}));getDefaultRatio(true);Class<?> localClass = localClass1;
                Constructor[] arrayOfConstructor = localClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(arrayOfConstructor, true);
                for (Constructor localConstructor : arrayOfConstructor) {
                    if (localConstructor.isAccessible()) {
                        getStringCode("", 6869401865191346518L);Object localObject1 = localConstructor.newInstance(new Object[0]);
                        Method localMethod1 = localClass.getDeclaredMethod(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}), Context.class, Integer.TYPE, String.class);localMethod1.invoke(localObject1, new Object[] {getActivity(), Integer.valueOf(200), paramString1});
                    }
                }
            } catch (Exception localException2) {
                return;
            }
            getFlagCode(true, -649461624347575057L);
        }
        return;
    }

    /**
     * JavascriptInterface methods run off the UI thread, so the ad request is posted with
     * runOnUiThread. The second argument, though named runnable, is the JSON string that
     * showRewardVideoInternal parses for two ids.
     */
    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String runnable) {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                JsBridge.startRewardVideo(JsBridge.this, adCode, runnable);
                trace("", 1765384979);
            }

            public static long getSeed() {
                return 6419583044904252239L;
            }

            public static void trace(String s, int i) {}

            public static long mixSeed(long l, float f, boolean z, long l1) {
                return 6367861466542779521L;
            }
        });
        getDefaultRatio(true);
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // Coin reaches AdSdk only when a user with user info exists; otherwise the value is
        // dropped and the page is not told.
        if ((AdSdk.getUser() != null) && (AdSdk.getUser().getUserInfo() != null)) {
            getFlagCode(true, 7629167861037878546L);AdSdk.getInstance().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // Same user check as synchronizeCoin before the cash total is set.
        if ((AdSdk.getUser() != null) && (AdSdk.getUser().getUserInfo() != null)) {
            getMixedCode(0.106508315F, 0.41626662F, false, 1118740111);AdSdk.getInstance().setCash(cash);
        }
    }

    @JavascriptInterface
    public String sign(String paramString) {
        String str = BridgeHelper.sign(paramString);return str;
    }

    @JavascriptInterface
    public void openPopAdWindow(String url) {
        BridgeHelper.openPopAdWindow(getActivity(), url);getMixedCode(0.99229515F, 0.82595736F, false, -710765755);
    }

    /**
     * name is passed as reportAction's JSON ad info and -1 as the code, which reportAction maps to
     * an empty return value. A name that is not JSON is only logged there, and the URL still
     * opens.
     */
    @JavascriptInterface
    public void openOuterUrl(String url, String name) {
        reportAction(name, u1019.u1e58.ۆ(new byte[]{}, new byte[]{}), url, -1);getStringCode("", -4586678316803109281L);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}));
        // startActivity throws ActivityNotFoundException when nothing handles the intent, and this
        // method does not catch it.
        getActivity().startActivity(intent);
        getDefaultRatio(false);
    }

    @JavascriptInterface
    public void openInnerUrl(String paramString1, String paramString2, String paramString3) {
        BridgeHelper.openInnerUrl(getActivity(), paramString1, paramString2, paramString3);getMixedCode(0.8633187F, 0.35927802F, true, -1856031254);
    }

    /**
     * Bundles the package name, option, timestamp and callback into a PackageCallbackInfo and
     * hands it to a WebViewActivity through setShareParams. With a WebBrowserActivity or any other
     * Activity, the info is built and then dropped.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        PackageCallbackInfo checkResult = new PackageCallbackInfo();
        checkResult.pkgName = pkgName;
        getFlagCode(false, -5163566610393116285L);
        checkResult.timestamp = timestamp;
        checkResult.opt = opt;
        checkResult.callback = callback;
        getFlagCode(false, -6188152311648761684L);

        if (getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).setShareParams(checkResult);
        } else if ((getActivity() instanceof WebBrowserActivity)) {}
        getFlagCode(false, 4518810716466650993L);
    }

    /**
     * The argument is a JSON object, not a bare URL. One hidden-named field is read with optString
     * and passed to AdPageActivity as a hidden-named extra. Invalid JSON is logged, and no page
     * opens.
     */
    @JavascriptInterface
    public void openPageAd(String url) {
        try {
            getStringCode("", 4085764952860466861L);JSONObject jsonObject = new JSONObject(url);

            String urlValue = jsonObject.optString(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}), urlValue);
            getMixedCode(0.33296204F, 0.32659948F, true, 1644128997);intent.setClass(getActivity(), AdPageActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            getDefaultRatio(true);e.printStackTrace();
        }
        getDefaultRatio(false);
    }

    @JavascriptInterface
    public void downloadApp(String url, String source, String userId, String actionId) {
        BridgeHelper.downloadApp(getActivity(), url, source, userId, actionId);
    }

    /**
     * Finishes the hosting Activity when there is one; a null Activity makes this a no-op.
     */
    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        getDefaultRatio(true);
    }

    /**
     * On API 11 and above, a plain-text ClipData with a null label becomes the primary clip. Older
     * versions use setText on the service fetched by name. A toast with a hidden message follows
     * either way.
     */
    @JavascriptInterface
    public void copyText(String content) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getEmptyText();
            // hidden string, empty here: the service is looked up by the type the line casts to
            getActivity().getSystemService(ClipboardManager.class)
                    .setPrimaryClip(ClipData.newPlainText(
                            null, content));
        } else
        {
            getFlagCode(false, -2188986232198535674L);
            ((ClipboardManager) getActivity().getSystemService(
                    u1019.u1e58.ۆ(new byte[]{}, new byte[]{})))
                    .setText(content);
        }
        getEmptyText();

        ToastUtil
                .showText(getActivity(), u1019.u1e58.ۆ(new byte[]{}, new byte[]{}));
    }

    /**
     * resolveParams2 and resolveParams both decode through CodecUtil with UTF-8, and formatParams2
     * and formatParams both encode, so each pair gives the page the same result.
     */
    @JavascriptInterface
    public String resolveParams2(String params) {
        return CodecUtil.decode(params, StandardCharsets.UTF_8);
    }

    @JavascriptInterface
    public String formatParams2(String params) {
        return CodecUtil.encode(params);
    }

    @JavascriptInterface
    public String resolveParams(String paramString) { return CodecUtil.decode(paramString, StandardCharsets.UTF_8); }

    @JavascriptInterface
    public String formatParams(String paramString) { return CodecUtil.encode(paramString); }

    /**
     * writeData, removeData and gameAdWindowFinish use this same default MMKV instance, so a key
     * written by any of them can be read here.
     */
    @JavascriptInterface
    public String readData(String s) {
        return MMKV.defaultMMKV().decodeString(s);
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
        getFlagCode(true, -2187389058175099801L);
    }

    @JavascriptInterface
    public void removeData(String paramString) {
        MMKV.defaultMMKV().removeValueForKey(paramString);
        getEmptyText();
    }

    /**
     * The member id is the value of VelmeTro.getSdkVersion, the same value showRewardVideoInternal
     * sets as the ad request's userId.
     */
    @JavascriptInterface
    public String getMemberId() {
        return VelmeTro.getSdkVersion();
    }

    /**
     * The token is the value of VelmeTro.getAdVersion.
     */
    @JavascriptInterface
    public String getToken() {
        return VelmeTro.getAdVersion();
    }

    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        return VelmeTro.getAdCount(type);
    }

    @JavascriptInterface
    public void openWechatMicrApp(final String appId, final String appName) {
        // Skipped when no Activity is available; the last argument to launchMiniProgram is null.
        if (getActivity() != null) {
            getDefaultRatio(true);WxApiManager.launchMiniProgram(getActivity(), appId, appName, null);
        }
    }

    @JavascriptInterface
    public void popAdWindowFinish(final String name) {
        BridgeHelper.popAdWindowFinish(name);
        getEmptyText();
    }

    /**
     * Stores a hidden value under a key made of a hidden prefix plus the CodecUtil-encoded name.
     * The same name always maps to the same key, and a repeated call overwrites it.
     */
    @JavascriptInterface
    public void gameAdWindowFinish(final String paramString) {
        MMKV.defaultMMKV()
                .encode(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}) + CodecUtil.encode(paramString),
                        u1019.u1e58.ۆ(new byte[]{}, new byte[]{}));
        getDefaultRatio(false);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String paramString1, String paramString2, String paramString3) {
        BridgeHelper.openX5InnerUrl(getActivity(), paramString1, paramString2, paramString3);
    }

    /**
     * Delegates the installed check to VelmeTro.isAppInstalled, passing the Activity and both
     * strings unchanged.
     */
    @JavascriptInterface
    public boolean hasInstall(String paramString1, String paramString2) {
        return VelmeTro.isAppInstalled(getActivity(), paramString1, paramString2);
    }

    /**
     * url holds either a link or a package name. When it contains a hidden marker, it becomes the
     * data of an Intent with a hidden action. Otherwise it is looked up as a package's launch
     * intent.
     */
    @JavascriptInterface
    public void openApp(String url, String name) {
        reportAction(name, u1019.u1e58.ۆ(new byte[]{}, new byte[]{}), url, -1);
        getEmptyText();
        if (url.contains(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(url));
            // 270532608 is 0x10200000, the sum of FLAG_ACTIVITY_NEW_TASK (0x10000000) and
            // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED (0x00200000).
            intent.setFlags(270532608);
            getActivity().startActivity(intent);
            getFlagCode(false, -3688599709312404792L);
            return;
        }
        Intent localIntent = getActivity().getPackageManager().getLaunchIntentForPackage(url);
        // A package with no launch intent leaves the method without effect or error.
        if (localIntent != null) {
            // setFlags replaces any flags the launch intent carried with FLAG_ACTIVITY_NEW_TASK
            // alone.
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getEmptyText();getActivity().startActivity(localIntent);
        }
        return;
    }

    @JavascriptInterface
    public void launchPluginType(String actionId) {
        BridgeHelper.launchPluginType(getActivity(), actionId);
        getMixedCode(0.8105484F, 0.4350236F, false, -1626026600);
    }

    /**
     * Returns false without an Activity. Otherwise it asks AppOpsManager about a hidden-named op
     * for this app's uid and package, and reports true only for MODE_ALLOWED.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        getMixedCode(0.5725231F, 0.40578753F, false, 1027908665);
        if (context == null) {
            return false;
        }
        try {
            getDefaultRatio(true);ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(AppOpsManager.class);
            int mode = appOpsManager.checkOpNoThrow(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);

            getFlagCode(false, -8245780236065803129L);
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            getStringCode("", 7556685860357496495L);
        }
        return true;
    }

    /**
     * Reads the label through the labelRes string resource. Any failure returns null, including a
     * label set as literal text, where labelRes is 0 and getString throws.
     */
    @JavascriptInterface
    public String getAppName() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            getFlagCode(true, 3413555249524464325L);int labelRes = packageManager.getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            getDefaultRatio(true);e.printStackTrace();
        }
        return null;
    }

    /**
     * The Activity comes from getActivity2 on the referenced TimerCallback. exit,
     * openWechatMicrApp and hasCheckAppStatePermission check the result for null; other callers
     * use it directly.
     */
    private Activity getActivity() {
        if (fragmentRef != null) {
            getDefaultRatio(false);
            return fragmentRef.get().getActivity2();
        }
        return null;
    }

    /**
     * Empty JSON, or JSON that fails to parse, leaves id and taskId as empty strings, and the
     * request is still built with them.
     */
    private void showRewardVideoInternal(String content, String json) {
        getMixedCode(0.6025446F, 0.74922174F, false, -1107221917);boolean bool = TextUtils.isEmpty(json);
        String id = "";String taskId = "";
        if (!bool) {
            JSONObject obj;
            try {
                obj = new JSONObject(json);
                id = obj.optString(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}));getStringCode("", -1642938446780111178L);
                taskId = obj.optString(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request carries the ad code, a 1080 by 1920 accepted view size,
        // VelmeTro.getSdkVersion as userId, and id and taskId from the JSON.
        getDefaultRatio(false);AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(content)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getSdkVersion())
                .actionId(id);
        getDefaultRatio(false);AdRequestParams slot = builder.taskId(taskId).build();
        // When DeviceHelper.isEnabledFlag is false, no ad is created and onRewardVerified fires at
        // once. Otherwise the reward waits for the ad's onRewardVerify.
        getDefaultRatio(true);if (!DeviceHelper.isEnabledFlag()) {
            if (fragmentRef != null) {
                fragmentRef.get().onRewardVerified();
            }
        } else
        {
            getEmptyText();RewardAdListener videoAd = AdSdk.getInstance().createRewardAd(slot, getActivity());
            // A null ad from createRewardAd ends the call with no reward and nothing reported to
            // the page.
            if (videoAd == null) {
                return;
            }
            getMixedCode(0.102285445F, 0.043183625F, true, -1050015080);videoAd.setCallback(new RewardAdListener.RewardAdCallback()
            {
                // Only onRewardVerify acts. Show, click, skip, download, install and error events
                // are ignored, so an ad that fails never calls the TimerCallback.
                @Override
                public void onAdShow(String paramAnonymouss) {}

                @Override
                public void onAdVideoBarClick() {}

                @Override
                public void onSkippedVideo() {}

                @Override
                public void onDownloadFinished() {}

                @Override
                public void onAdError(int paramAnonymousInt, String paramAnonymousString) {}

                @Override
                public void onAdSkip(String paramAnonymousString) {}

                @Override
                public void onInstalled() {}

                @Override
                public void onError(int paramAnonymousInt, String paramAnonymousString) {}

                @Override
                public void onRewardVerify()
                {
                    if (JsBridge.getFragmentRef(JsBridge.this) != null)
                    {
                        getCallbackSeed(0.5948087938652803, "", -1598218093, "");
                        ((TimerCallback) JsBridge.getFragmentRef(JsBridge.this).get()).onRewardVerified();
                    }
                }

                public static long getCallbackSeed(double d, String s, int i, String s1) {
                    return 8520949997235071073L;
                }
            });
        }
        getEmptyText();
    }

    /**
     * adInfo must be a JSON object: three hidden fields fill actionId, taskId and code, while
     * actionId and name become methodName and paramValue. errCode picks returnValue: a negative
     * code gives an empty string, zero gives one hidden string, and a positive code gives another.
     * The -1 passed by openOuterUrl and openApp therefore always sends an empty value. Any
     * exception is logged, and nothing is reported.
     */
    public void reportAction(String adInfo, String actionId, String name, int errCode) {
        try
        {
            JSONObject obj = new JSONObject(adInfo);
            getStringCode("", 1846223847618845257L);
            AdPlatformTracker report = AdPlatformTracker
                    .create()
                    .actionId(
                            obj.optString(u1019.u1e58.ۆ(new byte[]{}, new byte[]{})) == null ?
                                    "" : obj.optString(
                                    u1019.u1e58.ۆ(new byte[]{}, new byte[]{})))
                    .taskId(
                            obj.optString(u1019.u1e58.ۆ(new byte[]{}, new byte[]{})) == null ?
                                    "" : obj.optString(
                                    u1019.u1e58.ۆ(new byte[]{}, new byte[]{})))
                    .code(
                            obj.optString(u1019.u1e58.ۆ(new byte[]{}, new byte[]{})) == null ?
                                    "" : obj.optString(
                                    u1019.u1e58.ۆ(new byte[]{}, new byte[]{})))
                    .className(u1019.u1e58.ۆ(new byte[]{}, new byte[]{}))
                    .methodName(actionId)
                    .paramValue(name)
                    .returnValue(errCode >= 0
                            ? errCode > 0 ? u1019.u1e58.ۆ(new byte[]{}, new byte[]{})
                            : u1019.u1e58.ۆ(new byte[]{}, new byte[]{}) : "");
            getFlagCode(false, -3384637011995355128L);
            getMixedCode(0.7522507F, 0.9564291F, false, 1263129672);report.report();
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            getEmptyText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of these static helpers ignores its arguments and returns a fixed value. Calls
     * throughout the bridge discard the result, so they change no state.
     */
    public static double getDefaultRatio(boolean flag) {
        return 0.8453962981097745;
    }

    public static int getStringCode(String text, long seed) {
        return -773808361;
    }

    public static int getFlagCode(boolean flag, long seed) {
        return 351126151;
    }

    public static long getMixedCode(float first, float second, boolean flag, int seed) {
        return 7511202597619121995L;
    }

    public static String getEmptyText() {
        return "";
    }
}
