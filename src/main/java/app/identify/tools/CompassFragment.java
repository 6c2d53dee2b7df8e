/*
 * Shows a compass needle driven by the accelerometer and magnetometer, plus the province and city
 * from a single location fix. Each sensor sample is smoothed into accelValues or magnetValues and
 * turned into a rotation matrix and a heading in degrees. The heading is posted to the UI thread,
 * where the needle animates from the previous heading to the new one and the text shows the angle
 * and direction. On creation, location updates start if fine-location permission is held and GPS
 * is on; otherwise a permission dialog is shown, and its callback starts updates once permission
 * is granted. The first fix removes the listener and is reverse-geocoded on an IO thread. Sensor
 * listeners are registered in onResume and unregistered in onPause, and location updates are
 * removed in onDestroy.
 */
package app.identify.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import app.main.identify.R;
import app.identify.dialog.LocationPermissionFragment;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 指南针页面
 */
public class CompassFragment extends BaseToolFragment implements SensorEventListener {

    /**
     * Created lazily and reused, so each call to showPermissionDialog reshows the same dialog
     * instance instead of building a new one.
     */
    private LocationPermissionFragment permissionDialog;
    private ImageView compassNeedle;
    private TextView dataText;
    private TextView locationText;
    private TextView authorizeText;
    private SensorManager sensorManager;
    /**
     * Smoothed sensor vectors that start at zero; each new sample contributes only 3% of its
     * value.
     */
    private float[] accelValues = new float[3];
    private float[] magnetValues = new float[3];
    /**
     * Latest heading in degrees within [0, 360); lastAzimuth holds the angle where the next needle
     * animation starts.
     */
    private float azimuth = 0f;
    private float lastAzimuth = 0f;
    private LocationManager locationManager;
    /**
     * Kept as a field so it can be removed after the first fix and again in onDestroy.
     */
    private LocationListener locationListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be found first, because setupSensors may change the visibility of
        // authorizeText.
        findViews();
        setupClickListeners();
        setupSensors();
    }

    private void findViews() {
        compassNeedle = findViewById(R.id.iv_compass_needle);
        dataText = findViewById(R.id.tv_data);
        locationText = findViewById(R.id.tv_location);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void setupClickListeners() {
        // Tapping the prompt reopens the permission dialog, so the user can grant location access
        // later.
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }
    
    private void onAuthorizeClick() {
        showPermissionDialog();

    }
    
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionFragment();
        }
        // The callback is replaced on every call. A grant starts location updates and hides the
        // prompt. A refusal shows the prompt only while the inherited permissionGranted flag is
        // false.
        permissionDialog.setCallback(new PermissionCallback() {
            @Override
            public void onPermissionChanged(boolean granted) {
                if (granted) {
                    // 权限已授予，启动定位并隐藏授权文本
                    startLocationUpdates();
                    authorizeText.setVisibility(View.INVISIBLE);
                } else if (!permissionGranted) {
                    // 权限被拒绝，显示授权文本
                    authorizeText.setVisibility(View.VISIBLE);
                }
            }
        });
        
        // 显示权限对话框
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            // Shows the dialog only while the fragment is attached, its child manager is alive and
            // the dialog is not already added, so repeated calls cannot add it twice.
            permissionDialog.show(getChildFragmentManager());
        }
    }

    private void setupSensors() {
        // 检查传感器是否可用
        if (!hasRequiredSensors()) {
                // Only a toast is shown and setup continues; onResume later skips sensor
                // registration because the same check fails there.
                ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }

        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // 初始化定位管理器
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // 检查定位权限并启动定位
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Both conditions are required, so with the permission held but GPS switched off, the
            // dialog is still shown.
            startLocationUpdates();
        } else {
            // 权限未授予或GPS未开启，显示权限对话框
            showPermissionDialog();
            // 只有在权限未授予时才显示授权文本
            if (!permissionGranted) {
                authorizeText.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // 权限已检查，可以安全获取位置
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : "";
        // The network provider wins over GPS when both are enabled. With both enabled the result
        // is network; with only GPS it is gps; with neither it stays an empty string.
        locationProvider = providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : locationProvider;

        // 初始化位置监听器
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // One-shot listener: after its first callback it removes itself, whether or not
                // the location was non-null.
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // 处理位置更新
                    getAddressFromLocation(location);
                }
                // 停止位置更新
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };

        // 请求位置更新
        locationManager.requestLocationUpdates(locationProvider, 0L, 0f, locationListener);
    }

    /**
     * Both sensors are needed because the rotation matrix is built from the gravity and
     * geomagnetic vectors together.
     */
    private boolean hasRequiredSensors() {
        // 检查至少需要加速度计和磁场计
        return hasSensor(Sensor.TYPE_ACCELEROMETER) && hasSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // Passing only the listener unregisters it from both sensors at once.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null && locationListener != null) {
            // Covers the case where the fragment is destroyed before any fix arrived, since the
            // listener otherwise only removes itself.
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新注册传感器监听器
        if (hasRequiredSensors()) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);

            Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Keeps the filter updates, matrix computation and azimuth write together as one step per
        // event.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Low-pass filter: new = 0.97 * old + 0.03 * sample. For example, old 0 and sample
                // 9.81 give 0.294, so the vector takes many samples to approach the true reading.
                accelValues[0] = accelValues[0] * 0.97f + event.values[0] * (1 - 0.97f);
                accelValues[1] = accelValues[1] * 0.97f + event.values[1] * (1 - 0.97f);
                accelValues[2] = accelValues[2] * 0.97f + event.values[2] * (1 - 0.97f);
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetValues[0] = magnetValues[0] * 0.97f + event.values[0] * (1 - 0.97f);
                magnetValues[1] = magnetValues[1] * 0.97f + event.values[1] * (1 - 0.97f);
                magnetValues[2] = magnetValues[2] * 0.97f + event.values[2] * (1 - 0.97f);
            }
            float[] R = new float[9];
            float[] I = new float[9];

            // Returns false when the vectors cannot define an orientation, for example in free
            // fall, and no UI update is posted for that event.
            boolean success = SensorManager.getRotationMatrix(R, I, accelValues, magnetValues);

            if (success) {
                float[] orientation = new float[3];
                // orientation[0] is the azimuth in radians in [-π, π]; after conversion, adding
                // 360 and taking the modulus maps for example -90° to 270°.
                SensorManager.getOrientation(R, orientation);

                // 方向值转换为角度
                azimuth = (float) Math.toDegrees(orientation[0]);

                // 确保方向值在0-360范围内
                azimuth = (azimuth + 360) % 360;

                // 更新指南针UI（每次传感器数据变化都更新）
                ThreadUtils.runOnUiThread(() -> updateCompassUi());
            }
        }
    }

    // 更新指南针UI（每次传感器数据变化都调用）
    private void updateCompassUi() {
        // Runs on the UI thread, because rotateNeedle touches views.
        rotateNeedle();
    }

    // 旋转针
    private void rotateNeedle() {
        // The needle rotates around its own centre from the previous heading to the current one.
        RotateAnimation rotation = new RotateAnimation(
                lastAzimuth, azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // Saved before the animation starts, so the next event animates from this end angle;
        // together with setFillAfter, the needle stays where it stopped.
        lastAzimuth = azimuth;
        // The heading is truncated to an int: 123.7 gives "123", followed by the angle string and
        // "东南".
        dataText.setText((int) azimuth + getString(R.string.pub_identify_angle) + getDirectionText());
        rotation.setDuration(200);
        rotation.setRepeatCount(0);
        rotation.setFillAfter(true);
        compassNeedle.startAnimation(rotation);
    }

    private String getDirectionText() {
        String direction;
        // The four cardinal sectors are 30° wide and include their bounds (e.g. 75 to 105 for 东);
        // the diagonal sectors are the open ranges between them. So 75 gives 东, 74.9 gives 东北 and
        // 350 gives 北.
        if (azimuth > 15 && azimuth < 75) {
            direction = "东北";
        } else if (azimuth >= 75 && azimuth <= 105) {
            direction = "东";
        } else if (azimuth > 105 && azimuth < 165) {
            direction = "东南";
        } else if (azimuth >= 165 && azimuth <= 195) {
            direction = "南";
        } else if (azimuth > 195 && azimuth < 255) {
            direction = "西南";
        } else if (azimuth >= 255 && azimuth <= 285) {
            direction = "西";
        } else if (azimuth > 285 && azimuth < 345) {
            direction = "西北";
        } else if (azimuth <= 15 || azimuth >= 345) {
            // 345-360 或 0-15 度之间是北方
            direction = "北";
        } else {
            direction = null;
        }
        return direction;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 不需要实现
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_compass);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    /**
     * The argument bundle stays empty; autoStart is passed through the inherited setter instead.
     */
    public static CompassFragment newInstance(boolean autoStart) {
        Bundle args = new Bundle();
        CompassFragment fragment = new CompassFragment();
        fragment.setAutoStart(autoStart);
        fragment.setArguments(args);
        return fragment;
    }

    private void getAddressFromLocation(Location location) {
        if (location != null) {
            // Geocoder.getFromLocation blocks, so it runs on an IO thread; ThreadUtils delivers
            // onSuccess and onFail back on the main thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address>  doInBackground() throws Throwable {
                    // 创建Geocoder对象
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    // Asks for at most one address for the fix's coordinates.
                    List<Address>  addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return addresses;
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    // The fragment may have been detached while geocoding ran; without this check
                    // the views and getResources would be used on a detached fragment.
                    if (!isAdded()) {
                        return;
                    }
                    if (addresses != null && addresses.size() > 0) {
                        // 获取第一个地址信息
                        Address address = addresses.get(0);
                        if (address != null) {
                            // 处理地址信息
                            String province = address.getAdminArea();
                            String city = address.getLocality();
                            // If both parts are present, the text is province followed by city. If
                            // only one part is present, that part is shown. If both are empty,
                            // city is set (leaving empty text) and no toast appears, because of
                            // the return below.
                            if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(city)) {
                                locationText.setText(province + city);
                            } else {
                                if (StringUtils.isEmpty(province)) {
                                    locationText.setText(city);
                                } else {
                                    if (StringUtils.isEmpty(city)) {
                                        locationText.setText(province);
                                    }
                                }
                            }
                            return;
                        }
                    }
                    // Reached when the list is null or empty or its first entry is null.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    // Geocoder errors such as IOException end here and show the same failure toast
                    // as an empty result.
                    super.onFail(t);
                    if (!isAdded()) {
                        return;
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });

        }
    }
}
