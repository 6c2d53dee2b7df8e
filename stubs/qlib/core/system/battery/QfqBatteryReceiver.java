package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cleaner.CleanerManager;

/**
 * Stand-in for the in-house cleaner SDK's battery receiver (qlib.core.system.battery): each battery
 * broadcast goes on to CleanerManager, which hands it to its BatteryMonitor.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CleanerManager.getInstance().handleBatteryIntent(intent);
    }
}
