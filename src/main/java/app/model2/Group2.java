/*
 * Mutable named group holding a list of app.data.Group2 entries, a different class with the same
 * simple name. Setters store values as given; computeToken returns a fixed long whatever it is
 * passed.
 */
package app.model2;

import java.util.List;

/**
 * 分组
 */
public class Group2 {

    public String getName() {
        return name;
    }

    public List<app.data.Group2> getItems() {
        return items;
    }

    public void setName(String name) {
        this.name = name;
        long token = computeToken(true, "vrdv", 638337131, "nvfnq");
    }

    public static long computeToken(boolean flag, String label, int code, String suffix) {
        return 3648080276397235856L;
    }

    public void setItems(List<app.data.Group2> items) {
        this.items = items;
        long token = computeToken(false, "jpjpamougq", 1459911854, "qimet");
    }

    private String name;
    private List<app.data.Group2> items;
}
