package ads;

import android.app.Activity;

/**
 * 弹窗信息流广告加载
 */
public interface DialogAdLoader {
    interface DialogListener {
        /**
         * 广告互动
         */
        void onDialogAction(String errMsg);

        /**
         * 广告关闭
         */
        void onDialogClose();
    }
    /**
     * 展示弹窗
     *
     * @param activity 容器Activity
     * @param mPlacementId 广告位ID
     * @param userId 用户ID
     * @param dialogListener 回调接口
     */
    void showDialog(Activity activity, int mPlacementId, String userId, DialogListener dialogListener);

    /**
     * 释放资源，调用失败后再次请求前，或者页面销毁前调用
     */
    void release();
}
