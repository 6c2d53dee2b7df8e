package com.scan.efficientmeasure;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Proxy;

import sdk.login.AccountProvider;
import sdk.login.SdkManager;

/** The device side the tests need, as the start command gives it: sensors and their readings. */
public final class Device {

    private Device() {
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Puts the sensors of a phone in place; call before the screen starts. */
    public static void addSensors(int... types) {
        for (int type : types) Shadows.shadowOf(sensors()).addSensor(ShadowSensor.newInstance(type));
    }

    /** Gives one reading to the listeners of the sensor, then runs the posted work. */
    public static void reading(int type, float... values) {
        Sensor sensor = sensors().getDefaultSensor(type);
        Shadows.shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(values).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH)
                .setTimestamp(System.nanoTime()).build(), sensor);
        idle();
    }

    /**
     * A signed-out account, for screens that ask the account service, until the app's own start
     * (MainApplication, with the start cycle) registers its services.
     */
    public static void accountUntilTheAppRegistersOne() {
        if (SdkManager.getAccountService() != null) return;
        SdkManager.getInstance().registerService(AccountProvider.class, (AccountProvider) Proxy.newProxyInstance(
                AccountProvider.class.getClassLoader(), new Class<?>[] {AccountProvider.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : type == long.class ? 0L : null;
                }));
    }

    /** Runs posted work until done holds (server answers come in real time), for at most 20 s; fails if it never does. */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
