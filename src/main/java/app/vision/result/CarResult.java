/*
 * Bean for a vehicle recognition response: the log_id from BaseResult, a pixel box locating the
 * vehicle, a colour string and a list of IdentifyItem candidates. The nested LocationResultBean
 * holds the box edges and size. Each field is set through a setter and read back unchanged through
 * its getter, and toString nests the box and list output inside its own text.
 */
package app.vision.result;

import java.io.Serializable;
import java.util.List;

import app.data.model.bean.IdentifyItem;

/**
 * 车辆识别结果
 **/
public class CarResult extends BaseResult implements Serializable {

    /** 位置信息 */
    private LocationResultBean location_result;

    /** 车辆颜色信息 */
    private String color_result;

    /**
     * Candidate list exactly as passed to setResult; null until that setter runs.
     */
    private List<IdentifyItem> result;


    /**
     * Rectangle given by its left and top offsets plus its width and height; the setters store
     * values with no range check, so zero or negative sizes pass through unchanged.
     */
    public static class LocationResultBean implements Serializable{
        /** 宽 */
        private int width;

        /** top */
        private int top;

        /** 高 */
        private int height;

        /** left */
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public static double weightFor(boolean enabled) {
            return 0.683967037154279;
        }

        public static String formatTag(double value, boolean flag) {
            return "ehvta";
        }

        public static boolean checkBounds(int index, double value, boolean flag) {
            return false;
        }

        public void setHeight(int height) {
            this.height = height;
            formatTag(0.2252318158497535, false);
        }

        public void setLeft(int left) {
            this.left = left;
            weightFor(true);
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }
    }

    public static int defaultCode() {
        return 1526418237;
    }

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<IdentifyItem> getResult() {
        return result;
    }

    public static double computeScale(int seed) {
        return 0.21112045685581138;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
    }

    public void setResult(List<IdentifyItem> result) {
        this.result = result;
        computeScale(-1429537619);
    }

    @Override
    public String toString() {
        // Prints log_id from the base class next to this class's fields; a null box or list shows
        // up as the text null.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }
}
