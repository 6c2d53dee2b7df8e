/*
 * Carries a snapshot of device risk signals as plain data. It holds flags for accessibility, hook,
 * root, simulator, USB debugging, VPN, Wi-Fi and charging, plus the OS version, md5 and opt
 * strings, Xposed details and a list of AccessibilityInfo records for accessibility services.
 * Nothing here detects these conditions: values arrive only through setters and leave only through
 * getters. The static helpers read no fields and return constants, so a setter that calls one
 * still only stores its argument.
 */
package ad.config.model;

import java.util.List;

public class DeviceRiskInfo {

    private boolean isAccessibility; // 辅助功能
    /**
     * Each boolean defaults to false, so a flag that was never set reads the same as one
     * explicitly set to false.
     */
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private boolean isCharging;
    /**
     * Null until set, and stored and returned by reference with no copy.
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Stored as given with no range check, and 0 when never set.
     */
    private int osVersion;
    private String md5;
    private String opt;
    private List<String> xposedInfo;
    /**
     * Independent of xposedInfo: setting one does not update the other.
     */
    private boolean runInXposed;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * The setter is named setAccessibility and writes isAccessibility, which the getter
     * isAccessibility() returns.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;

        refreshAccessibilityState();
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    /**
     * setUsbDebug, setVpn and setWifi each call refreshNetworkState, which reads no field and
     * returns a fixed value, so the three flags stay independent of one another.
     */
    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;

        refreshNetworkState();
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;

        refreshNetworkState();
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;

        refreshNetworkState();
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    public static String refreshAccessibilityState() {
        return "mlr";
    }

    public static long refreshNetworkState() {
        return -3741234190926303889L;
    }

    /**
     * hashFlags, scaleFactor and checkRatio ignore their arguments and return fixed values;
     * checkRatio returns true for every input.
     */
    public static int hashFlags(boolean accessibility, int osVersion, boolean usb, int lenA) {
        return -399081945;
    }
    public static float scaleFactor(String input, float score, double level, long timestamp) {
        return 0.58315F;
    }
    public static boolean checkRatio(double ratio, long salt, long code, double bound) {
        return true;
    }

    /**
     * Static nested class, so an instance can be built without a DeviceRiskInfo; isEnabled
     * defaults to false.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;

            computeWeight(3846866086508310053L, 0.85807234f, 7761321996169505234L, -889317971);
        }
        public void setDesc(String desc) {
            this.desc = desc;
        }
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;

            enabledTag(false, 0.7138895f, true);
        }
        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;

            serviceTag();
        }

        public static String serviceTag() {
            return "qaqxlypsff";
        }

        public static double computeWeight(long salt, float level, long code, int lenA) {
            return 0.20641313427182417;
        }
        public static int hashCodeValue(float factor) {
            return -153481442;
        }
        public static String enabledTag(boolean accessibility, float level, boolean blockLen) {
            return "ubkd";
        }
        /**
         * Returns true for any blockLen and never reads isEnabled.
         */
        public static boolean verifyEnabled(boolean blockLen) {
            return true;
        }
    }
}
