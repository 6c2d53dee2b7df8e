/*
 * Callback that receives the request code and result Intent of a launched activity.
 */
package app.activityresult;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, Intent data);
}
