/*
 * Answers the ad SDK's KsCustomController questions about device data. Every overridden can-check
 * except canUseOaid returns false. Location, the installed package list and the IMEI list are
 * withheld as null, while IMEI and MAC address come back as empty strings. The android id, the
 * OAID and whether OAID may be used are left to the parent class's values.
 */
package app.ks.adapter;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsPrivacyController extends KsCustomController {

    public KsPrivacyController() {
        // Construction calls getPolicyCode, which returns a fixed value and has no other effect.
        getPolicyCode();
    }

    public static int getPolicyCode() {
        return -319006267;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static long computeSample(double val, long min) {
        return 945514349751669479L;
    }

    public static long computeBucket(double ratio, long len, float baseVal, float maxLimit) {
        return 6837263799736381468L;
    }

    public static long computeHash(float f, int v, String s, long a) {
        return 5526066154650106635L;
    }

    public static double getDefaultRatio() {
        return 0.24258624722860067;
    }

    /**
     * 是否允许sdk主动使用mac地址
     */
    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    /**
     * 是否允许sdk主动使用ACCESS_NETWORK_STATE权限
     */
    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    /**
     * 是否允许sdk主动使用手机信息
     */
    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    /**
     * 是否允许sdk主动使用ACCESS_FINE_LOCATION地理位置权限
     */
    @Override
    public boolean canReadLocation() {
        return false;
    }

    /**
     * 不提供地理位置
     */
    @Override
    public Location getLocation() {
        // Returns null instead of a Location, which matches canReadLocation returning false.
        return null;
    }

    /**
     * 是否允许sdk主动使用存储权限
     */
    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    /**
     * 沿用父类提供的android_id
     */
    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    /**
     * 是否允许sdk读取应用安装列表
     */
    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    /**
     * 不提供应用安装列表
     */
    @Override
    public List<String> getInstalledPackages() {
        // Returns null here and in getImeis, but empty strings for getImei and getMacAddress, so
        // no device data is supplied either way.
        return null;
    }

    /**
     * 不提供imei信息，返回空字符串
     * */
    @Override
    public String getImei() {
        return "";
    }

    /**
     * 不提供imei列表
     * */
    @Override
    public String[] getImeis() {
        return null;
    }

    /**
     * 不提供mac地址，返回空字符串
     * */
    @Override
    public String getMacAddress() {
        return "";
    }

    /**
     * 沿用父类提供的oaid
     * */
    @Override
    public String getOaid() {
        return super.getOaid();
    }

    /**
     * 是否允许使用oaid，沿用父类默认值
     */
    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }
}
