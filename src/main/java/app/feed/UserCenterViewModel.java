/*
 * Holds one shared set of user-center state: an ordered list of menu items and a detail wrapper
 * that combines extended user info with a withdraw list. Both are exposed as LiveData. The item
 * methods skip any item whose subtitle is already in the list, insert it in place, then republish
 * through setItems. setItems uses setValue on the main thread and postValue on other threads.
 * Network callbacks fill the detail wrapper, and updateExt also copies coin and cash into the ad
 * SDK. Member flags are cached in MMKV, so after one successful server call for a key, later
 * requests for that key skip the network.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads2.ResultCallback;

import ads.AdSdk;

import app.util9.AppStatus;
import app.util9.ApplicationUtil;

import app.velmetro.VelmeTro;

import app.home.reward.UserExtInfo;
import galvebex.jjkgtv9.sjclfu1.reward.AdConfig2;
import app.home.reward.WithdrawListModel;
import app.home.reward.DetailWrapper;
import app.home.R;
import app.net3.HttpRequest;

public class UserCenterViewModel {
    /**
     * Joined with the caller's key to form the MMKV key that requestMemberFlag reads and writes.
     */
    public static final String MEMBER_FLAG_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
    /**
     * Created eagerly, so every caller shares the same LiveData, listener and user info.
     */
    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();
    private final MutableLiveData<DetailWrapper<WithdrawListModel>> detailLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<PayloadInfo>> itemsLiveData = new MutableLiveData<>();
    /**
     * Public and writable by any caller; isBusy treats an unset value as not busy.
     */
    public MutableLiveData<Boolean> busyLiveData = new MutableLiveData<>();
    private final FeedController navigator = new FeedController();
    private ItemSelectListener listener;
    private UserInfo userInfo;

    private UserCenterViewModel() {

    }

    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    // An empty key counts as already present, so such items are never added.
    private boolean containsItem(String txt) {
        if (TextUtils.isEmpty(txt)) {
            return true;
        }
        // Linear scan comparing the key with each current item's subtitle; an unset list means
        // nothing is present yet.
        List<PayloadInfo> lst = itemsLiveData.getValue();
        if (lst == null || lst.isEmpty()) {
            return false;
        }
        for (PayloadInfo itemTmp : lst) {
            if (txt.equals(itemTmp.subtitle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the item at the front, e.g. [A, B] plus C gives [C, A, B]. The list held by the
     * LiveData is changed in place and then published again.
     */
    public void addItem(PayloadInfo item) {
        if (containsItem(item.subtitle)) {
            return;
        }
        List<PayloadInfo> lst = itemsLiveData.getValue();
        if (lst == null) {
            lst = new ArrayList<>();
        }
        lst.add(0, item);
        setItems(lst);
    }

    public LiveData<AdConfig2> getRecordLiveData() {
        return navigator.feedLiveData;
    }

    public void fetchUserInfo() {
        // The extended info delivered to the callback goes through updateExt, which ignores a null
        // result.
        HttpRequest.forGet(null, "blank")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onExtResponse(UserExtInfo ext) {
                        updateExt(ext);
                    }
                });
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The null anchor never equals a stored subtitle, so the insert position stays at the list
     * size and the item goes last.
     */
    public void appendItem(PayloadInfo item) {
        insertItemAfter(null, item);
    }

    public void startForResult(Activity context, int requestCode) {
        navigator.requestCheckinSetting(context, requestCode);
    }

    /**
     * Inserts right after the first item whose subtitle equals txt, e.g. [A, B, C] with anchor B
     * gives position 2 and [A, B, X, C]. With no match, the item is added at the end.
     */
    public void insertItemAfter(String txt, PayloadInfo item) {
        if (containsItem(item.subtitle)) {
            return;
        }
        List<PayloadInfo> lst = itemsLiveData.getValue();
        if (lst == null) {
            lst = new ArrayList<>();
        }

        int pos = lst.size();
        for (int i = 0; i < lst.size(); i++) {
            PayloadInfo itemTmp = lst.get(i);
            // Calls equals on the stored item's subtitle, so every item already in the list needs
            // a non-null subtitle here.
            if (itemTmp.subtitle.equals(txt)) {
                pos = i + 1;
                break;
            }
        }
        lst.add(pos, item);
        setItems(lst);
    }

    /**
     * Inserts at the anchor's own index, e.g. [A, B, C] with anchor B gives position 1 and [A, X,
     * B, C]. With no match, the item is added at the end.
     */
    public void insertItemBefore(String txt, PayloadInfo item) {
        if (containsItem(item.subtitle)) {
            return;
        }
        List<PayloadInfo> lst = itemsLiveData.getValue();
        if (lst == null) {
            lst = new ArrayList<>();
        }

        int pos = lst.size();
        for (int i = 0; i < lst.size(); i++) {
            PayloadInfo itemTmp = lst.get(i);
            if (itemTmp.subtitle.equals(txt)) {
                pos = i;
                break;
            }
        }
        lst.add(pos, item);
        setItems(lst);
    }

    /**
     * When nothing has been published yet, returns a new wrapper that is not stored. A caller must
     * set it on the LiveData for its changes to be seen.
     */
    public DetailWrapper<WithdrawListModel> getOrCreateDetail() {
        DetailWrapper<WithdrawListModel> wrapper = detailLiveData.getValue();
        if (wrapper == null) {
            wrapper = new DetailWrapper<>();
        }
        return wrapper;
    }

    public boolean isBusy() {
        return busyLiveData.getValue() != null && busyLiveData.getValue();
    }

    /**
     * Replaces only the ext part, so a withdraw list already in the wrapper is kept.
     */
    public void updateExt(UserExtInfo ext) {
        if (ext == null) {
            return;
        }
        DetailWrapper<WithdrawListModel> wrapper = getOrCreateDetail();
        wrapper.ext = ext;
        // setValue is allowed only on the main thread; from other threads postValue hands the
        // update over to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            detailLiveData.setValue(wrapper);
        } else {
            detailLiveData.postValue(wrapper);
        }
        // Keeps the ad SDK's coin and cash in step with every accepted update.
        AdSdk.getInstance().setCoin(ext.getCoin());
        AdSdk.getInstance().setCash(ext.getCash());
    }

    public void registerActivity(Activity activity) {
        navigator.refreshFeed(activity);
    }

    public void release() {
        navigator.deactivate();
    }

    public ItemSelectListener getListener() {
        return listener;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void observeDetail(LifecycleOwner owner, Observer<? super DetailWrapper<WithdrawListModel>> observer) {
        detailLiveData.observe(owner, observer);
    }

    public void openPage(Class<? extends Activity> clz) {
        navigator.setNewcomerActivityClass(clz);
    }

    public void setItems(List<PayloadInfo> lst) {
        // Null or empty input is ignored, so this method can never clear the list.
        if (lst == null || lst.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(lst);
        } else {
            itemsLiveData.postValue(lst);
        }
    }

    public LiveData<List<PayloadInfo>> getItemsLiveData() {
        return itemsLiveData;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Builds a fresh list that replaces the current one. The order is feedback, then person and
     * withdraw when configured, then permission, privacy, agreement and version. That gives seven
     * items when configured and five otherwise.
     */
    public void buildMenu(Context context) {
        List<PayloadInfo> lst = new ArrayList<>();
        String txt = "";

        // The feedback entry gets its extra text only when the app is configured; otherwise it
        // keeps the empty string.
        if (AppStatus.isConfigured()) {
            txt = "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝";
        }
        PayloadInfo item = new PayloadInfo("联系客服", "feedback",
                R.drawable.user_coin_feedback, "", txt);
        lst.add(item);
        if (AppStatus.isConfigured()) {
            item = new PayloadInfo("个人资料", "person",
                    R.drawable.user_coin_person, "");
            lst.add(item);
            item = new PayloadInfo("提现明细", "withdraw",
                    R.drawable.user_coin_withdraw, "");
            lst.add(item);
        }
        lst.add(new PayloadInfo("隐私权限管理", "permission", R.drawable.user_permission, ""));
        item = new PayloadInfo("隐私政策", "privacy",
                R.drawable.user_coin_privacy, "");
        lst.add(item);
        item = new PayloadInfo("用户协议", "agreement",
                R.drawable.user_coin_agreement, "");
        lst.add(item);

        String versionName = ApplicationUtil.getVersionName(context.getApplicationContext());
        // The version entry shows the app's version name with a leading "V".
        item = new PayloadInfo("当前版本", "version",
                R.drawable.user_coin_version, "V" + versionName);
        lst.add(item);
        setItems(lst);
    }

    public double getCash() {
        // Reads through getOrCreateDetail, so it returns 0 until some extended info has been
        // stored.
        DetailWrapper<WithdrawListModel> wrapper = getOrCreateDetail();
        UserExtInfo ext = wrapper.ext;
        if (ext != null) {
            return ext.getCash();
        }
        return 0;
    }

    public LiveData<DetailWrapper<WithdrawListModel>> getDetailLiveData() {
        return detailLiveData;
    }

    public int getCoin() {
        // Same lookup as getCash: 0 until extended info exists.
        DetailWrapper<WithdrawListModel> wrapper = getOrCreateDetail();
        UserExtInfo ext = wrapper.ext;
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    public String getServerUrl() {
        return VelmeTro.getAdVersion();
    }

    public void startWithdrawPage(Activity context) {
        navigator.resumeFeed(context);
    }

    public void unregisterActivity(Class<? extends Activity> clz) {
        navigator.setCheckinActivityClass(clz);
    }

    /**
     * Fills only the model part of the shared wrapper, so ext set by updateExt stays in place.
     */
    public void fetchWithdrawList() {
        HttpRequest.forGet(UrlConfig.getCdnUrl(), "v2/Withdraw/WithdrawList")
                .send(new HttpRequest.ResponseCallback<WithdrawListModel>(WithdrawListModel.class) {
                    @Override
                    public void onSuccess(WithdrawListModel model) {
                        super.onSuccess(model);
                        // A null model leaves the published detail unchanged.
                        if (model != null) {
                            DetailWrapper<WithdrawListModel> wrapper = getOrCreateDetail();
                            wrapper.model = model;
                            detailLiveData.setValue(wrapper);
                        }
                    }
                });
    }

    /**
     * Checks the local cache first; a stored true answers the callback with true at once and sends
     * no request. Otherwise it posts the type and the key.
     */
    public void requestMemberFlag(int type, final String key, final ResultCallback callback) {
        boolean value = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_PREFIX + key, false);
        if (value) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        HttpRequest.forPost(UrlConfig.getDataApiV2Url(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", key)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Only success is cached, so after a failure the next call sends the
                        // request again.
                        if (success) {
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_PREFIX + key, true);
                        }
                        // The callback gets the request outcome whether it succeeded or failed; a
                        // null callback is skipped.
                        if (callback != null) {
                            callback.onResult(success);
                        }
                    }
                });
    }

    /**
     * Callback stored by setListener and handed out by getListener. It receives a position and its
     * item and returns a boolean.
     */
    public interface ItemSelectListener {
        boolean onSelect(int position, PayloadInfo item);
    }
}
