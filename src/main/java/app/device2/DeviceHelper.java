package app.device2;

import android.app.Activity;
import app.util5.HashUtils;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ad.config.model.AdEvent;
import ad.view.NetworkErrorView;
import app.activityresult.ActivityResultLauncher;
import app.activityresult.ActivityResultListener;
import callback.InstallCallback;
import app.config.CryptoUtil;

import org.json.JSONObject;

public class DeviceHelper {

    public static final String secretKey = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    private static List<String> assetBlockList;
    private static String cachedCarrierName;
    private static String cachedAndroidId;

    public static void updateWebViewVisibility(WebView webView, NetworkErrorView errorView, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        if (url == null) {
            return;
        }
        if (url.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                || url.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                || url.contains(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                || url.contains(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                || url.contains(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            errorView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    public static boolean isInAssetList(Context context, String id) {
        try {
            if (assetBlockList == null) {
                InputStream stream = context.getAssets().open(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String line;
                StringBuilder stringBuilder = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                assetBlockList = JsonUtil.fromJsonClass(stringBuilder.toString(), List.class);
            }
            if (assetBlockList != null) {
                for (String item : assetBlockList) {
                    String decryptRsa = RsaUtils.decryptRsa(item.getBytes(CryptoUtil.decrypt(new byte[]{}, new byte[]{})), secretKey);
                    if (!TextUtils.isEmpty(decryptRsa) && TextUtils.equals(id, decryptRsa)) {
                        return true;
                    }
                }
            }
        } catch (Exception exception) {
            return false;
        }

        return false;
    }



    public static String getLabelForCode(int code) {
        String codeName = "";

        switch (code) {
            case 0:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        return codeName;
    }

    public static void putDeviceInfo(Context context, JSONObject props) {
        if (context == null || props == null) {
            return;
        }
        try {
            props.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SdkHost.Instance.getInstance().getDefaultChannel());
            props.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SdkHost.Instance.getInstance().getChannel());
        } catch (Throwable throwable) {
        }
    }

 

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isEnabledFlag() {
        return SdkHost.Instance.getInstance().isAftValid();
    }

    public static void setStatusBarStyle(Activity activity, boolean isFullscreen, String color, boolean useLightMode) {
        if (activity == null) return;

        if (isFullscreen) {
            if (useLightMode)
                activity.getWindow().getDecorView().setSystemUiVisibility( 0x00000400 | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            else
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else if (!isNullOrEmpty(color)) {
            StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(color), 0);
        }
    }

    public static String getCurrentDateString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getDeviceId(Context context) {
        String cachedDeviceId = SharedPrefs.loadString(context, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), null);
        if (!isNullOrEmpty(cachedDeviceId)) return cachedDeviceId;

        String deviceId = cachedDeviceId;
        try {
            if (PermissionUtils2.hasPermissionAlt(context)) {
                DownloadFileStore storage = new DownloadFileStore(context);
                deviceId = storage.readTextFromDownloads(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                if (isNullOrEmpty(deviceId)) {
                    deviceId = generateDeviceId(context);
                    SharedPrefs.saveString(context, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), deviceId);
                    storage.saveTextToDownloads(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), deviceId);
                } else {
                    SharedPrefs.saveString(context, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), deviceId);
                }
            } else {
                deviceId = generateDeviceId(context);
                SharedPrefs.saveString(context, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), deviceId);
            }
        } catch (Exception e) {
        }
        return deviceId;
    }

    public static String resolveChannelName(String channel, String defaultChannel) {
        String channelName = null;
        if (!TextUtils.isEmpty(channel)) {
            if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                channelName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                channelName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                channelName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                channelName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                channelName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                channelName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            }
        }
        if (TextUtils.isEmpty(channelName) && !TextUtils.isEmpty(defaultChannel)) {
            String lowerCase = defaultChannel.toLowerCase(Locale.ENGLISH);
            return TextUtils.isEmpty(lowerCase) ? channel : lowerCase;
        }
        return channelName;
    }

    private static boolean hasPermission(Context context, String requested) {
        return ContextCompat.checkSelfPermission(context, requested) == PackageManager.PERMISSION_DENIED;
    }

    public static void writeToDownloads(String text) {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String path = downloadsDir.getAbsolutePath();
        String fileName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        File file = new File(path, fileName);

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileWriter filewriter = new FileWriter(file, true);
            BufferedWriter bw = new BufferedWriter(filewriter);
            bw.append(text);
            bw.newLine();
            bw.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    private static boolean isValidId(Context context, String deviceId) {
        String channel = SdkHost.Instance.getInstance().getChannel();
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(channel))
            return false;
        if (isInAssetList(context, deviceId)) return false;

        if (!TextUtils.isEmpty(deviceId)) {
            for (char s : deviceId.toCharArray()) {
                if (!(s == '0' || s == '-')) return true;
            }
        }

        return false;
    }

    public static String getPlaceholder(Context context) {
        String network = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

        try {
            ConnectivityManager connectivityManagers = (ConnectivityManager) context.getSystemService(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            NetworkInfo activeNetInfo = connectivityManagers.getActiveNetworkInfo();

            if (activeNetInfo != null && activeNetInfo.isConnected()) {
                int internet = activeNetInfo.getType();
                if (internet == 1) {
                    network = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                } else if (internet == 0) {
                    network = getMobileNetworkType(context);
                }
            }
        } catch (Exception e) {

        }
        return network;
    }

    public static void removeCachedValue(String key) {
        if (isNullOrEmpty(key)) return;
        MMKV.defaultMMKV().removeValueForKey(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + key);
    }

    public static boolean installApk(final Context context, final String path, final InstallCallback callback) {
        final Intent installApk = new Intent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

        File apkFile = new File(path);
        if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            installApk.setDataAndType(Uri.parse(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + path), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            String providerName = getMetaData(context, context.getPackageName() + CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

            Uri packageURI = FileProvider.getUriForFile(context, providerName, apkFile);
            installApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installApk.setDataAndType(packageURI, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }

        if (callback == null) {
            installApk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(installApk);
            } catch (Exception e) {
                CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            installApk.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityResultLauncher.startActivityForResult((Activity) context, installApk, new ActivityResultListener() {
                        @Override
                        public void onActivityResult(int requestCode, Intent data) {
                            PackageInfo apkInfo = getApkInfo(context, path);
                            if (apkInfo != null) {
                                String packageName = apkInfo.packageName;
                                boolean installed = isPackageInstalled(context, packageName);
                                callback.onResult(installed ? 1 : 0);
                            }
                        }
                    });
                }
            });
        }
        return true;
    }


    private static String getSystemProperty(String key) {
        try {
            Class<?> spClz = Class.forName(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            Method method = spClz.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.class, String.class);
            return (String) method.invoke(spClz, key, "");
        } catch (Exception e) {
            return "";
        }
    }


    public static String getCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            return MMKV.defaultMMKV().decodeString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }


