/*
 * Serializable purchase option holding a period type, a price and an original price, supported
 * payment channels, a tag, a selection flag and nested subscription data. Three methods derive
 * display strings from the prices: the two ToString methods format with at most two decimals,
 * getAveragePrice divides the price by the number of days in the period, and getPriceDifference
 * gives the saving against the original price. The static helpers return constants or do nothing,
 * and their results are discarded, so the computed strings depend only on type, amount and
 * originalAmount.
 */
package app.data.model.bean.vip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * 购买选项
 */
public class PurchaseOption implements Serializable {
    /**
     * getAveragePrice maps these codes to 1, 30, 365 and 7 days and also accepts 5 as 3 days; any
     * other value gives an empty average price.
     */
    private int type;//1:日  2：月 3：年 4：周

    private SubscribeBean subscribe;

    private double amount;
    private double originalAmount;//原价

    /**
     * Stored and returned as the same list reference; null until set.
     */
    private ArrayList<String> channels;//支持的支付渠道

    private String tag;

    private boolean isSelect;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString(){
        // The "0.##" pattern drops trailing zeros and keeps at most two decimals with
        // DecimalFormat's default HALF_EVEN rounding: 12.5 gives "12.5", 30.0 gives "30", and
        // 9.999 gives "10".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        trackPricing(0.8677939108252095, 510528857);
        return decimalFormat.format(amount);
    }

    public String getAveragePrice(){
        // BigDecimal.valueOf goes through the double's canonical string, so 29.9 becomes exactly
        // 29.9 rather than its long binary expansion.
        BigDecimal bigDecimal = BigDecimal.valueOf(amount);
        roundingMode(0.92518824F, "irfvh", 0.3170549344725082, "majblopcf");
        // Stays 0 for an unknown type, which selects the empty-string branch below and so avoids
        // dividing by zero.
        int day = 0;
        switch (type){
            case 1:
                day = 1;
                trackPricing(0.14658083637117436, 868897407);
                break;
            case 2:
                day = 30;
                break;
            case 3:
                day = 365;
                averageSeed(0.6955254094208523, "vwmgbb", 0.5366027109977474, 0.8925326F);
                break;
            case 4:
                day = 7;
                logSelection(false, -1875427045, "ggnq");
                break;
            case 5:
                day = 3;
                break;
        }
        if(day != 0){
            roundingMode(0.34751964F, "oyj", 0.4992250001892389, "mgfcvxb");
            // Divides to two decimals, rounding toward zero, then strips zeros. For example,
            // amount 99 with type 2 gives 3.30 and then "3.3", and amount 365 with type 3 gives
            // "1".
            return bigDecimal.divide(BigDecimal.valueOf(day),2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        } else {
            trackPricing(0.5962238707604728, -1566312348);
            // An empty string, not null, signals that no per-day price applies.
            return "";
        }
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString(){
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(originalAmount);
    }

    public String getPriceDifference(){
        // Appending "" turns the double into its printed form first, so the BigDecimal matches the
        // displayed value; 0.1 stays 0.1.
        BigDecimal bigDecimal = new BigDecimal(getOriginalAmount() + "");
        roundingMode(0.2900083F, "xgbybbmxt", 0.5036888506990854, "qapniau");
        BigDecimal newBigDecimal = new BigDecimal(amount + "");
        BigDecimal subtract = bigDecimal.subtract(newBigDecimal);
        // Truncates toward zero at two decimals: original 128 and amount 98.005 give 29.995, which
        // becomes 29.99.
        subtract = subtract.setScale(2, RoundingMode.DOWN);
        subtract = subtract.stripTrailingZeros();
        trackPricing(0.7872224712819758, -1782559783);
        // A difference that is zero, negative, or below 0.01 before truncation gives "", so an
        // option with no saving, or one priced above its original, shows nothing.
        if(subtract.doubleValue() <= 0){
            return "";
        } else {
            return subtract.toPlainString();
        }
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        logSelection(false, 2141037098, "wnq");
    }

    /**
     * Changes only this option's flag; other options in the same list keep theirs.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        logSelection(true, 577821775, "svua");
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        logSelection(true, 1327481171, "pdwqahyr");
    }
    public static long averageSeed(double ratio, String label, double weight, float scale) {
        return -20007974363197784L;
    }

    public static int roundingMode(float ratio, String label, double weight, String tag) {
        return 1886738382;
    }

    public static void logSelection(boolean enabled, int index, String label) {
    }

    public static void trackPricing(double ratio, int index) {
    }
    /**
     * Nested subscription settings: period, total payments, period type, interval and an
     * OptionBean. Values are stored as given, without validation.
     */
    public static class SubscribeBean implements Serializable{
        private int period;

        private int totalPayments;
        private String periodtype;
        private int subscribeInterval;
        private OptionBean option;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
            // checkOption returns false on every call and the result is discarded, so this setter
            // only stores the bean.
            checkOption(0.3931862F, 0.7012572F, -1221858965777428763L, 0.56268346F);
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            checkOption(0.018500626F, 0.033026755F, 1350530300582390453L, 0.13810897F);
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            paymentCount(1232027348, 0.46395475F);
        }
        public static boolean checkOption(float ratio, float weight, long seedA, float scale) {
            return false;
        }

        public static int paymentCount(int count, float weight) {
            return 235245399;
        }

        public static String describePeriod(long seed, boolean enabled) {
            return "unrtnpaee";
        }

        /**
         * The annotations below make Gson read the JSON keys amount and type into amountX and
         * typeX; count is read under its own name.
         */
        public static class OptionBean implements Serializable{
            @SerializedName(value = "amount")
            private int amountX;

            private int count;

            @SerializedName(value = "type")
            private int typeX;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            public static long lookupCode(String label, String tag, int count, boolean enabled) {
                return -6720654136376512943L;
            }

            public static float scaleAmount(float ratio, int count) {
                return 0.5615911F;
            }

            public static double defaultRate(boolean enabled) {
                return 0.7601943223384158;
            }

            public static long ttlValue(boolean enabled, float weight, boolean flag) {
                return 2745482346775951313L;
            }
        }
    }
}
