/*
 * Decides whether to offer a red-packet reward and opens a dialog activity for it, through one
 * shared manager. show() registers a callback, checkEligibility() queries the server and stores
 * the coin amount, and handleResult() then either launches RedPacketDialog with that amount or
 * fails every pending callback through notifyListeners(). Pending callbacks live in one list that
 * notifyListeners() empties as it calls them and that setVisible(false) clears. Dialog visibility
 * is published through a LiveData that screens watch with observe() and release with unobserve().
 */
package redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.flags.RedPacketCallback;
import app.util5.LazyHolder;
import app.util5.RequestBuilder;

/**
 * 红包管理器
 */
public class RedPacketManager {
    /**
     * createValue supplies the instance that getInstance() reads through getValue(); the
     * constructor stays public, so code that calls it directly gets a separate manager with its
     * own listeners and coin.
     */
    private static final LazyHolder<RedPacketManager> singletonHolder = new LazyHolder<RedPacketManager>() {
        @Override
        public RedPacketManager createValue() {
            return new RedPacketManager();
        }
    };
    /**
     * Created without a value, so observers receive nothing until the first setVisible() call.
     */
    private MutableLiveData<Boolean> dialogVisible;
    /**
     * Coin amount from the last eligibility response; every failure path resets it to 0, and
     * launchDialog passes it to the dialog as the "coin" extra.
     */
    private int coin;
    /**
     * Callbacks waiting for an outcome; notifyListeners() removes each one right after calling it.
     */
    private final List<RedPacketCallback> listeners = new ArrayList<>();

    public RedPacketManager() {
        dialogVisible = new MutableLiveData<>();
    }

    public static RedPacketManager getInstance() {
        return singletonHolder.getValue();
    }


    /**
     * 显示红包
     *
     * @param context
     * @param listener 回调
     */
    public void show(Context context, RedPacketCallback listener) {
        // On failure the listener is called at once. On success the dialog opens and calls it
        // through notifyListeners(1, ...) when its video is done; closing the dialog drops it.
        if (listener != null) {
            addListener(listener);
        }
        // The listener is added before the request so that a failure reported by handleResult
        // reaches it; a failure goes to every pending listener, not only this one.
        checkEligibility(( isSuccess, code,  message) -> handleResult(context, isSuccess, code, message));
    }

    /**
     * code is 0 on success and -3 or -4 on failure, as set in checkEligibility.
     */
    private void handleResult(Context context, boolean isSuccess, int code , String message) {
        if (isSuccess) {
            launchDialog(context);
        } else {
            notifyListeners(code, message);
        }
    }


    /**
     * 检查红包资格
     * @param callback 回调
     */
    public void checkEligibility(RedPacketCallback callback) {
        // A null callback returns before any request is made, so coin keeps its previous value.
        if(callback == null) return;
        String url ="ali/ali-np";
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareKey() ,url)
                .execute(new RequestProvider.RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(final JSONObject response) {
                        // A null body counts as a request failure (-3), unlike a readable body
                        // that fails the check (-4).
                        if (response == null) {
                            coin = 0;
                            callback.onResult(false, -3, "数据异常");
                            return;
                        }

                        // optInt and optBoolean give 0 and false for missing keys, so an empty
                        // object ends in -4. Example: {"ishave":true,"coin":0} also ends in -4
                        // with coin reset to 0, while {"ishave":true,"coin":5} succeeds with coin
                        // 5.
                        coin = response.optInt("coin");
                        final boolean ishave = response.optBoolean("ishave");
                        if (ishave && coin > 0) {
                            callback.onResult(true, 0, null);
                        } else {
                            coin = 0;
                            callback.onResult(false, -4, "非目标用户");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        coin = 0 ;
                        callback.onResult(false, -3 , "接口请求异常");
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                });
    }

    /**
     * 观察者
     *
     * @param lifecycleOwner
     * @param observer       回调
     */
    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        dialogVisible.observe(lifecycleOwner, observer);
    }

    /**
     * 设置弹窗可见性
     * @param visible 是否可见
     */
    public void setVisible(boolean visible){
        if (!visible) {
            // The dialog has closed: listeners it did not call are dropped, not kept for a later
            // show()'s failure.
            listeners.clear();
        }
        // setValue may only be called on the main thread; postValue hands the value to the main
        // thread later, and if several values are posted before it runs, observers see only the
        // last.
        if(Looper.myLooper() == Looper.getMainLooper()){
            dialogVisible.setValue(visible);
        }else{
            dialogVisible.postValue(visible);
        }

    }

    public void addListener(RedPacketCallback listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are found with equals(), so registering the same callback twice still yields
        // one call.
        if (listeners.contains(listener)) {
            return;
        }
        getClass().getSimpleName();

        listeners.add(listener);
    }


    public void launchDialog(Context context){
        Intent intent = new Intent(context, RedPacketDialog.class);
        intent.putExtra("coin", coin);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void unobserve(LifecycleOwner lifecycleOwner){
        dialogVisible.removeObservers(lifecycleOwner);
    }

    /**
     * 通知监听器
     * @param code 状态码
     * @param message 信息
     */
    public void notifyListeners(int code ,String message) {
        Iterator<RedPacketCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            RedPacketCallback listener = iterator.next();
            // Only code 1 counts as success; the -3 and -4 codes passed in by handleResult both
            // report failure.
            boolean isSuccess = code == 1 ;
            listener.onResult(isSuccess, code,message);
            // Removing through the iterator lets the loop empty the list while walking it, without
            // a ConcurrentModificationException.
            iterator.remove();
        }
    }
}
