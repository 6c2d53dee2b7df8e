/*
 * Holds a Category list with an enabled flag and a label, using plain getters and setters; the
 * static compute helpers return fixed values and computeOffset does nothing.
 */
package app.model2;

import java.util.List;

import app.data.Category;

public class ItemList {

    public static double computeRatio(int first, int second) {
        return 0.17605196873101447;
    }

    public static double computeScore(double ratio, float weight, int count) {
        return 0.4862611458012328;
    }

    public static int computeSize(long size) {
        return 1318883379;
    }

    public static void computeOffset(double ratio, int seed) {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getItems; null is accepted.
     */
    public void setItems(List<Category> items) {
        this.items = items;
        int size = computeSize(123196656131088207L);
    }

    public List<Category> getItems() {
        return items;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        computeOffset(0.42017053916250746, -1714340384);
    }

    public void setLabel(String label) {
        this.label = label;
        computeOffset(0.6552694846683444, -1736601234);
    }

    private List<Category> items;
    private boolean enabled;
    private String label;
}
