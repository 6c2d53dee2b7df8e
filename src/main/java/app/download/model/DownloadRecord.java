package app.download.model;

/**
 * 下载记录实体类
 */
public class DownloadRecord {
    
    /**
     * 记录ID
     */
    public int Id;

    /**
     * 用户ID
     */
    public String MemberId;

    /**
     * 应用ID
     */
    public String AppId;

    /**
     * 应用名称
     */
    public String Name;

    /**
     * 渠道标识
     */
    public String Channel;

    /**
     * 包名
     */
    public String Package;

    /**
     * 文件地址
     */
    public String File_Address;

    /**
     * 下载完成时间
     */
    public String DownloadTime;

    /**
     * 是否已安装
     */
    public boolean IsInstalled;

    /**
     * 安装完成时间
     */
    public String InstalledTime;

    /**
     * 点击该 App 的时间
     */
    public String ClickTime;

    /**
     * 下载日期
     */
    public String Date;
}
