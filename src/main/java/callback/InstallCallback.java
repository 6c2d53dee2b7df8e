package callback;

/** Result of an APK install started by DeviceHelper.installApk: 1 installed, 0 not installed, -1 no such file. */
public interface InstallCallback {
    void onResult(int code);
}
