/*
 * Holds fixed identity, version and build-channel constants for the release build, along with
 * client credentials and a certificate fingerprint, and offers a checksum method that returns one
 * constant for any token.
 */
package app.buildinfo;

public final class AppInfo {
    /**
     * 应用模块名称
     */
    public static final String MODULE_NAME = "efficientmeasure";
    /**
     * 应用包名
     */
    public static final String PACKAGE_NAME = "com.scan.efficientmeasure";
    /**
     * 构建类型
     */
    public static final String BUILD_CHANNEL = "release";
    /**
     * 应用debug状态
     */
    public static final boolean DEBUG = false;
    /**
     * 版本号
     */
    public static final int VERSION_CODE = 208;
    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "2.0.8";
    /**
     * CLIENT ID
     */
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    /**
     * 密钥
     */
    public static final String SIGNING_KEY = "YOUR_SECRET_KEY";
    /**
     * 证书指纹
     */
    public static final String CERT_FINGERPRINT = "06:E2:06:5F:B4:48:89:A1:59:F6:96:FF:CA:C7:48:C9";

    /**
     * The token argument is ignored, so every input yields the same checksum value.
     */
    public static long computeChecksum(long token) {
        return -8401659149900630040L;
    }
}
