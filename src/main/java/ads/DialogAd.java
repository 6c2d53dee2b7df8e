/*
 * Contract for a dialog ad shown over an activity at a position index with a width string. Its
 * listener hears when the dialog closes and receives a placement and an index as the result.
 */
package ads;

import android.app.Activity;

public interface DialogAd {


    /**
     * 弹窗广告监听器
     */
    interface DialogAdListener {
        /**
         * 广告关闭时回调
         */
        void onDialogClose();

        /**
         * 广告操作结果回调
         */
        void onDialogResult(String placement, String stationaryIndex);

    }

    void show(Activity activity, int positionIndex, String width, DialogAdListener listener);

    /**
     * 释放资源
     */
    void destroy();

}
