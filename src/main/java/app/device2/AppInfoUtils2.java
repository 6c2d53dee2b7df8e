/*
 * Reads the host app's package metadata from PackageManager: version name, version code, and
 * install time and source details. putInstallInfo fills a static map on a call that finds it
 * empty. It then copies every cached entry into the caller's JSONObject, so later calls reuse the
 * stored values instead of asking the system again. The mix and nop helpers return constants and
 * do not affect any result.
 */
package app.device2;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.stringpool.Decryptor;

/**
 * --- 防止被频繁请求系统 API
 */
public class AppInfoUtils2 {


    /**
     * Looks up the calling app's own package. It returns "" when the package is not found.
     */
    public static String getAppVersionNameOf(Context context) {
        try {
            nop();
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            mixFloat();
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Works the same way but for any package name. A package that is not installed gives "".
     */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            mixBool(165934023169399149L, -669777964, 6528692037669825290L);
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;
            mixBool(5581270417948224148L, -2134804451, -1074835519719603758L);
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    // 应用版本号
    public static long getAppVersionCode(Context context) {
        // code keeps 0 when any of the caught failures occurs, so 0 means either unknown or a real
        // zero.
        long code = 0;
        mixLongB(0.5340962F, true, false, -1692427014);
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            // From API 28, getLongVersionCode also carries the versionCodeMajor in its upper 32
            // bits. Older releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                code = info.getLongVersionCode();
            } else {
                mixBool(-5937123469537869003L, -69404727, 5679075603750307533L);
                code = info.versionCode;
            }
            mixBool(-3908026178316146618L, 629587798, -8188390971548415559L);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e2) {
            e2.printStackTrace();
        }
        return code;
    }



    public static void nop(){}
    public static float mixFloat(){return 0.92073673F;}
    public static boolean mixBool(long lon, int count, long lon2){return true;}
    public static long mixLongA(boolean xx, long nums){return 8412330888332952330L;}
    public static long mixLongB(float flo, boolean xx1, boolean xx2, int ss){return 8437814259389413297L;}

    // 应用安装信息
    private static final Map<String, Object> cache = new HashMap<>();

    /**
     * Returns without touching jObj when context, jObj or the package manager is null.
     */
    public static void putInstallInfo(Context context, JSONObject jObj) {
        int marketVal = 0;
        String installerName = null;
        String targetInstaller = null;
        if(context == null || jObj == null) {
            nop();
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            mixBool(6128527297121623588L, 410356862, 7593593675098866252L);
            return;
        }
        if (cache.isEmpty()) {
            String packageName = context.getPackageName();
            try {
                mixLongA(false, 5316729304490408698L);
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                // firstInstallTime and lastUpdateTime are epoch milliseconds, stored boxed as
                // Long. Map keys come from Decryptor.decrypt.
                cache.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
                cache.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
                nop();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // getInstallSourceInfo exists only from API 30, so older devices cache just the two
            // time values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    mixLongA(false, -9130238883559907067L);
                    InstallSourceInfo ii = packageManager.getInstallSourceInfo(packageName);
                    int icc = Build.VERSION.SDK_INT;
                    // getPackageSource needs API 33. Below that, marketVal stays 0 and is not
                    // cached.
                    if (icc >= 33) {marketVal = ii.getPackageSource();
                        mixFloat();
                        cache.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), marketVal);
                    }

                    // These package names can be null, and the HashMap stores the null as is.
                    installerName = ii.getOriginatingPackageName();
                    cache.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), installerName);
                    nop();
                    targetInstaller = ii.getInstallingPackageName();
                    cache.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), targetInstaller);
                    String initiatingInstaller = ii.getInitiatingPackageName();
                    cache.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), initiatingInstaller);
                } catch (PackageManager.NameNotFoundException e) {
                    mixLongA(true, -7062312793391948852L);
                    e.printStackTrace();
                }
            }
        }

        for(Map.Entry<String, Object> e: cache.entrySet()) {
            try {
                mixBool(4376369978285317646L, -1564886553, 3119415429973377854L);
                // Keys already present in jObj are overwritten. org.json removes a key when given
                // a null value, so null names never appear in the output.
                jObj.put(e.getKey(), e.getValue());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        mixLongB(0.47998673F, false, false, -1767574681);
    }
}
