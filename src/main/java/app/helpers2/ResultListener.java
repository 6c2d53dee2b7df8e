package app.helpers2;

import app.data.model.bean.CityItem;

/**
 * Told which city the user picked in a city list.
 */
public interface ResultListener {
    void onResult(CityItem cityItem);
}
