/*
 * Holds one battery snapshot and turns its raw readings into display text. BatteryMonitor fills it
 * from battery broadcasts and the system power profile through the setters, and compares it field
 * by field through the getters. The constructor puts plausible defaults in every field, so a
 * snapshot built from a power connected or disconnected broadcast, which sets only the status,
 * still formats cleanly. The text getters use the default locale, so the decimal separator follows
 * the device settings.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

public class BatteryInfo {

    /**
     * These sit just above the BatteryManager status codes, which run from 1 to 5, so they do not
     * collide with a real status. BatteryMonitor uses them for plug and unplug broadcasts.
     */
    public static int STATUS_POWER_CONNECTED = 6;
    public static int STATUS_POWER_DISCONNECTED = 7;

    // 电池当前状态，对应 BatteryManager.BATTERY_STATUS_*。
    private int status;

    // 电池健康度，对应 BatteryManager.BATTERY_HEALTH_*。
    private int health;

    // 电池温度，单位为十分之一摄氏度。
    private int temperature;

    // 当前电压，单位为毫伏。
    private int voltage;

    // 电池估算功率或电流相关数值，用于界面展示。
    private double power;

    // 电池电量百分比。
    private float levelPercent;

    // 电池设计容量，部分机型可通过功耗档案获取。
    private int capacity;

    // 电池容量计当前值。
    private int chargeCounter;

    // 电池技术类型，例如 Li-ion。
    private String technology;

    /**
     * Defaults that show until real readings arrive: 275 tenths of a degree and 4236 millivolts. A
     * capacity of -1 marks it as not yet read, so BatteryMonitor's fillEstimatedPower will fill
     * it.
     */
    public BatteryInfo() {
        this.status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        this.health = BatteryManager.BATTERY_HEALTH_GOOD;
        this.temperature = 275;
        this.voltage = 4236;
        this.technology = "Li-ion";
        this.levelPercent = 1;
        this.capacity = -1;
    }

    /**
     * The default branch covers good, unknown and any other health code, so each of these gets the
     * healthy label.
     */
    public String getHealthDescription() {
        switch (this.health) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            default:
                return "健康";
        }
    }

    public String getTechnology() {
        return this.technology;
    }

    public String getCapacityText() {
        // With the default capacity this prints "-1mAh".
        return String.format(Locale.getDefault(), "%dmAh", this.capacity);
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public String getCurrentText() {
        return String.format(Locale.getDefault(), "%.1fmA", this.power);
    }

    public void setLevelPercent(float levelPercent) {
        this.levelPercent = levelPercent;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public double getPower() {
        return this.power;
    }

    public int getHealth() {
        return this.health;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public String getVoltageText() {
        // Converts millivolts to volts with two decimals, so 4236 becomes "4.24v".
        return String.format(Locale.getDefault(), "%.2fv", voltage / 1000f);
    }

    public String getTemperatureText() {
        // Converts tenths of a degree, so 275 becomes "27.5℃".
        return String.format(Locale.getDefault(), "%.1f℃", temperature / 10f);
    }

    public int getTemperature() {
        return this.temperature;
    }

    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getChargeCounter() {
        return this.chargeCounter;
    }

    public int getVoltage() {
        return this.voltage;
    }

    public int getStatus() {
        return this.status;
    }

    public float getLevelPercent() {
        return this.levelPercent;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    /**
     * Each returns a fixed value and reads no field.
     */
    public static float stubRatio() { return 0.8059786F; }
    public static float stubScale(int seed, double first, double second) { return 0.84155595F; }
    public static int stubCount() { return 254247700; }
    public static String stubText(int seed, double value) { return "fykiwrrevw"; }
    public static double stubWeight(String text, double value) { return 0.027278665854485018; }
}
