package app.zenbebex;

/**
 * 扫描相关接口,本包封装扫描功能
 */
public interface ScanListener {
    /**
     * 扫描进度：进度百分比、当前文件名、已经扫描总大小
     */
    void onItemScanned(int progress, String currentName, long totalScanned);

    /**
     * 扫描总大小(只执行一次)
     */
    void onTotalSize(long totalSize);

    /**
     * 每个应用扫描结果的大小
     */
    void onAppInfo(AppJunkInfo appInfo);
}
