/*
 * Central entry point for the recognition features: it resolves per-feature ad settings and ad
 * slot keys, opens the feature screens and the QR scanner, and sends image or form data to a cloud
 * recognition service on an IO thread. Features are picked by an integer type code shared by most
 * methods, such as 1 for QR code, 3 to 6 for fruit, plant, animal and car, 7 for ranging and 8 for
 * the body X-ray screen. The ad methods read the remote config from IdentifyConfig, and the
 * network methods attach a token from AccessTokenManager. The daily free QR scan and the ID and
 * bank card quotas keep their state in the default MMKV store across calls and restarts.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ads.core.AdCallbacks;
import ad.config.AdConfig2;
import org.greenrobot.eventbus.EventBus;
import app.support2.CompletionCallback;
import com.scanner.app.R;
import app.data.model.bean.ScanFunctionConfig;
import app.identify.core.exception.IdentifyError;
import app.identify.camera.IdentifyActivity;
import app.identify.camera.QrCodeResultActivity;
import app.identify.scanbody.SelectBodyPartActivity;
import app.identify.module.ui.module.activity.count.CountIdentifyActivity;
import app.measure.ui.MeasureActivity;
import app.tools.identify.ui.identify.qrcode.activity.ScanResultActivity;
import app.identify.main.ui.main.popup.IdentifyTipDialog;
import event.model.EventMessage;
import listener.ScanResultListener;
import app.parser.ResultParser;
import scanner.ScanLauncher;
import sdk.login.SdkManager;
import android.util.Base64;
import app.util3.CloudApiClient;
import app.util3.FileUtil;

import vch.qqf.common.QfqStatistics;

/**
 * 识别 功能统一入口
 * 1.功能配置
 * 2.功能启动 方法统一封装
 * 3.功能结果 方法统一封装
 */
public class IdentifyManager {


    /**
     * Held on the singleton for callers that set and read it through the accessors; the launch
     * methods below take their own Context or Activity argument.
     */
    private Activity activity;
    /**
     * Both LiveData fields start at false in the constructor and are public, so observers get a
     * defined value before anything posts to them.
     */
    public final MutableLiveData<Boolean> sensorReadyState;
    public final MutableLiveData<Boolean> loadingState;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * Always returns the same instance, created once when InstanceHolder is first loaded.
     */
    public static IdentifyManager getInstance() {
        return IdentifyManager.InstanceHolder.get2();
    }



    public static class InstanceHolder {
        /**
         * Created eagerly in the holder's static initializer; JVM class initialization runs once
         * per class, so no locking is needed for this instance.
         */
        private static IdentifyManager instance = new IdentifyManager();

        private InstanceHolder() {
        }

        public static IdentifyManager get2() {
            return instance;
        }
    }

    /**
     * Private, so getInstance is the only way to reach the manager.
     */
    private IdentifyManager() {
        sensorReadyState = new MutableLiveData<>(false);
        loadingState = new MutableLiveData<>(false);
    }

    //----引导图----
    public String getGuideKey(int type) {
        // Maps type codes 2 to 6 (word, fruit, plant, animal, car) to their MMKV guide keys; any
        // other type, QR code 1 included, returns null.
        String key = null;
        if (type == 2) {
            key = "IDENTIFY_WORD_GUIDE_KEY";
        } else if (type == 3) {
            key = "IDENTIFY_FRUIT_GUIDE_KEY";
        } else if (type == 4) {
            key = "IDENTIFY_PLANT_GUIDE_KEY";
        } else if (type == 5) {
            key = "IDENTIFY_ANIMAL_GUIDE_KEY";
        } else if (type == 6) {
            key = "IDENTIFY_CAR_GUIDE_KEY";
        }
        return key;
    }

