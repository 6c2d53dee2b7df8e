/*
 * Tracks battery state from power connected, power disconnected and battery changed broadcasts,
 * keeping one BatteryInfo and notifying listeners only when it changes. register has to run first.
 * It fetches the BatteryManager service, builds the system PowerProfile by reflection, registers
 * the receiver and feeds the returned sticky intent into onBatteryIntent. Each intent becomes a
 * fresh snapshot in buildBatteryInfo, is folded into the stored object by mergeBatteryInfo, is
 * topped up with capacity and estimated draw by fillEstimatedPower, and is then passed to every
 * listener under the list's lock.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {

    private static final String TAG = "QfqBatteryManager";

    // 当前最新电池数据。
    private BatteryInfo batteryInfo;

    // 电池变化监听器列表。
    public final List<BatteryListener> listeners = new ArrayList<>();

    // 系统功耗档案对象。
    private Object powerProfile;

    // 反射得到的平均功耗方法。
    private Method getAveragePowerMethod;

    // Android 系统电池管理服务。
    private BatteryManager batteryManager;

    // 电池广播接收器。
    private QfqBatteryReceiver receiver;

    // 电池相关广播过滤器。
    private final IntentFilter filter;

    public BatteryMonitor() {
        this.filter = new IntentFilter();
        this.filter.addAction(Intent.ACTION_POWER_CONNECTED);
        this.filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        this.filter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * Tries the field name sPowerMap first and then sPowerArrayMap, and returns null when neither
     * exists or reading fails.
     */
    private Map<String, Double[]> getPowerMap(Object profile, Class<?> profileClass) {
        Field field = null;
        try {
            field = profileClass.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (field == null) {
            try {
                field = profileClass.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (field == null) {
            return null;
        }
        field.setAccessible(true);
        try {
            return (Map<String, Double[]>) field.get(profile);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 before register or when reflection failed, and also when the invoke throws, so
     * callers treat 0 as no reading.
     */
    private double getAveragePower(String key) {
        if (powerProfile == null || getAveragePowerMethod == null) {
            return 0;
        }

        try {
            return (Double) getAveragePowerMethod.invoke(powerProfile, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The reflected call returns a double that is truncated to whole mAh. Any failure yields 0.
     */
    private int readBatteryCapacity() {
        if (powerProfile == null) {
            return 0;
        }
        try {
            Object capacityObject = powerProfile.getClass()
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile);
            return (int) (double) capacityObject;
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Uses the plain cpu.active entry when it is non-zero. Otherwise it falls back to the raw
     * power map.
     */
    private double getCpuActivePower() {
        double workingCore = getAveragePower("cpu.active");
        if (workingCore != 0) {
            return workingCore;
        }
        if (powerProfile == null) {
            return 0;
        }

        Class<?> profileClass = powerProfile.getClass();
        Map<String, Double[]> powerMap = getPowerMap(powerProfile, profileClass);
        if (powerMap == null) {
            return 0;
        }
        String key = null;
        // Takes the first key with that prefix in the map's iteration order.
        for (String k : powerMap.keySet()) {
            if (k.startsWith("cpu.active")) {
                key = k;
                break;
            }
        }
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        Double[] pm = powerMap.get(key);
        if (pm != null) {
            return pm[0];
        }
        return 0;
    }

    /**
     * Returns a new snapshot and never touches the stored one.
     */
    private BatteryInfo buildBatteryInfo(Intent intent) {
        if (intent == null) {
            return null;
        }
        BatteryInfo info = new BatteryInfo();
        String action = intent.getAction();
        // Plug and unplug broadcasts carry no battery extras, so only the status is set and every
        // other field keeps its constructor default.
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            info.setStatus(BatteryInfo.STATUS_POWER_CONNECTED);
            return info;
        }
        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            info.setStatus(BatteryInfo.STATUS_POWER_DISCONNECTED);
            return info;
        }
        info.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        info.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        info.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        info.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
        // Level divided by scale, as a percent: level 57 with scale 100 gives 57.0.
        info.setLevelPercent(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100.0f);
        info.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        return info;
    }

    /**
     * Copies changed fields from n into the stored object o in place. It returns o when anything
     * changed and null otherwise, so a null result means there is nothing to report. On the first
     * call there is no stored object, and n itself is returned.
     */
    private BatteryInfo mergeBatteryInfo(BatteryInfo n, BatteryInfo o) {
        if (n == null) {
            return null;
        }
        if (o == null) {
            return n;
        }
        boolean changed = false;
        if (o.getStatus() != n.getStatus()) {
            o.setStatus(n.getStatus());
            changed = true;
        }
        // A plug or unplug snapshot holds only defaults beyond its status. Returning here keeps
        // those defaults from overwriting real readings.
        if (n.getStatus() == BatteryInfo.STATUS_POWER_CONNECTED
                || n.getStatus() == BatteryInfo.STATUS_POWER_DISCONNECTED) {
            return changed ? o : null;
        }
        if (batteryManager != null) {
            // The charge counter comes from the live service, not from the intent.
            n.setChargeCounter(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
        }
        if (o.getHealth() != n.getHealth()) {
            o.setHealth(n.getHealth());
            changed = true;
        }
        if (o.getTemperature() != n.getTemperature()) {
            o.setTemperature(n.getTemperature());
            changed = true;
        }
        if (o.getVoltage() != n.getVoltage()) {
            o.setVoltage(n.getVoltage());
            changed = true;
        }
        String type = n.getTechnology();
        // An empty or missing technology keeps the previous value.
        if (!TextUtils.isEmpty(type) && !type.equals(o.getTechnology())) {
            o.setTechnology(type);
            changed = true;
        }
        if (o.getLevelPercent() != n.getLevelPercent()) {
            o.setLevelPercent(n.getLevelPercent());
            changed = true;
        }
        if (n.getChargeCounter() != o.getChargeCounter()) {
            o.setChargeCounter(n.getChargeCounter());
            changed = true;
        }
        double old = o.getPower();
        // Power is replaced only when it is positive and moves outside a 10% band. With an old
        // value of 100, a new value must be below 90 or above 110.
        if (n.getPower() > 0
                && (n.getStatus() != o.getStatus() || n.getPower() < old * 0.9 || n.getPower() > old * 1.1)) {
            o.setPower(n.getPower());
            changed = true;
        }
        return changed ? o : null;
    }

    private void fillEstimatedPower(BatteryInfo info) {
        if (info == null) {
            return;
        }
        // Skips the work once both values are known. The capacity default of -1 forces the first
        // fill.
        if (info.getCapacity() > 0 && info.getPower() > 0) {
            return;
        }
        info.setCapacity(readBatteryCapacity());
        double power = getCpuActivePower() + getAveragePower("screen.on") + getAveragePower("wifi.on");
        // Sums the profile averages and truncates the result: 100.5 + 80.2 + 2.0 + 1.0 = 183.7,
        // stored as 183.
        info.setPower((int) (power + getAveragePower("bluetooth.on")));
    }

    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    public void onBatteryIntent(Intent intent) {
        BatteryInfo n = buildBatteryInfo(intent);
        // Merging happens before the assignment, because the merge result decides whether anything
        // is stored or reported.
        BatteryInfo m = mergeBatteryInfo(n, batteryInfo);
        if (m == null) {
            return;
        }
        batteryInfo = m;
        fillEstimatedPower(batteryInfo);
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onBatteryChanged(batteryInfo);
            }
        }
    }

    public void register(Context context) {
        if (context == null) {
            return;
        }
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Reflection failures are swallowed and leave the profile fields null, so every power and
        // capacity estimate then falls back to 0.
        try {
            Class<?> profileClass = Class.forName("com.android.internal.os.PowerProfile");
            powerProfile = profileClass.getConstructor(Context.class).newInstance(context.getApplicationContext());
            getAveragePowerMethod = profileClass.getMethod("getAveragePower", String.class);
        } catch (Exception ignored) {
        }
        // Repeated calls reuse the same receiver instance.
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        try {
            Intent i = null;
            // On API 33 and above, the overload that takes an export flag is used and marks the
            // receiver not exported.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                i = context.getApplicationContext()
                        .registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                i = context.getApplicationContext().registerReceiver(receiver, filter);
            }
            // registerReceiver returns the current sticky battery changed intent, or null, which
            // gives an initial reading without waiting for a broadcast. A null is dropped by
            // buildBatteryInfo.
            onBatteryIntent(i);
        } catch (Exception e) {
            String msg = "注册电池广播失败:" + e.getMessage();
        }
    }

    /**
     * Each returns a fixed value and ignores its arguments.
     */
    public static boolean stubFlag() { return false; }
    public static String stubLabel(double value, float weight) { return "kdf"; }
    public static long stubCode(float first, float second, float third) { return 5904021822651767456L; }
    public static long stubHash(String text, float weight) { return -1414165852164149195L; }
}
