/*
 * Single-method listener that is handed a CountResource when a result arrives.
 */
package app.ads.code;

import app.data.model.bean.resource.CountResource;

public interface ResultListener {

    void onResult(CountResource countResource);

}
