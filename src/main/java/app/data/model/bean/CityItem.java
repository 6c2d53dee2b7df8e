/*
 * Holds one place entry: a type and a view type, latitude and longitude as strings, a city name,
 * province and location ids, and a location name. Each field is set and read on its own through
 * plain getters and setters, with no validation and no derived values.
 */
package app.data.model.bean;

import java.io.Serializable;

public class CityItem implements Serializable
{

    private int type;
    /**
     * Coordinates are kept as text, not numbers, so any parsing to double is left to callers, and
     * a malformed value is stored as given.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    private int provinceId;
    private int locationId;
    private String locationName;
    /**
     * Kept separate from type; nothing here links the two, so setting one leaves the other at its
     * current value, 0 by default.
     */
    private int viewType;

    public String getCityName()
    {
        return cityName;
    }

    public int getLocationId()
    {
        return locationId;
    }

    public String getLocationName()
    {
        return locationName;
    }

    public int getProvinceId()
    {
        return provinceId;
    }

    public int getType()
    {
        return type;
    }

    public int getViewType()
    {
        return viewType;
    }

    public String getmLatitude()
    {
        return mLatitude;
    }

    public String getmLongitude()
    {
        return mLongitude;
    }

    public void setCityName(String cityName)
    {
        this.cityName = cityName;
        stubVoid(3829629660921260258L, -5030438322370581656L, 0.113199536360998, true);
    }

    public void setLocationId(int locationId)
    {
        this.locationId = locationId;
        stubVoid(-1270083701290494578L, -2857368678426740503L, 0.3381477915868776, false);
    }

    public void setLocationName(String locationName)
    {
        this.locationName = locationName;
    }

    public void setProvinceId(int provinceId)
    {
        this.provinceId = provinceId;
        stubVoid(-5694078119091238929L, 9148985087204268543L, 0.2981387484674446, true);
    }

    public void setType(int type)
    {
        this.type = type;
        stubInt(true, 0.04809231942028891, 0.62533236F, -1810630652);
    }

    public void setViewType(int viewType)
    {
        this.viewType = viewType;
        stubInt(false, 0.5260686894031052, 0.23678654F, -1545981601);
    }

    public void setmLatitude(String mLatitude)
    {
        this.mLatitude = mLatitude;
        stubVoid(4506575296972249154L, -2562039727518038392L, 0.110321786325286, false);
    }

    public void setmLongitude(String mLongitude)
    {
        this.mLongitude = mLongitude;
    }

    @Override
    public String toString()
    {
        // Prints under the label LocationBean rather than CityItem, so log lines from this class
        // carry that name; the name fields are quoted, while the coordinates are printed without
        // quotes.
        return "LocationBean{" + "type=" + type + ", mLatitude=" + mLatitude + ", mLongitude=" + mLongitude + ", cityName='" + cityName + '\'' + ", provinceId=" + provinceId + ", locationId=" + locationId + ", locationName='" + locationName + '\'' + ", viewType=" + viewType + '}';
    }


    public static int stubInt(boolean enabled, double ratio, float factor, int count) {
        return 1540947306;
    }

    public static void stubVoid(long id, long offset, double ratio, boolean enabled) {
    }

}
