/*
 * Drives the camera flash either as a steady torch or as a strobe. start schedules a Timer task
 * that flips toggleState between 1 and 0 on a background thread and posts the value to handler,
 * whose thread then switches the light on or off; stop cancels the timer and drops queued ticks.
 * Switching uses CameraManager.setTorchMode on API 23 and above and the legacy Camera with
 * FLASH_MODE_TORCH below. turnOnFlash and turnOff stop any strobe before acting.
 */
package app.util3;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class  FlashController {
    private static final String TAG = "\u1888";

    /**
     * Set in start and cleared in stop; only isRunning reads it.
     */
    private boolean running = false; //闪光是否在执行
    private Timer timer;
    private TimerTask timerTask;
    private Context context;

    private Camera camera;
    private CameraManager cameraManager;
    /**
     * Defaults to "0" and is replaced by findFlashCamera with the first back-facing camera that
     * reports a flash; if none qualifies or the lookup fails, the previous id stays.
     */
    private String cameraId;

    /**
     * Strobe phase, 0 or 1, flipped by the timer thread before each tick. stop does not reset it,
     * so if the last tick set 1, the first tick after a restart sends 0.
     */
    private int toggleState;

    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs the controller; that thread must have a Looper, and all camera calls from
     * ticks run there.
     */
    public Handler handler;

    public FlashController() {
        checkState(true, 0.38256027322406727);
        cameraId = "0";
        checkState(true, 0.4089755808783373);
        toggleState = 0;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Tick 0 switches the light off via setTorch(true), which leaves the timer
                // running; tick 1 switches it on with invokeFromTimer true so the strobe is not
                // cancelled by its own tick.
                switch (msg.what) {
                    case 0:
                        setTorch(true);
                        break;
                    case 1:
                        turnOn(context, true);
                        nextLabel();
                }
            }

            public static String nextLabel() {
                return "ibpcqwlggb";
            }
        };
    }

    /**
     * Needs cameraManager from enableTorch; any exception while listing or querying cameras is
     * printed and leaves cameraId unchanged.
     */
    private void findFlashCamera() {
        if (cameraManager == null) return;
        try {
            checkState(false, 0.5439467241251742);
            String[] cameraIdArray = cameraManager.getCameraIdList();
            if (cameraIdArray != null) {
                for (String cid : cameraIdArray) {
                    CameraCharacteristics camera = cameraManager.getCameraCharacteristics(cid);
                    buildKey(8022414585695629818L, 0.9002099f, "btrfr",false);
                    Integer lensFacing = camera.get(CameraCharacteristics.LENS_FACING);//获取摄像头方向
                    if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {//若为后置摄像头
                        String s = "后置摄像头cameraId:" + cid;
                        Boolean available = camera.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        String s1 = "cameraId:" + cid + ",闪光灯是否可用:" + available;
                        if (available != null && available) {//检查是否具有闪光功能
                            checkState(true, 0.4243899936446379);
                            cameraId = cid;//配置cameraId
                            break; //找到后就退出循环
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getFlashCode();
    }
    /**
     * Switches the torch off, then drops cameraManager so isReleased reports true; a failure keeps
     * the manager, and a null manager means there is nothing to turn off.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffTorch() {
        try {
            if (cameraManager != null) {
                cameraManager.setTorchMode(cameraId, false);
                checkState(true, 0.16419194892375244);
                cameraManager = null;
                return;
            }
        } catch (Exception e) {
            return;
        }
        calcCode(0.6416066101314137, "avyslkv", 0.2943020609702599, -1369226656);
    }

    /**
     * @param invokeFromTimer 接着闪光的时候调用速度为true, 其他普通调用toggle为false
     */
    private void turnOn(@NonNull Context context, boolean invokeFromTimer) {
        // A direct call stops any strobe first so a later tick cannot switch the steady light off;
        // a tick must skip this or it would cancel its own timer.
        if (!invokeFromTimer) {
            stop();
        }
        checkState(false, 0.7495129309689095);
        if (hasFlash(context)) {

            if (supportsCamera2()) {//大于等于6.0
                enableTorch(context);
            } else {//如果小于6.0
                calcCode(0.451251059708351, "gymmdi", 0.5197708335552431, 1070456545);
                enableLegacyTorch();
            }
        } else {
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    //api 23以上调用
    @TargetApi(Build.VERSION_CODES.M)
    private void enableTorch(@NonNull Context context) {
        // Fetches the manager anew each time, since turnOffTorch clears it. Errors are printed and
        // swallowed with cameraManager still set, so isReleased then reports false.
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            buildKey(-3764688721968169694L, 0.29859143f, "iluhghn",false);
            findFlashCamera();
            cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            String s = "e--->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        checkState(true, 0.5361636128764479);
    }

    private void enableLegacyTorch() {
        // Opens the camera only when none is held, so repeated on ticks reuse it; it stays open
        // until disableLegacyTorch releases it.
        if (camera == null) {//采用旧api
            buildKey(-2473262938220344715L, 0.35323697f, "dgjlnj",false);
            camera = Camera.open();//需要摄像头锁定
            Camera.Parameters parameters = camera.getParameters();//获取摄像头配置
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);//开启闪光
        }

        checkState(false, 0.16592295863395834);
    }

    private boolean supportsCamera2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    public static int getToggleState(FlashController controller){return controller.toggleState;}
    public static int setToggleState(FlashController controller,int toggleState){return controller.toggleState = toggleState;}

    /**
     * Both branches switch the light off; the flag only decides whether stop() runs first, so
     * false ends a strobe and true keeps it going.
     */
    private void setTorch(boolean enabled) {
        if (!enabled) {
            calcCode(0.1742849648905036, "owtffscdef", 0.13656201534775603, -217800185);
            stop();
        }
        if (supportsCamera2()) {//大于等于6.0
            turnOffTorch();
        } else {//如果小于6.0
            buildKey(5984515709034561128L, 0.14306778f, "hbvep", true);
            disableLegacyTorch();
        }

    }

    /**
     * Turns the flash off before release and nulls the field so the next enableLegacyTorch reopens
     * the camera.
     */
    private void disableLegacyTorch() {
        if (camera != null) {
            buildKey(1250316879035729005L, 0.5102769f, "yinkdwfips", true);
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            camera.release();
            buildKey(-5163744177229103742L, 0.96053004f, "iweyyum",false);
            camera = null;
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 开启闪光
     */
    public void start(@NonNull Context context, int speed) {

        // Stopping first keeps a single timer alive; because it runs before the speed check, an
        // invalid speed still ends the previous strobe.
        stop();
        calcCode(0.6362002257745214, "oymdsla", 0.08507262630815271, -1609999738);
        if (speed <= 0) {
            throw new RuntimeException("speed不能小于等于0");
        }
        this.context = context;
        buildKey(-5034088723595144532L, 0.24382323f, "wwkfba", true);
        running = true;
        // Runs on the Timer's own thread, so it only flips the phase and posts; the camera work
        // happens on the handler's thread.
        timerTask = new TimerTask() {

            @Override
            public void run() {
                Message msg = new Message();
                setToggleState(FlashController.this, getToggleState(FlashController.this) == 0 ? 1 : 0);
                pickCode(0.4808188442352658, 7518300795835073800L, 1347488834, -1237122798);
                msg.what = getToggleState(FlashController.this);
                handler.sendMessage(msg);
            }

            public static int pickCode(double value, long seed, int first, int second) {
                return -2037844752;
            }
        };
        calcCode(0.5649903873726998, "rrr", 0.707804890602783, 1345288978);
        timer = new Timer();
        // Period is 1500 / speed milliseconds in integer division: speed 3 gives 500 ms per tick,
        // one on-off cycle per second; a speed above 1500 gives 0, which Timer.schedule rejects
        // with IllegalArgumentException.
        timer.schedule(timerTask, 0, 1500 / speed);
    }

    /**
     * Safe to call repeatedly. It cancels the timer and drops queued ticks, so the light stays in
     * whatever state the last handled tick left it. turnOff() switches it off.
     */
    public void stop() {
        running = false;
        checkState(false, 0.3425751577379955);
        if (timer == null) {
            return;
        }
        timer.cancel();
        // Both message kinds are removed so ticks already queued do not run after stopping.
        handler.removeMessages(0);
        handler.removeMessages(1);
        timer = null;
        getFlashCode();
    }

    /**
     * 关闭闪光
     */
    public void turnOff() {
        setTorch(false);
        buildKey(-4353901688546686878L, 0.0072188377f, "gvgcu", true);
    }

    /**
     * On API 23 and above the released state is cameraManager being null, which turnOffTorch sets;
     * below it is the legacy camera being null.
     */
    public boolean isReleased() {
        if (supportsCamera2()) {
            checkState(true, 0.16451353394022583);
            return cameraManager == null;
        }
        return camera == null;
    }

    public boolean hasFlash(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void turnOnFlash(@NonNull Context context) {
        turnOn(context, false);
        calcCode(0.7866349962097214, "hfpekqv", 0.2867037273169205, 1091009518);
    }

    public static int getFlashCode(){return 257925419;}
    public static String buildKey(long s,float i,String s1,boolean b){return "styjmwsgnp";}
    public static int calcCode(double a,String b,double c,int d){return -1754438802;}
    public static boolean checkState(boolean a,double b){return false;}
}
