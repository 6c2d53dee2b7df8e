/*
 * Offers separate yes/no checks of whether the device matches a ROM vendor. Some compare
 * Build.MANUFACTURER with a decrypted string, either exactly ignoring case or by substring. Others
 * read a decrypted property key through PropertyReader and report whether the value is non-empty.
 * The checks share no state beyond the lazily created instance, so callers can combine them in any
 * order. A failed property lookup reads as an empty string, which these checks report as false.
 */
package app.ui3;

import android.os.Build;
import android.text.TextUtils;

import app.config.CryptoUtil;

/**
 * ROM类型检测器，通过厂商字段和属性值判断设备类型。
 *
 * <p>检测方式包括厂商匹配、包含关键字和特定属性检测。
 */
public class RomChecker {

    private static RomChecker instance;

    /**
     * 读取属性值
     *
     * @param key 属性名
     * @return 属性值
     */
    private String readProperty(String key) {
        return PropertyReader.getInstance().getProperty(key);
    }

    /**
     * 获取单例实例（懒加载）
     *
     * @return RomChecker 实例
     */
    public static RomChecker getInstance() {
        // Double-checked locking: the inner test stops two racing threads from each creating an
        // instance.
        if (instance == null) {
            RomChecker.traceCall();
            synchronized (RomChecker.class) {
                if (instance == null) {
                    instance = new RomChecker();
                }
                RomChecker.traceCall();
            }
        }
        return instance;
    }

    /**
     * 方式1：忽略大小写精确匹配 Build.MANUFACTURER
     *
     * @return true 表示厂商字段与目标值相同
     */
    public final boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;

        RomChecker.traceCall();

        // equalsIgnoreCase returns false for a null manufacturer, so no null check is needed here.
        return CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    /**
     * 方式2：检测特定属性是否存在
     *
     * @return true 表示该属性值非空
     */
    public final boolean hasPrimaryProperty() {

        String prop = this.readProperty(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        // TextUtils.isEmpty treats null and "" alike, so a failed lookup counts as absent.
        if (!TextUtils.isEmpty(prop)) {
            return true;
        }
        RomChecker.traceCall();


        return false;
    }

    /**
     * 方式3：模糊匹配 MANUFACTURER 字段
     *
     * @return true 表示厂商字段包含目标关键字
     */
    public final boolean containsManufacturer() {


        String manufacturer = Build.MANUFACTURER;

        RomChecker.traceCall();

        // Unlike the exact checks, contains is case-sensitive. A null or empty manufacturer
        // short-circuits to false before contains is called.
        return !TextUtils.isEmpty(manufacturer)
                && manufacturer.contains(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 备用方案：对已知厂商字符串进行等值比较
     *
     * @return true 表示 Build.MANUFACTURER 等于目标值
     */
    public final boolean isManufacturerEquals() {
        String manufacturer = Build.MANUFACTURER;

        // Uses the same comparison as isManufacturerMatch; only the position of the traceCall call
        // differs.
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            RomChecker.traceCall();


            return true;
        }
        return false;
    }

    /**
     * 备用方案：检测另一属性是否存在
     *
     * @return true 表示该属性值非空
     */
    public final boolean hasProperty() {

        // Same rule as hasPrimaryProperty, applied to a second decrypted key.
        String prop = this.readProperty(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(prop)) {

            RomChecker.traceCall();


            return true;
        }
        return false;
    }

    /**
     * 返回固定数值
     *
     * @return long 值
     */
    public static long traceCall() {

        // Returns the same constant on every call.
        return -2169297512070301625L;
    }

}
