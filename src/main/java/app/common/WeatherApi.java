/*
 * Sends weather-related requests. Each method builds a RequestBuilder from the share tag of
 * SdkManager's share service and a server path, adds query parameters, and passes the caller's
 * callback to execute. No state is kept between calls.
 */
package app.common;

import app.util5.RequestBuilder;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

/**
 * 天气 API 封装（Holder 单例）。
 * 
 * <p>功能：
 * <ul>
 *   <li>天气预报查询（按地点、区域与坐标）</li>
 *   <li>按地点名称模糊查询</li>
 *   <li>热门城市列表</li>
 * </ul>
 */
public class WeatherApi {

    private static final String GUARD_KEY = "aeg8";

    private WeatherApi() {}

    public static WeatherApi getInstance() {
        return WeatherApiHolder.getInstance();
    }

    /** 查询天气预报 */
    public void queryWeatherByLocation(String locationName, String shortLocationName,
                                       String areaCode, String latitude, String longitude,
                                       RequestProvider.RequestCallback callback) {
        // Parameter names differ from the argument names: locationName is sent as locationId and
        // shortLocationName as locationName. Coordinates go under gpsInput.lng and gpsInput.lat.
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareTag(),
                "weather-forecast-contoller/index2")
                .addParam("locationId", locationName)
                .addParam("locationName", shortLocationName)
                .addParam("addressInput.area", areaCode)
                .addParam("gpsInput.lng", longitude)
                .addParam("gpsInput.lat", latitude)
                .execute(callback);
    }

    /** 按地点名称模糊查询 */
    public void searchLuckyDraw(String locationName, RequestProvider.RequestCallback callback) {
        // The name is sent under the all-lowercase key locationname to the fuzzy-query path.
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareTag(),
                "lucky-draw/fuzzy-query")
                .addParam("locationname", locationName)
                .execute(callback);
    }

    /** 获取热门城市列表 */
    public void fetchHotCities(RequestProvider.RequestCallback callback) {
        // Only the share tag and the path go into this request; no query parameters are added.
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareTag(),
                "weather-forecast-contoller/hot-topic-city")
                .execute(callback);
    }

    public static class WeatherApiHolder {
        private static WeatherApi INSTANCE = new WeatherApi();

        private WeatherApiHolder() {}

        public static WeatherApi getInstance() {
            return INSTANCE;
        }
    }
}
