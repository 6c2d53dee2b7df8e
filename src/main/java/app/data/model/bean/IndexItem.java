package app.data.model.bean;

import java.io.Serializable;

/**
 * One weather life index (for example dressing or UV): its title and its advice.
 */
public class IndexItem implements Serializable {
    private String title;
    private String desc;
    // the name the index has in the weather answer's map
    private String key;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
