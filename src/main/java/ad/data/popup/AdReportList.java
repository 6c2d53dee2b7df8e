package ad.data.popup;

import java.io.Serializable;

/** The ad report list that DownloadFileStore keeps as a serialized object in Downloads. */
public class AdReportList implements Serializable {
    private static final long serialVersionUID = 1L;
}
