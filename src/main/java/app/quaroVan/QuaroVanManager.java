/*
 * Drives the daily withdraw dialog: loadList fetches the day list and checks the entry for the
 * current day, and on success openDialog starts DayWithdrawDialog with that list as an extra,
 * first showing an ad when allowed. showWithdraw queues callers' callbacks, which are told of a
 * failed check once and then dropped, while requestAd only shows a toast on failure. The singleton
 * keeps the last list, the ad rule loaded from assets and a loading LiveData that screens can
 * observe.
 */
package app.quaroVan;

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

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import sdk.login.CallbackUtil;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.config2.AdConfig2;
import app.util5.FileUtils2;
import app.util5.LazyHolder;
import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.flags.RedPacketCallback;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 连续七日注册，每天提现管理类
 */
public class QuaroVanManager {
    /**
     * Lazily creates the single instance returned by getInstance; no other code here constructs
     * the manager.
     */
    private static final LazyHolder<QuaroVanManager> holder = new LazyHolder<QuaroVanManager>() {
        @Override
        public QuaroVanManager createValue() {
            return new QuaroVanManager();
        }
    };
    /**
     * Read once by getAdRule and kept for the life of the instance.
     */
    private AdConfig2 rule;
    /**
     * Last list accepted by loadList; openDialog sends it to the dialog, and it is reset to null
     * whenever the fetch fails or the list is unusable.
     */
    private DayWithdrawListModel listModel;
    /**
     * 接口请求loading状态
     */
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    /**
     * Callbacks waiting on showWithdraw's outcome; only notifyCallbacks removes them.
     */
    private final List<RedPacketCallback> callbacks = new ArrayList<>();

    public static QuaroVanManager getInstance() {
        return holder.getValue();
    }

    private void openDialog(Context context) {
        // Only an Activity can host the ad, and only a context that is not an Activity needs a new
        // task to start an activity.
        boolean fromActivity = context instanceof Activity;
        // The ad is skipped when the rule sets ignoreNewFeed; a missing or unparsable asset gives
        // a default AdConfig2.
        if (fromActivity && !getInstance().getAdRule().ignoreNewFeed) {
            SdkManager.getAdService().showAd((Activity) context, "quarovan_newfeed");
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("quaroVan", listModel);
        if (!fromActivity) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context
            // that is not an Activity, such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void onCheckResult(Context context, boolean result, int code, String msg) {
        if (result) {
            openDialog(context);
        } else {
            // Used by requestAd, which queues no callbacks, so a failure is only shown as a toast
            // with loadList's message.
            ToastHelper.showToast(msg);
        }
    }

    private void onAdCheckResult(Context context, boolean result, int code, String msg) {
        if (result) {
            openDialog(context);
        } else {
            // Failures go to every callback queued by showWithdraw, which then leave the queue; on
            // success the queued callbacks are not called here and stay registered.
            notifyCallbacks(code, msg);
        }
    }

    /**
     * 监听接口请求状态
     *
     * @param lifecycleOwner 定义观察生命周期调用
     * @param observer       接口请求状态观察者
     */
    public void observeLoading(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        this.loadingLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * 去掉对(loadingLiveData)的监听
     */
    public void stopObserving(LifecycleOwner lifecycleOwner) {
        this.loadingLiveData.removeObservers(lifecycleOwner);
    }

    //设置loading状态，主线程直接更新数据，子线程使用postValue
    public void setLoading(boolean loading) {
        // LiveData.setValue may only be called on the main thread; postValue hands the value over
        // to it, so if several are posted before it runs only the latest is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingLiveData.setValue(loading);
        } else {
            loadingLiveData.postValue(loading);
        }
    }

    /**
     * Reports through callback: true with code 0 when the current day's entry is usable, or false
     * with -3 (request error), -4 (empty or too short list) or -5 (wrong status). A null callback
     * skips the request entirely.
     */
    public void loadList(boolean check, RedPacketCallback callback) {
        if (callback == null) {
            return;
        }
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareKey(), "ali/ali7-days-registration-withdraw-list")
                .execute(new RequestProvider.RequestCallback<DayWithdrawListModel>() {

                    @Override
                    public String getRequestKey() {
                        return CallbackUtil.peekName(this);
                    }

                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel t) {
                        listModel = t;
                        // currentDay is 1-based, so it may equal the list size but not exceed it:
                        // with 7 entries, currentDay 8 gives -4.
                        if (t == null || t.list == null || t.list.isEmpty() || t.currentDay > t.list.size()) {
                            listModel = null;
                            callback.onResult(false, -4, "没有获取到有效的列表");
                            return;
                        }
                        // Day 3 reads index 2.
                        DayWithdrawItemModel model = t.list.get(t.currentDay - 1);
                        int status = model.alipayEveryQuaroVanEnum;
                        // With check set any status passes; otherwise only status 3 does, e.g.
                        // status 2 gives false, -5, "无效状态:2". listModel is kept in both cases.
                        if (check || status == 3) {
                            callback.onResult(true, 0, null);
                        } else {
                            callback.onResult(false, -5, "无效状态:" + status);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        listModel = null;
                        callback.onResult(false, -3, "接口请求异常");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CallbackUtil.dispatchCode(this, code, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        CallbackUtil.dispatchJson(this, json);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackUtil.dispatchFlag(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        CallbackUtil.dispatchResult(this, json);
                    }

                    @Override
                    public void onCustomResult(int code, String msg, JSONObject json) {
                        CallbackUtil.dispatchError(this, code, msg, json);
                    }

                    @Override
                    public String getRequestTag() {
                        return CallbackUtil.peekTag(this);
                    }
                });
    }

    public void addCallback(RedPacketCallback callback) {
        if (callback == null) {
            return;
        }
        // Duplicates are judged by equals, so a callback is registered at most once.
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void notifyCallbacks(int resultCode, String msg) {
        Iterator<RedPacketCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            RedPacketCallback cb = iterator.next();
            // Only code 1 counts as success; the failure codes from loadList (-3, -4, -5) all give
            // false.
            boolean succeeded = resultCode == 1;
            cb.onResult(succeeded, resultCode, msg);
            // Removing through the iterator empties the list as it goes without a
            // ConcurrentModificationException, so each callback is called once per notification.
            iterator.remove();
        }
    }

    public void showWithdraw(Context context, RedPacketCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        // check is false, so the dialog opens only when today's status is 3.
        loadList(false, (result, code, msg) -> onAdCheckResult(context, result, code, msg));
    }

    public void requestAd(Context context) {
        // check is true, so any status of the current day opens the dialog.
        loadList(true, (result, code, msg) -> onCheckResult(context, result, code, msg));
    }

    public AdConfig2 getAdRule() {
        if (rule == null) {
            // The asset is parsed once; if fromJson gives null, a default AdConfig2 is cached so
            // the file is not read again.
            rule = QfqStringUtil.fromJson(FileUtils2.readAssetText(SdkManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json"), AdConfig2.class);
            if (rule == null) {
                rule = new AdConfig2();
            }
        }
        return rule;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static float blend(float first, float second, long seed) {
        return 0.5642434F;
    }
}
