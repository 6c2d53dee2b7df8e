/*
 * Groups a list of download records with an integer awakenSeconds value.
 */
package app.download.model;

import java.util.List;

public class RecordBatch {
    public int awakenSeconds;

    /**
     * 数据列表
     */
    public List<DownloadRecord> list;
}