    /**
     * 记录引导图展示过
     */
    public void markGuideShown(int type) {
        // Writes false under the guide key, so readers of that key see the guide as already shown;
        // types with no key are skipped and nothing is written.
        String key = getGuideKey(type);
        if (!StringUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, false);
        }
    }


    //---激励广告----
    /**
     * @return 1.index0 =  先判断就否开启 如果广告没有开启 无论是否全屏广告 都默认放行
     * 2.index1没有开启广告 默认非全屏
     */
    private boolean[] getAdFunctionFlags(int type, ScanFunctionConfig adConfig) {
        // Returns a two-element array {adEnabled, fullscreen} that defaults to {true, false}, used
        // whenever the config, its ad map, the key for this type or its entry is missing. Types
        // 13, 15 and 99 have no key here, so they always get the defaults. Example: type 4 with an
        // entry where onOff is false and adType is "fullscreen" yields {false, true}.
        boolean isOpenAd = true;
        boolean isFullAd = false;
        if (adConfig != null && adConfig.getAdConfig() != null) {
            ScanFunctionConfig.AdFunctionBean adFunctionBean = null;
            String key = null;
            if (type == 1) {
                key = "codeFunction";
            } else if (type == 2) {
                key = "wordFunction";
            } else if (type == 3) {
                key = "fruitsFunction";
            } else if (type == 4) {
                key = "plantFunction";
            } else if (type == 5) {
                key = "animalFunction";
            } else if (type == 6) {
                key = "carFunction";
            } else if (type == 7) {
                key = "rangingFunction";
            } else if (type == 8) {
                key = "xRayFunction";
            } else if (type == 9) {
                key = "changeAgeFunction";
            } else if (type == 10) {
                key = "cartoonFunction";
            } else if (type == 11) {
                key = "measureTempFunction";
            } else if (type == 12) {
                key = "countFunction";
            } else if (type == 14) {
                key = "thermalImageFunction";
            }

            // Fullscreen only when adType equals "fullscreen" exactly; null, empty or any other
            // value means the non-fullscreen default.
            if (!StringUtils.isEmpty(key)) {
                adFunctionBean = adConfig.getAdConfig().get(key);
                if (adFunctionBean != null) {
                    isOpenAd = adFunctionBean.isOnOff();
                    isFullAd = !StringUtils.isEmpty(adFunctionBean.getAdType()) && adFunctionBean.getAdType().equals("fullscreen");
                }
            }
        }
        return new boolean[]{isOpenAd, isFullAd};

    }

    /**
     * 是否开启广告
     */
    public boolean isFunctionOn(int type) {
        // Type -1 is rejected before any config lookup, so it always returns false.
        if (type == -1) return false;
        boolean isAdIsOn = true;
        boolean[] adFlags = getAdFunctionFlags(type, IdentifyConfig.getInstance().getConfig());
        // The array from getAdFunctionFlags always has two elements, so this reads index 0.
        if (adFlags.length > 0) {
            isAdIsOn = adFlags[0];
        }
        return isAdIsOn;
    }

    /**
     * 是否是全屏广告
     */
    public boolean isFullscreenAd(int type) {
        // Reads index 1 of the same flag pair; with no config or no entry for the type it returns
        // false.
        boolean isFullScreenAd = false;
        boolean[] adFlags = getAdFunctionFlags(type, IdentifyConfig.getInstance().getConfig());
        if (adFlags.length == 2) {
            isFullScreenAd = adFlags[1];
        }
        return isFullScreenAd;
    }

    /**
     * Picks one slot key for a type, the fullscreen one when isFullScreen is true and the reward
     * one otherwise. Types outside 1 to 12, 14 and 99 return null. Note that type 8 maps to the
     * view_results slots, not an X-ray named key.
     */
    private String getAdPositionKey(int type, boolean isFullScreen) {
        String adPositionKey = null;
        if (type == 1) {
            if (isFullScreen) {
                //全屏
                adPositionKey = "code_function_fullscreen";
            } else {
                //激励
                adPositionKey = "code_function_reward";
            }
        } else if (type == 2) {
            if (isFullScreen) {
                adPositionKey = "word_function_fullscreen";
            } else {
                adPositionKey = "word_function_reward";
            }
        } else if (type == 3) {
            if (isFullScreen) {
                adPositionKey = "fruits_function_fullscreen";
            } else {
                adPositionKey = "fruits_function_reward";
            }
        } else if (type == 4) {
            if (isFullScreen) {
                adPositionKey = "plant_function_fullscreen";
            } else {
                adPositionKey = "plant_function_reward";
            }
        } else if (type == 5) {
            if (isFullScreen) {
                adPositionKey = "animal_function_fullscreen";
            } else {
                adPositionKey = "animal_function_reward";
            }
        } else if (type == 6) {
            if (isFullScreen) {
                adPositionKey = "car_function_fullscreen";
            } else {
                adPositionKey = "car_function_reward";
            }
        } else if (type == 7) {
            if (isFullScreen) {
                adPositionKey = "ranging_function_fullscreen";
            } else {
                adPositionKey = "ranging_function_reward";
            }
        } else if (type == 8) {
            if (isFullScreen) {
                adPositionKey = "view_results_fullscreen";
            } else {
                adPositionKey = "view_results_reward";
            }
        } else if (type == 9) {
            if (isFullScreen) {
                //全屏
                adPositionKey = "changeface_result_fullscreen";
            } else {
                //激励视频
                adPositionKey = "changeface_result_reward";
            }
        } else if (type == 10) {
            if (isFullScreen) {
                //全屏
                adPositionKey = "animation_fullscreen";
            } else {
                //激励视频
                adPositionKey = "animation_reward";
            }
        } else if (type == 11) {
            if (isFullScreen) {
                adPositionKey = "measureTemp_fullscreen";
            } else {
                adPositionKey = "measureTemp_reward";
            }
        } else if (type == 12) {
            if (isFullScreen) {
                adPositionKey = "begincount_fullscreen";
            } else {
                adPositionKey = "begincount_reward";
            }
        } else if (type == 99) {
            if (isFullScreen) {
                adPositionKey = "export_fullscreen";
            } else {
                adPositionKey = "export_reward";
            }
        } else if (type == 14) {
            if (isFullScreen) {
                adPositionKey = "thermalimage_fullscreen";
            } else {
                adPositionKey = "thermalimage_reward";
            }
        }
        return adPositionKey;
    }

    /**
     * 获取 广告位置id
     *
     * @return index 0 激励广告位置id  index 1 全屏广告位置id
     */

    private String[] getAdPositionKeys(int type) {
        // Returns {rewardKey, fullscreenKey} for types 1 to 12, 14, 15 and 99. For any other type
        // both elements stay null, which makes openAdPage skip the ad.
        String[] adPositionKey = new String[2];
        if (type == 1) {
            adPositionKey[0] = "code_function_reward";
            adPositionKey[1] = "code_function_fullscreen";
        } else if (type == 2) {
            adPositionKey[0] = "word_function_reward";
            adPositionKey[1] = "word_function_fullscreen";
        } else if (type == 3) {
            adPositionKey[0] = "fruits_function_reward";
            adPositionKey[1] = "fruits_function_fullscreen";
        } else if (type == 4) {
            adPositionKey[0] = "plant_function_reward";
            adPositionKey[1] = "plant_function_fullscreen";
        } else if (type == 5) {
            adPositionKey[0] = "animal_function_reward";
            adPositionKey[1] = "animal_function_fullscreen";
        } else if (type == 6) {
            adPositionKey[0] = "car_function_reward";
            adPositionKey[1] = "car_function_fullscreen";
        } else if (type == 7) {
            adPositionKey[0] = "ranging_function_reward";
            adPositionKey[1] = "ranging_function_fullscreen";
        } else if (type == 8) {
            adPositionKey[0] = "view_results_reward";
            adPositionKey[1] = "view_results_fullscreen";
        } else if (type == 9) {
            adPositionKey[0] = "changeface_result_reward";
            adPositionKey[1] = "changeface_result_fullscreen";
        } else if (type == 10) {
            adPositionKey[0] = "animation_reward";
            adPositionKey[1] = "animation_fullscreen";
        } else if (type == 11) {
            adPositionKey[0] = "measureTemp_reward";
            adPositionKey[1] = "measureTemp_fullscreen";
        } else if (type == 12) {
            adPositionKey[0] = "begincount_reward";
            adPositionKey[1] = "begincount_fullscreen";
        } else if (type == 99) {
            adPositionKey[0] = "export_reward";
            adPositionKey[1] = "export_fullscreen";
        } else if (type == 14) {
            adPositionKey[0] = "thermalimage_reward";
            adPositionKey[1] = "thermalimage_fullscreen";
        } else if (type == 15) {
            adPositionKey[0] = "AIdraw_reward";
            adPositionKey[1] = "AIdraw_fullscreen";
        }
        return adPositionKey;
    }

    //----视频广告----
    public void openAdPage(int type, Activity activity, AdCallbacks.VideoAdCallback videoAdCallback) {
        // Returns silently for a null activity, and the callback is not called in that case.
        if (activity == null) return;
        String[] adPositionKeys = getAdPositionKeys(type);
        boolean checkAdPositionId = true;
        // Every slot key must be non-empty; one null key, from an unknown type, turns the flag off
        // and no ad request is made, so the callback is never invoked.
        for (String key : adPositionKeys) {
            if (StringUtils.isEmpty(key)) {
                checkAdPositionId = false;
            }
        }
        if (checkAdPositionId) {
            // The reward key goes in as the first argument and the fullscreen key as the second,
            // matching the array order from getAdPositionKeys.
            AdConfig2 adConfig = new AdConfig2(activity);
            adConfig.setTitleAndSlot(adPositionKeys[0], adPositionKeys[1]);
            SdkManager.getPayService().resumePay(adConfig, videoAdCallback);
        }
    }

    //---功能跳转---
    public void startIdentifyIfValid(Context context, int adType, int[] typeIds) {
        // Type -1 does nothing; any other value opens IdentifyActivity with the given typeIds.
        if (adType == -1) return;
        startIdentifyActivity(context, adType, typeIds);
    }

    /**
     * Static, public and mutable arrays of type codes in the same numbering used by getGuideKey
     * and recognizeImage, such as 5 for animal and 3 for fruit.
     */
    public static int[] sortedTypeIds = new int[]{5, 3, 4, 6};

    public static int[] defaultTypeIds = new int[]{4, 5};

    /**
     * Starts as null; any caller may assign it, and it is shared process-wide.
     */
    public static int[] cachedTypeIds = null;

    public void startIdentifyWithoutIds(Context context, int type) {
        // Passes null typeIds, so IdentifyActivity receives a null int-array extra under
        // "typeIds".
        startIdentifyActivity(context, type, null);
    }

    public void startIdentifyActivity(Context context, int type, int[] typeIds) {
        // The type goes under "IDENTIFY_TYPE" and the id array under "typeIds"; the receiving
        // activity must read those exact keys.
        Intent intent = new Intent(context, IdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        // The close event is posted after startActivity, so any subscriber listening for
        // CLOSE_COUNT_LIMIT_ACTIVITY is told to close once the new screen has been requested.
        EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }


    public void startFunctionActivity(Context context) {
        // Type 8 resolves to the X-ray string resource, which becomes the category in the
        // statistics event sent before opening the body part picker.
        String functionName = getFunctionName(context, 8);
        // The event is skipped only when the resource lookup gives an empty name; the body part
        // screen opens either way.
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .send();
        }

        context.startActivity(new Intent(context, SelectBodyPartActivity.class));
    }

    public void startRangingMode(Context context, boolean isGroundMode) {
        // The measure screen opens only when both sensors checked by hasSensors exist; otherwise a
        // toast is shown and nothing opens.
        if (hasSensors(context)) {
            Intent intent = new Intent(context, MeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // NEW_TASK lets the screen start from a non-Activity context such as an application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }
    }

    /**
     * True only when both an accelerometer and a magnetic field sensor are present; a missing
     * service or either sensor gives false.
     */
    public boolean hasSensors(Context context) {
        boolean isOK = false;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor mGravity = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor mMagnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (mGravity != null && mMagnetic != null) {
                isOK = true;
            }
        }
        return isOK;
    }

    public void startSecondaryPage(Context context) {
        // A null context is ignored instead of failing on startActivity.
        if (context == null) return;
        context.startActivity(new Intent(context, CountIdentifyActivity.class));
    }

    //----结果页面----
    public void startScanActivity(Activity activity, int adType) {
        //首次免费扫码
        if (SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid()) {
            // Reached only for a logged-in user. firstUseTime is written by markFirstUseDone after
            // a successful scan and reads as 0 when absent, which is never today. So a logged-in
            // user gets one direct scan per day. Once a scan has succeeded today, later calls open
            // IdentifyTipDialog and never reach startQrScan.
            boolean isToDay = TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"));
            if (isToDay) {
                if (SdkManager.getAccountService().isAccountValid()) {
                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", adType);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                // First scan of the day for a logged-in user: sets isFirstUse so that
                // markFirstUseDone, after a scan that returns results, stores today's time and
                // closes the free path for the rest of the day.
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree").send();
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        // Users who are not logged in, or for whom getAccountService returns null, come straight
        // here every time, as do logged-in users on their free scan.
        startQrScan(activity, false);
    }

    /**
     * openQrResultPage picks the result screen: true opens ScanResultActivity, false logs a
     * statistics event and opens QrCodeResultActivity.
     */
    public void startQrScan(Activity activity, boolean openQrResultPage) {
        // 扫码界面配置
        MNScanConfig config = new MNScanConfig.u6c6()
                .ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                .㹶();

        // The config above is built before this check, so a null activity still pays for that
        // builder but never starts the scanner.
        if (activity == null) {
            return;
        }
        ScanLauncher.startScan(activity, config, new ScanResultListener() {
            @Override
            public void onScanResult(int resultCode, Intent data) {
                // Result codes 0, 1 and 2 are handled as success, error and cancel; any other code
                // is ignored.
                switch (resultCode) {
                    case 0:
                        //扫码成功
                        if (data != null) {
                            // The scanner returns its decoded strings under this key; a null or
                            // empty list shows the nothing-found toast instead.
                            List<String> successList = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (successList != null && successList.size() > 0) {
                                // Called before opening a result page, so the daily free scan is
                                // used up even if the result page later fails.
                                markFirstUseDone();
                                for (String result : successList) {
                                    String qrCodeResultJsonData = result;
                                    String logStr = "result--->" + qrCodeResultJsonData;
                                    if (openQrResultPage) {
                                        Intent intent = new Intent(activity, ScanResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", qrCodeResultJsonData);
                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult")
                                                .send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", qrCodeResultJsonData);
                                        activity.startActivity(intent);
                                    }
                                    // Leaves the loop after the first entry, so only the first
                                    // decoded string is shown even when the list holds several.
                                    break;
                                }
                            } else {
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        //扫码失败
                        if (data != null) {
                            // The error text comes from this extra; an empty or absent message
                            // shows no toast, and a null intent is ignored.
                            String errorStr = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            //当前为错误状态
                            if (!StringUtils.isEmpty(errorStr)) {
                                ToastUtils.showShort(errorStr);
                            }
                        }
                        break;
                    // A cancelled scan does nothing; the user stays on the calling screen.
                    case 2:
                        //扫码被取消
                        break;
                }
            }
        });
    }


    //----通用方法-----
    public String getFunctionName(Context context, int identifyType) {
        // Returns a localized name for types 1 to 8; a null context or any other type returns
        // null.
        if (context == null) return null;
        String functionName = null;
        switch (identifyType) {
            case 2:
                functionName = context.getResources().getString(R.string.pub_identify_word);
                break;
            case 3:
                functionName = context.getResources().getString(R.string.pub_identify_fruit);
                break;
            case 4:
                functionName = context.getResources().getString(R.string.pub_identify_plant);
                break;
            case 5:
                functionName = context.getResources().getString(R.string.pub_identify_animal);
                break;
            case 6:
                functionName = context.getResources().getString(R.string.pub_identify_car);
                break;
            case 7:
                functionName = context.getResources().getString(R.string.pub_identify_ranging);
                break;
            case 8:
                functionName = context.getResources().getString(R.string.pub_identify_X_ray);
                break;
            case 1:
                functionName = context.getResources().getString(R.string.pub_identify_qr_code);
                break;
        }
        return functionName;
    }

    /**
     * Only LEFT_HAND, RIGHT_HAND and RIGHT_FOOT resolve to a string; any other value, an empty
     * string or a null context returns null.
     */
    public String getBodyPartName(Context context, String bodyPart) {
        String bodyPartName = null;
        if (!StringUtils.isEmpty(bodyPart) && context != null) {
            switch (bodyPart) {
                case "LEFT_HAND":
                    bodyPartName = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    bodyPartName = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT":
                    bodyPartName = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
            }
        }
        return bodyPartName;
    }


    //首次免费扫码 使用标记
    private void markFirstUseDone() {
        // Runs only while isFirstUse is true, so the timestamp is written once per free scan;
        // clearing the flag keeps later scans the same day from moving it.
        if (SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid()) {
            if (MMKV.defaultMMKV().decodeBool("isFirstUse", false)) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    //----次数统计---

    /**
     * 身份证/银行卡 当天使用次数是否少于10次
     */
    public boolean hasScanQuota(int identifyType) {
        // Returns true when today's count for the type is below 10. Only 100 (ID card) and 101
        // (bank card) are tracked; any other type keeps the preset 10 and returns false. Counts
        // are only read and reset here, never raised.
        boolean canShowScan;
        int scanUseTimes = 10;
        if (identifyType == 100) {
            // An absent timestamp decodes as the current time, which counts as today, so the count
            // is then read without a reset.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean isToDay = TimeUtils.isToday(firstTime);
            // When the stored start time is not today, the count is zeroed before it is read, so
            // the first check of a new day sees 0 and returns true.
            if (!isToDay) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            scanUseTimes = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (identifyType == 101) {
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean isToDay = TimeUtils.isToday(firstTime);
            if (!isToDay) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            scanUseTimes = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        canShowScan = scanUseTimes < 10;
        return canShowScan;
    }

    public final static String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    public final static String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    public final static String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    public final static String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    public final static String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public final static String IDCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public final static String BANKCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public final static String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";

    /**
     * Parses a comma-separated id list such as "5,3,4" into {5, 3, 4}. Empty pieces are skipped,
     * so "5,,3" gives {5, 3}. Null, empty input or a list with no numbers returns null.
     */
    public int[] parseTypeIds(String typeIds) {
        int[] ids = null;
        try {
            if (StringUtils.isEmpty(typeIds)) return ids;
            String[] split = typeIds.split(",");
            List<Integer> list = new ArrayList<>();
            if (split != null) {
                for (String id : split) {
                    if (!StringUtils.isEmpty(id)) {
                        // Integer.parseInt rejects spaces and non-digits, so " 5" or "5,a" throws;
                        // the catch below then returns null, since ids is assigned only after the
                        // loop.
                        list.add(Integer.parseInt(id));
                    }
                }
            }

            if (list.size() > 0) {
                ids = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    ids[i] = list.get(i);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }


    /**
     * Posts paramsStr as a form body to url with the token cached under index 1, on an IO thread.
     * The parsed value goes to callback.onSuccess; a parse error goes to onFailure with the
     * IdentifyError, and a network error goes to onFailure with null.
     */
    public <T> void recognizeInBackground(String url, String paramsStr, final ResultParser<T> parser, CompletionCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String requestUrl = url;
                    String params = paramsStr;
                    return CloudApiClient.postUrlEncoded(requestUrl, AccessTokenManager.getInstance().getCachedToken(1), params);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // parser is not null-checked here, unlike recognizeImage, so callers must
                        // pass one.
                        T data = parser.parse(result);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    } catch (IdentifyError e) {
                        // For error codes 100, 110 and 111 a fresh token for index 1 is requested,
                        // but this request is not retried; the caller still gets onFailure and
                        // must call again.
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            AccessTokenManager.getInstance().fetchAccessToken(1, null);
                        }
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            // Only a failure while submitting the task lands here; errors thrown inside
            // doInBackground reach onFail. onFailure receives null on both paths, so
            // implementers must accept a null error.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }

    /**
     * Sends the image at imagePath as a form-encoded request to the endpoint for the type, using
     * the token cached under index 2. Types 3, 4, 5, 6 and 13 are supported; any other type calls
     * onFailure with code -1 right away. Callbacks arrive the same way as in
     * recognizeInBackground.
     */
    public <T> void recognizeImage(int type, String imagePath, final ResultParser<T> parser, CompletionCallback callback) {
        // The guide is marked shown before the type is checked, so even an unsupported type still
        // writes its guide key when it has one.
        markGuideShown(type);
        String tempUrl = null;
        if (type == 3) {
            tempUrl = INGREDIENT_URL;
        } else if (type == 4) {
            tempUrl = PLANT_URL;
        } else if (type == 5) {
            tempUrl = ANIMAL_URL;
        } else if (type == 6) {
            tempUrl = CAR_URL;
        } else if (type == 13) {
            tempUrl = ADVANCED_GENERAL_URL;
        }
        if (StringUtils.isEmpty(tempUrl)) {
            if (callback != null) {
                callback.onFailure(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }
        final String requestUrl = tempUrl;

        try {
            // The image bytes are Base64 encoded without line breaks and then URL encoded, because
            // raw Base64 holds '+', '/' and '=', which would break the form body.
            byte[] imgData = FileUtil.readBytes(imagePath);
            String imgStr = Base64.encodeToString(imgData, Base64.NO_WRAP);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            StringBuilder sb = new StringBuilder();
            sb.append("image=" + imgParam);
            // Plant requests omit top_num and fruit requests omit baike_num. Example: type 5 sends
            // image=...&top_num=7&baike_num=7, type 4 sends image=...&baike_num=7, and type 3
            // sends image=...&top_num=7.
            if (type != 4) {
                sb.append("&top_num=7");
            }
            if (type != 3) {
                sb.append("&baike_num=7");
            }
            final String params = sb.toString();
            // Unlike recognizeInBackground, this task is inside the same try as the file read, so
            // a read or encoding failure also reaches the catch below and calls onFailure with
            // null.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String url = requestUrl;
                    return CloudApiClient.postUrlEncoded(url, AccessTokenManager.getInstance().getCachedToken(2), params.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser the result is dropped and no callback runs on success.
                    if (parser != null) {
                        try {
                            T data = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        } catch (IdentifyError e) {
                            // Same token handling as recognizeInBackground, but it refreshes index
                            // 2, the token used for the image requests.
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchAccessToken(2, null);
                            }
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures from reading the file, encoding, or submitting the task; the
            // callback then gets null rather than the exception.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }
}
