package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import tasks.TaskDispatcher;

/**
 * The background service MainActivity starts when the config switches it on. It reports the time
 * it was created and how long it ran when destroyed.
 */
public class UniversalSmService extends Service {

    private long createdAt;

    @Override
    public void onCreate() {
        super.onCreate();
        createdAt = System.currentTimeMillis();
        TaskDispatcher.getInstance().dispatchCreated(createdAt);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        TaskDispatcher.getInstance().dispatchDestroyed(System.currentTimeMillis() - createdAt);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
