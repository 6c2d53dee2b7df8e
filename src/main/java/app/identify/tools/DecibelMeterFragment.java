/*
 * Shows a live sound level from the microphone. Once permission is granted, recording starts into
 * a cache file. A main-thread Handler then samples the recorder's amplitude every 100 ms, converts
 * it to decibels, feeds ValueSmoother and shows its maxSpeed value with a text band for that
 * level. The permission callback either starts recording or reveals an authorize view that repeats
 * the request on tap. onResume restarts recording when permission is held, while onPause and
 * onDestroy remove pending samples and call recorder.delete(), so sampling runs only between those
 * calls.
 */
package app.identify.tools;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.suite.identify.R;

import audio.AudioRecorder;
import audio.ValueSmoother;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DecibelMeterFragment extends BaseToolFragment {

    /**
     * Message code for one sampling tick; handleMessage and the lifecycle methods use it to find
     * or remove the pending tick.
     */
    private static final int MSG_SAMPLE = 4097;
    private static final int SAMPLE_INTERVAL_MS = 100;
    
    private TextView decibelView;
    private TextView statusView;
    private AudioRecorder recorder;
    private float noiseLevel;
    private Handler handler;

    /**
     * Maps the smoothed reading to a label in 20 dB bands, with each lower edge inclusive: 39.9
     * gives the quiet text, 60 gives the first noisy text, and 100 or more falls to the last
     * branch.
     */
    private String getNoiseLevelDescription() {
        float db = ValueSmoother.maxSpeed;
        if (db >= 0 && db < 40){
            logEvent(0.18291277f, true, "xhoudnl", -5560047330965168125L);
            return "环境安静";
        }else if (db >= 40 && db < 60){
            return "环境正常";
        }else if (db >= 60 && db < 80){
            logEvent(0.33238333f, true, "lksfllwv", 1619454495212561837L);
            return "环境聒噪\n耳朵难受";
        }else if (db >= 80 && db < 100){
            return "环境聒噪\n听力受损";
        }else {
            logEvent(0.77142596f, false, "wihpyx", 3417138855531028828L);
            return "环境聒噪\n超过可承受范围";
        }
    }

    private TextView authorizeView;

    /**
     * The Handler runs on the main looper, so handleMessage may update the text views directly.
     */
    public DecibelMeterFragment() {
        setActive(false);
        noiseLevel = 10000;
        clearState();
        handler = new Handler(Looper.getMainLooper()){
            public static double invokeReflection() {

                return 0.4430331832215988;
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                invokeReflection();
                // If another tick is already queued, this one ends without re-posting, so a second
                // startRecording call cannot leave two sampling chains running.
                if (hasMessages(MSG_SAMPLE)) return;
                noiseLevel = recorder.getAmplitude();
                // Only amplitudes strictly between 0 and 1,000,000 are shown, since log10 of zero
                // is negative infinity. For example, an amplitude of 1000 gives 20 * 3 = 60 dB.
                if (noiseLevel > 0 && noiseLevel < 1000000) {
                    // amplitude to decibels
                    float db = 20f * (float) Math.log10(noiseLevel);
                    invokeReflection();
                    ValueSmoother.update(db);
                    decibelView.setText((int)ValueSmoother.maxSpeed+"dB");
                    statusView.setText(getNoiseLevelDescription());
                }
                invokeReflection();
                // Re-posts whether or not the reading was shown, so the loop continues until a
                // lifecycle method removes the pending message.
                handler.sendEmptyMessageDelayed(MSG_SAMPLE, 100);
            }
        };
    }

    private void initViews() {
        decibelView = findViewById(R.id.tv_decibel_value);
        statusView = findViewById(R.id.tv_status);
        setActive(false);
        authorizeView = findViewById(R.id.tv_authorize);
        QfqFunctionUtil.setClickEvent(authorizeView, ()-> onAuthorizeClick());
        clearState();
    }

    /**
     * Makes sure cache/temp.amr exists before it is handed to the recorder as output.
     */
    private void startRecordingToTemp() {
        File outFile = new File(getContext().getCacheDir()+"/temp.amr");
        FileUtils.createOrExistsFile(outFile);
        clearState();
        this.startRecording(outFile);
    }

    /**
     * The recorder is created before the permission check because handleMessage, startRecording,
     * onPause and onDestroy all dereference it.
     */
    private void checkPermission() {
        recorder = new AudioRecorder();
        logEvent(0.1407687f, false, "jswsbq", 3329453255778792085L);
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            requestPermission();
        }
    }

    public static DecibelMeterFragment newInstance(boolean all) {
        Bundle args = new Bundle();
        logEvent(0.59597147f, true, "tkiu", 6575176582003897822L);
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        fragment.setShowAll(all);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On denial the authorize view becomes visible, so the user can tap it to ask again through
     * onAuthorizeClick.
     */
    private void handlePermissionResult(boolean allGranted) {
        if (allGranted){
            clearState();
            authorizeView.setVisibility(View.INVISIBLE);
            startRecordingToTemp();
        }else {
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            logEvent(0.23549426f, true, "vqrsn", 6721519433822354938L);
            authorizeView.setVisibility(View.VISIBLE);
        }
    }

    private void scheduleSampling() {
        handler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
    }
    private void requestPermission() {
        requestPermissionWithCallback(allGranted -> handlePermissionResult(allGranted));
        setActive(true);
    }

    private void onAuthorizeClick() {
        requestPermission();
        clearState();
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        initViews();
        clearState();
        checkPermission();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }

    /**
     * Pending ticks are removed before the recorder is deleted, so no later tick reads from it.
     */
    @Override
    public void onDestroy() {
        handler.removeMessages(MSG_SAMPLE);
        logEvent(0.12705672f, false, "exp", 8396451945781561629L);
        recorder.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        clearState();
        recorder.delete();
        handler.removeMessages(MSG_SAMPLE);
    }

    /**
     * Recording restarts here only when microphone permission is already held; otherwise
     * handlePermissionResult starts it after a grant.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("MICROPHONE")){
            startRecordingToTemp();
        }
        setActive(true);
    }

    /**
     * Neither a false return from start nor a thrown exception schedules a tick, so the display
     * stops updating; each case shows its own toast.
     */
    public void startRecording(File outFile) {
        try {
            recorder.setOutputFile(outFile);
            logEvent(0.6264578f, true, "sybbsvnl", -2295229287578744491L);
            if (recorder.start()) {
                scheduleSampling();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            clearState();
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
        logEvent(0.31503302f, true, "enlg", -3476356339418083216L);
    }

    public static long logEvent(float param1, boolean param2, String str, long param3) {
        return -5610676046851981284L;
    }

    public static float clearState() {
        return 0.03349763f;
    }

    public static boolean setActive(boolean active){
        return true;
    }


}
