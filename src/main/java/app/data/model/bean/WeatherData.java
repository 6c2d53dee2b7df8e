/*
 * Serializable weather record for one location, holding its ids and name plus two nested payloads.
 * WeatherResult carries the current readings and an index map, and WeatherFactsBean wraps DataBean
 * and ConditionBean down to the real-feel value. The nesting mirrors a JSON shape, with index
 * typed as Gson's LinkedTreeMap, so if Gson fills the object by reflection, field names such as
 * air_press must match the incoming keys. Setters at every level only store their argument; the
 * static helpers they call return constants or do nothing.
 */
package app.data.model.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherData implements Serializable {
    private String locationId;
    /**
     * cityId is numeric while locationId is a string; they are stored independently and nothing
     * here keeps them consistent.
     */
    private int cityId;
    private String locationName;
    /**
     * result and weatherFacts stay null until set, so callers reading nested values such as
     * getResult().getCity() must check each level.
     */
    private WeatherResult result;
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherResult getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setLocationId(String locationId) {

        this.locationId = locationId;
        logRequest(3218436188181985344L, 0.8670079093005567, "sbgpphcfd", 0.0686062766156379);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Replacing result drops the reference to the previous WeatherResult; weatherFacts is left
     * unchanged.
     */
    public void setResult(WeatherResult result) {

        this.result = result;
        trackUpdate("cie", -1742716324160105730L, true, 0.32143486F);
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {

        this.weatherFacts = weatherFacts;
        trackUpdate("plx", -5460686637334750809L, false, 0.12223488F);
    }

    /**
     * logRequest and scaleDimensions have empty bodies, and trackUpdate always returns false.
     */
    public static void logRequest(long sessionId, double latency, String tag, double value) {
    }

    public static void scaleDimensions(float width, float height, int density) {
    }

    public static boolean trackUpdate(String status, long timestamp, boolean active, float progress) {
        return false;
    }

    /**
     * Current readings are kept as raw strings, so units and number formats are whatever the
     * source supplied; nothing here parses or converts them.
     */
    public static class WeatherResult implements Serializable {
        /**
         * LinkedTreeMap iterates in insertion order, so walking index yields entries in the order
         * they were added, for example the order of keys in the parsed JSON.
         */
        private LinkedTreeMap<String, IndexItem> index;
        private String area;
        private String air_press;
        private String humidity;
        private String city;
        private String weather;          // "weather" 字段类型为字符串
        private String wind_power;
        private String temperature;      // "temperature" 字段类型为字符串
        /**
         * day_air_temperature is stored separately from temperature; neither is derived from or
         * compared with the other.
         */
        private String day_air_temperature;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public LinkedTreeMap<String, IndexItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
        }

        public void setArea(String area) {

            this.area = area;
            isWithinBounds(0.25486400504899);
        }

        public void setCity(String city) {

            this.city = city;
            isWithinBounds(0.268465848661246);
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
        }

        public void setHumidity(String humidity) {

            this.humidity = humidity;
            isWithinBounds(0.5420821703311903);
        }

        public void setIndex(LinkedTreeMap<String, IndexItem> index) {

            this.index = index;
            isWithinBounds(0.2368137625411999);
        }

        public void setTemperature(String temperature) {

            this.temperature = temperature;
            isWithinBounds(0.6541667167059461);
        }

        public void setWeather(String weather) {

            this.weather = weather;
            isWithinBounds(0.569154098445523);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
        }

        /**
         * Returns false for any input, and the setters above discard the result.
         */
        public static boolean isWithinBounds(double upper) {
            return false;
        }
    }

    /**
     * Wrapper whose only state is data; the real-feel value is reached through
     * getWeatherFacts().getData().getCondition().getRealFeel(), and any step may be null.
     */
    public static class WeatherFactsBean implements Serializable {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {

            this.data = data;
            computeDensity(1010994480, 0.15376462611460795, -3978619945144264074L, false);
        }

        /**
         * computeDensity and computeRatio return constants that do not depend on their arguments.
         */
        public static double computeDensity(int freshness, double accuracy, long latency, boolean canceled) {
            return 0.21539891032552105;
        }

        public static double computeRatio(float progress, int freshness, double accuracy, int cooldown) {
            return 0.9955212000657359;
        }

        /**
         * Holds a single ConditionBean; validateCondition, called from setCondition, returns true
         * without reading its arguments.
         */
        public static class DataBean implements Serializable {
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {

                this.condition = condition;
                validateCondition(0.6474992F, 8104089935709030208L, 0.5273603169826669, true);
            }

            public static boolean isEnabled() {
                return true;
            }

            public static double measureLatency(String latency, long range) {
                return 0.03774642820491547;
            }

            public static void resetCondition(float accuracy, double latency, long range) {
            }

            public static boolean validateCondition(float progress, long timestamp, double threshold, boolean active) {
                return true;
            }

            /**
             * Innermost level, storing the real-feel reading as a string exactly as supplied.
             */
            public static class ConditionBean implements Serializable {
                private String realFeel;


                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {

                    this.realFeel = realFeel;
                    normalizeTemperature(-5331802819914715770L, 0.3853106869224514, -7421876407303796721L, 0.35350907F);
                }

                /**
                 * These static helpers return fixed values or, for applyPrecision, do nothing;
                 * none of them reads realFeel.
                 */
                public static float parseRealFeelScore(long score, long threshold, float template, String step) {
                    return 0.80977166F;
                }

                public static double normalizeTemperature(long intensity, double elapsed, long retryCount, float predictedStatus) {
                    return 0.2206346773971989;
                }

                public static int parseLevel(String priority, boolean high, int retryThreshold, float warnings) {
                    return -226032380;
                }

                public static void applyPrecision(int precision) {
                }
            }
        }
    }
}