    public static void launchApp(Context context, String packageName) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception e) {

        }
    }

    public static String getCarrierName(Context context) {
        if (cachedCarrierName == null) {
            TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            String carrierName = manager.getSimOperator();

            if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName) ||
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName) ||
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName)) {
                cachedCarrierName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName) ||
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName) ||
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName) ||
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName)) {
                cachedCarrierName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName) ||
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName) ||
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(carrierName)) {
                cachedCarrierName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else {
                cachedCarrierName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            }

            if (TextUtils.isEmpty(cachedCarrierName)) {
                cachedCarrierName = "";
            }
        }
        return cachedCarrierName;
    }


    public static String getAppName(Context appCtx) {
        try {
            PackageManager pm = appCtx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(appCtx.getPackageName(), 0);

            int labelRes = pi.applicationInfo.labelRes;
            return appCtx.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (null);
    }

    public static void putCachedValue(String key, String value) {
        if (!isNullOrEmpty(key))
            MMKV.defaultMMKV().encode(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            try {
                cachedAndroidId = Settings.System.getString(context.getContentResolver(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cachedAndroidId == null) cachedAndroidId = "";
        }

        return cachedAndroidId;
    }

    public static String getKindName(int code) {
        String typeName = null;
        switch (code) {
            case 0:
                typeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                typeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                typeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                typeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                typeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                typeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:
                typeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        return typeName;
    }

    private static String randomAlphanumeric() {

        String sRand = "";
        for (int i = 0; i < 8; i++) {
            char rand = 0;
            int randNum = (int) (Math.random() * 2);
            switch (randNum) {
                case 0:
                    rand = (char) (48 + ((int) (Math.random() * 10)));
                    break;
                case 1:
                    rand = (char) (97 + ((int) (Math.random() * 6)));
                    break;
            }
            sRand += rand;
        }

        return sRand;
    }

    public static String getVersionName(Context context) {
        if (context == null) return null;

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        String version = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }


    public static boolean isNullOrEmpty(String string) {
        return string == null || string.equals("");
    }

    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || BuildCompat.isAtLeastQ();
    }

    public static String readAssetFile(Context context, String path) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();

            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(path)));
            String line;


            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException io) {
            io.printStackTrace();
        }

        return sb.toString();
    }


    public static boolean hasAdId(AdEvent idModel) {
        return idModel != null && !isNullOrEmpty(idModel.getAdId());
    }


    public static boolean isTargetDevice() {
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        } else {
            try {
                String value = getSystemProperty(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                return !isNullOrEmpty(value);
            } catch (Exception e) {
                return false;
            }
        }
    }


    public static PackageInfo getApkInfo(Context context, String archiveFilePath) {
        PackageInfo apkInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            apkInfo = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
        }
        return apkInfo;
    }


    public static boolean isValidFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.length() > 0 && file.exists() && file.isFile();
    }

    private static String generateDeviceId(Context context) {
        String configId = SdkHost.Instance.getInstance().getConfigId();
        String valid = null;

        if (isValidId(context, configId)) {
            valid = HashUtils.md5(configId).substring(8, 24);
        } else {
            valid = getCurrentDateString() + randomAlphanumeric();
        }
        return CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + valid;
    }

    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            final Intent mainIntent = new Intent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), null);
            mainIntent.addCategory(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            List<ResolveInfo> mAllApps = context.getPackageManager().queryIntentActivities(mainIntent, 0);
            PackageManager pkManager = context.getPackageManager();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mAllApps.size(); i++) {
                ResolveInfo appInfo = mAllApps.get(i);
                PackageInfo packageInfo = pkManager.getPackageInfo(appInfo.activityInfo.packageName, 0);
                boolean isSystemApp = false;
                if (packageInfo != null) {
                    // 判断是否是非系统预装的应用程序
                    int flags = packageInfo.applicationInfo.flags;
                    boolean systemApp = (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM ||
                            (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_SYSTEM;
                    if (!systemApp) {
                        isSystemApp = false;
                    } else {
                        isSystemApp = true;
                    }
                }
                // 安装的非系统应用程序
                if (!isSystemApp) {
                    String pkgName = appInfo.activityInfo.packageName;
                    CharSequence appLabel = appInfo.activityInfo.loadLabel(context.getPackageManager());

                    String version = packageInfo.versionName;
                    sb.append(pkgName + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + appLabel + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + version + CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            return sb;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public static String getMetaData(Context context, String key) {
        String metaData = null;
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        metaData = "" + applicationInfo.metaData.get(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }




    public static String getClipboardIfValid(Context context) {
        String content = getClipboardText(context);

        if (content.matches(CryptoUtil.decrypt(new byte[]{}, new byte[]{})))
            return content;
        else
            return "";
    }


    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        return "";
    }


    @SuppressWarnings("deprecation")
    public static void setClipboardText(Activity activity, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager manager = (ClipboardManager) activity.getSystemService(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            manager.setText(text);
        } else {
            android.content.ClipboardManager manager = (android.content.ClipboardManager) activity.getSystemService(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            ClipData clip = ClipData.newPlainText(null, text);
            manager.setPrimaryClip(clip);
        }
    }


    public static String getMobileNetworkType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        // The service name is a hidden string, empty here, and no service answers to it: the type is then unknown.
        int networkType = tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : tm.getNetworkType();

        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            case 13:
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            default:
                return CryptoUtil.decrypt(new byte[]{}, new byte[]{});

        }
    }


    public static String generateSessionId() {
        return CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + getCurrentDateString() + randomAlphanumeric();
    }

    public static String getCodeName(int code) {
        String codeName = null;
        switch (code) {
            case 8:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;

            case 15:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                break;
            case 6:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

                break;
            case 28:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

                break;
            case 22:
                codeName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

                break;
        }
        return codeName;
    }


    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packageInfo != null;
    }
}
