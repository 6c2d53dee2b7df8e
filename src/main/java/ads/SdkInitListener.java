/*
 * Single-method contract that is called on init and handed a non-null ErrorCallback.
 */
package ads;

import androidx.annotation.NonNull;

import app.callback.ErrorCallback;

public interface SdkInitListener {

    void onInit(@NonNull ErrorCallback errorCallback);

}
