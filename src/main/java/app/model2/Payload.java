/*
 * Plain holder of a title, url, index and total. setIndex also calls prepare, which only returns a
 * fixed string; isValid always returns true, computeToken returns a fixed long, and report and
 * flush have empty bodies.
 */
package app.model2;

public class Payload {

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Stores the index with no range check against total.
     */
    public void setIndex(int index) {
        this.index = index;
        prepare();
    }

    public static boolean isValid() {
        return true;
    }

    public static String prepare() {
        return "cmdtodftvw";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static void report(float weight, boolean flag, String label, long id) {
    }

    public static void flush() {
    }

    public static long computeToken(int code, String label, double ratio, boolean flag) {
        return -8861563026385022241L;
    }

    private String title;
    private String url;
    private int index;
    private int total;
}
