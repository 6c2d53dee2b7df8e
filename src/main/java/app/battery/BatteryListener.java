package app.battery;

/**
 * 电池信息改变监听器。
 *
 * 由 BatteryMonitor 在电池信息变化后回调。
 */
public interface BatteryListener {

    /**
     * 当电池信息发生变化时回调。
     *
     * @param info 当前最新的电池信息对象
     */
    void onBatteryChanged(BatteryInfo info);
}
