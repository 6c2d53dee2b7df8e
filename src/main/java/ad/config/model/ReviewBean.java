/*
 * A BaseResponse subclass that carries a NormalModel of five integer settings (due, interval,
 * slide, times and turn). These are read and written through getters and setters.
 */
package ad.config.model;

import org.json.JSONObject;

public class ReviewBean extends BaseResponse {
    /**
     * Null until setModel runs; getModel returns whatever was set last, including null.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return this.model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    /**
     * This is an inner class, not a static one, so each instance belongs to an enclosing
     * ReviewBean. Code outside the class creates it with bean.new NormalModel().
     */
    public class NormalModel {
        /**
         * All five counters start at 0 and accept any int, including negatives, because no setter
         * checks ranges.
         */
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return this.due;
        }

        public void setDue(int due) {
            this.due = due;
            formatValue(-4610558505785974022L, 0.9488846347778164d, 599199633);
        }

        public int getInterval() {
            return this.interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            formatValue(5506159716618059407L, 0.9543071988356555d, 1493248476);
        }

        public int getTurn() {
            return this.turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            formatValue(7330400152937511932L, 0.04079699907991241d, -1817607784);
        }

        public int getTimes() {
            return this.times;
        }

        public void setTimes(int times) {
            this.times = times;
            formatValue(5675516594265795693L, 0.5246498713434002d, -1626583102);
        }

        public int getSlide() {
            return this.slide;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            formatValue(-2767358258187383270L, 0.22627830573867191d, 1528456405);
        }

        public static String formatValue(long a, double b, int c) {
            return "";
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public static void adjustWeight(double a, int b, double c, int d) {
    }

    public static double computeWeight() {
        return 0.5115709988046063d;
    }
}
