package app.data.model.bean;

import java.io.Serializable;

/**
 * One weather life index (for example dressing or UV): its title and its advice.
 */
public class IndexItem implements Serializable {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
