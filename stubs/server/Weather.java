// Stand-in for the weather server: the forecast is computed from the place asked about (its latitude,
// or its name when no position is given) and the month; the city list is the server's own.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Weather {

    /** {name, latitude, longitude, province id}. */
    private static final Object[][] CITIES = {
            {"北京", 39.90, 116.40, 11}, {"上海", 31.23, 121.47, 31}, {"广州", 23.13, 113.26, 44},
            {"深圳", 22.54, 114.06, 44}, {"杭州", 30.27, 120.15, 33}, {"成都", 30.57, 104.07, 51},
            {"哈尔滨", 45.80, 126.53, 23}, {"三亚", 18.25, 109.51, 46}, {"拉萨", 29.65, 91.14, 54},
            {"乌鲁木齐", 43.83, 87.62, 65}};

    private Weather() {
    }

    static Map<String, Object> cities(String query) {
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < CITIES.length; i++) {
            Object[] c = CITIES[i];
            if (query != null && !query.isEmpty() && !((String) c[0]).contains(query) && !query.contains((String) c[0])) continue;
            result.add(Answers.mapOf("type", 1, "cityName", c[0], "locationName", c[0], "locationId", 101000 + i,
                    "provinceId", c[3], "mLatitude", String.valueOf(c[1]), "mLongitude", String.valueOf(c[2])));
        }
        return Answers.mapOf("result", result);
    }

    static Map<String, Object> forecast(ReplacementServer.Call call) {
        String name = firstOf(call.param("locationName"), call.param("locationId"), "");
        double lat = parse(call.param("gpsInput.lat"), Double.NaN);
        for (Object[] c : CITIES) {
            if (Double.isNaN(lat) && !name.isEmpty() && (name.contains((String) c[0]) || ((String) c[0]).contains(name))) lat = (double) c[1];
        }
        if (Double.isNaN(lat)) lat = 20 + Math.abs(name.hashCode() % 2500) / 100.0; // an unknown place: from its name
        int month = Answers.month();
        // colder further north and in winter: a plain seasonal curve for the northern hemisphere
        double season = Math.cos((month - 7) / 12.0 * 2 * Math.PI);
        int temperature = (int) Math.round(28 - (lat - 20) * 0.6 + season * (6 + (lat - 20) * 0.45));
        int humidity = (int) Math.max(15, Math.min(95, 85 - (lat - 20) * 1.2 + season * 10));
        int pressure = (int) Math.round(1013 - season * 8 + (lat - 30) * 0.3);
        int wind = 1 + Math.abs((name + month).hashCode()) % 5;
        String weather = humidity > 75 ? "小雨" : humidity > 55 ? "多云" : "晴";
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("clothes", Answers.mapOf("key", "clothes", "title", "穿衣", "desc", temperature < 10 ? "寒冷，宜穿厚外套" : temperature < 22 ? "温和，宜穿薄外套" : "炎热，宜穿短袖"));
        index.put("umbrella", Answers.mapOf("key", "umbrella", "title", "雨伞", "desc", weather.equals("小雨") ? "有雨，出门带伞" : "无雨，不必带伞"));
        Map<String, Object> result = Answers.mapOf("area", name, "city", name, "weather", weather,
                "temperature", String.valueOf(temperature), "day_air_temperature", String.valueOf(temperature + 3),
                "humidity", humidity + "%", "air_press", pressure + " hPa", "wind_power", wind + "级", "index", index);
        return Answers.mapOf("locationId", firstOf(call.param("locationId"), "", ""), "cityId", Math.abs(name.hashCode() % 100000),
                "locationName", name, "result", result,
                "weatherFacts", Answers.mapOf("data", Answers.mapOf("condition", Answers.mapOf(
                        "realFeel", String.format(Locale.ROOT, "%d", temperature - (humidity > 70 ? 0 : 2) - wind / 2)))));
    }

    private static String firstOf(String a, String b, String c) {
        return a != null && !a.isEmpty() ? a : b != null && !b.isEmpty() ? b : c;
    }

    private static double parse(String s, double fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
