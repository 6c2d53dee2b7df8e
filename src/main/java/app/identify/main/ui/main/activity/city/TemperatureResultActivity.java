/*
 * Shows current weather readings for one place (temperature, air pressure, humidity) in three
 * tab-switched fragments, with a banner of weather index items above a detail dialog. onInit binds
 * views, sets listeners and runs init, which adds the fragments and shows a loading dialog. It
 * then takes a single location fix, reverse-geocodes it on an IO thread and requests weather by
 * coordinates, or requests straight away with the stored coordinates. A city picked in
 * CitySearchActivity comes back through onActivityResult and triggers a new request by coordinates
 * or by location id. Each successful response is stored in weatherResult, and updateViews pushes
 * it into the fragments and fills the banner and dialog lists.
 */
package app.identify.main.ui.main.activity.city;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.base.BaseActivity;
import com.measure.app.R;
import app.data.model.bean.WeatherData;
import app.data.model.bean.IndexItem;
import dialog.popup.WeatherIndexDialog;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;
import app.identify.adapter.WeatherIndexAdapter;
import app.fragment.TemperatureFragment;
import app.fragment.AirPressureFragment;
import app.fragment.HumidityFragment;

import sdk.login.RequestProvider;

import app.util5.ToastHelper;

import app.common.WeatherApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 检测结果
 */
public class TemperatureResultActivity extends BaseActivity {

    private ImageView backButton;

    private TextView areaText;

    private TextView changeButton;

    private RadioGroup tabGroup;

    private RadioButton thermometerRadio;

    private RadioButton airPressureRadio;

    private RadioButton humidityRadio;

    private FrameLayout fragmentContainer;

    private Banner indexBanner;

    private TextView remeasureButton;

    private TemperatureFragment thermometerFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    /**
     * Order matters: position 0 is the thermometer, 1 air pressure and 2 humidity, matching the
     * indices the tab listener computes from the radio button IDs.
     */
    private List<Fragment> fragments;

    private LoadingDialog loadingDialog;
    private LocationManager locationManager;
    /**
     * Kept as a field so the listener can unregister itself after the first fix, and onDestroy can
     * unregister it if no fix ever came.
     */
    private LocationListener locationListener;
    //当前经纬度，带默认值
    private String latitude = "22.99657";
    /**
     * Coordinates are kept as strings. They are overwritten by a geocoded address or a picker
     * result, and sent as they stand whenever no fix is available.
     */
    private String longitude = "113.32713";

    private boolean isRequesting = false;

    private static final String TAG = "TemperatureResult";

    /**
     * Set to true after a city is picked by id, so a later pick of the current-location city
     * requests data again even when its name equals currentCityName.
     */
    private boolean locationChanged = false;

    /**
     * Filled from the geocoded locality or the first current-location pick, and passed to the city
     * picker.
     */
    private String currentCityName;
    /**
     * Replaced by the id in each weather response and by picker results; comparing against it lets
     * a repeat pick of the same city skip the request.
     */
    private String locationId;


    /**
     * Needs bindViews to have run first, since it uses indexBanner and fragmentContainer. The
     * adapter is built over bannerItems, which is still null at this point; updateViews later
     * gives it a filled list through setDatas.
     */
    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        indexAdapter = new WeatherIndexAdapter(bannerItems);
        //绑定适配器
        indexBanner.setAdapter(indexAdapter);
        indexAdapter.setOnWeatherClickListener(this::showWeatherIndexDialog);
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "resultPge").send();
        // Existing fragment instances are reused, and the list is cleared before refilling, so it
        // always holds exactly the three fragments in tab order.
        if (thermometerFragment == null) {
            thermometerFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(thermometerFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container and shows index 0, the thermometer, while
        // hiding the other two.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);
        // Shown before either branch; it is only dismissed in the weather request callbacks.
        showLoading();
        // Location is only attempted when fine location permission is granted and GPS is enabled;
        // otherwise weather is requested at once with the stored coordinates.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
            startLocation();
            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "location_permission_granted").send();
        } else {
            requestWeatherData(null, null, null, latitude, longitude);
        }
    }

    /**
     * 初始化UI
     */
    private void bindViews() {
        // Every view field used elsewhere is looked up here, so this must run before initListeners
        // and init.
        backButton = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeButton = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureButton = findViewById(R.id.tv_remeasure);
    }
    /**
     * 重新测量
     */
    private void remeasure() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "remeasureTemper").send();
        openMainPage();
    }

    /* 点击事件 */
    private void initListeners() {
        /* 返回按钮 */
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        /* 切换按钮 */
        QfqFunctionUtil.setClickEvent(changeButton, this::onChangeClick);
        /* 选择地区 */
        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClick);

        // Enlarges the checked tab's text to 18 and sets the others to 16, then switches the
        // visible fragment to match.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //选中项文字放大
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) child;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }

                    }
                }
                // 根据选中的RadioButton的ID来决定索引
                int index = -1;
                if (checkedId == R.id.rb_thermometer) {
                    index = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    index = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    index = 2;
                }
                // 根据计算出的索引显示对应的Fragment
                if (index != -1 && fragments != null && index < fragments.size()) {
                    FragmentUtils.showHide(index, fragments);
                }
                QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickTab").send();
            }
        });
        /* 重新测量 */
        QfqFunctionUtil.setClickEvent(remeasureButton, this::remeasure);

    }

    /* 第一个集合是显示在banner上的数据
     * 第二个集合是点击banner展示的dialog上面的数据
     * */
    private List<IndexItem> bannerItems;
    /**
     * Holds up to seven items passed to the detail dialog; it stays null until updateViews has run
     * with a non-null index map.
     */
    private List<IndexItem> indexItems;
    private WeatherIndexAdapter indexAdapter;
    private WeatherIndexDialog weatherIndexDialog;
    private WeatherData weatherResult;

    /*显示进度框*/
    private void showLoading() {
        // One dialog instance is reused. The isAdded check stops it being shown twice, and the
        // isDestroyed check stops a show after the fragment manager is gone.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void onAreaClick() {
        openCityPicker();
    }

    /**
     * Geocoder.getFromLocation blocks, so it runs in ThreadUtils.executeByIo. Both outcomes end in
     * a weather request, but a null location starts no task and no request.
     */
    private void reverseGeocode(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    List<Address> addresses = null;
                    // Asks for at most one address, so only the first result is ever used.
                    addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return addresses;
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    //请求气温数据
                    requestWeatherData(null, null, null, latitude, longitude);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    // The stored coordinates are replaced with the address's own. The city label
                    // changes only when the locality is non-empty, and the request below runs even
                    // for an empty list.
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                currentCityName = address.getLocality();
                                areaText.setText(address.getLocality());
                            }
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "showDate_success").send();
                        }
                    }
                    //请求气温数据
                    requestWeatherData(null, null, null, latitude, longitude);
                }
            });
        }
    }


    private void onChangeClick() {
        openCityPicker();
    }

    /**
     * Uses request code 5000; onActivityResult only acts on that code together with result code
     * 5001. The current city and coordinates are passed so the picker can offer them.
     */
    private void openCityPicker() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "changeCity").send();
        Intent intent = new Intent(TemperatureResultActivity.this, CitySearchActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    /**
     * Network is preferred: it replaces GPS whenever both providers are enabled. If getProviders
     * throws, provider keeps its initial value.
     */
    @SuppressLint("MissingPermission")
    private void startLocation() {
        String provider = "";
        try {
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                //如果是GPS定位
                provider = LocationManager.GPS_PROVIDER;
            }
            //如果是Network，优先使用
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener unregisters itself after its first callback, so each startLocation leads to
        // at most one geocode and one request.
        locationListener = new LocationListener() {
            //位置更改才会调用
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    reverseGeocode(location);
                }
                //不再需要更新位置 销毁定位
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // 此方法在对应的context的GPS状态更改时调用
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                // 此方法在对应的context的GPS启用时调用
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                // 此方法在对应的GPS被用户关闭时调用
            }
        };

        //最小时间和最小距离均为0，每次位置更新都会通知
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
    }

    /**
     * Type 1 is the current-location city and carries coordinates; types 2 and 3 identify a city
     * by locationId. Other types, or a missing intent, change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择地址后回调
        if (requestCode == 5000 && resultCode == 5001 && data != null) {

            int type = data.getIntExtra("type", -1);
            int locationId = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");
            //来源 当前定位城市
            if (type == 1) {
                String latitude = data.getStringExtra("latitude");
                String longitude = data.getStringExtra("longitude");
                // Example: currentCityName is "A" and a city was picked by id earlier, so
                // locationChanged is true. Picking current location "A" then requests again and
                // clears the flag; without that earlier pick, the same choice would request
                // nothing.
                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    this.latitude = latitude;
                    this.longitude = longitude;
                    if (StringUtils.isEmpty(currentCityName)) {
                        currentCityName = locationName;
                        //请求气温数据
                        requestWeatherData(null, null, null, this.latitude, this.longitude);
                    } else if (!StringUtils.isEmpty(locationName)) {
                        //城市不同或之前切换过别的地方 则重新请求
                        if (!currentCityName.equals(locationName) || locationChanged) {
                            locationChanged = false;
                            requestWeatherData(null, null, null, this.latitude, this.longitude);
                        }
                    }
                }
            } else if (type == 2 || type == 3) {
                // An id of -1 means the extra was missing, so nothing is requested.
                if (locationId != -1) {
                    if (StringUtils.isEmpty(this.locationId)) {
                        this.locationId = locationId + "";
                        //存在属性为空 则更新数据
                        locationChanged = true;
                        requestWeatherData(this.locationId, locationName, null, null, null);
                    } else {
                        String pickLocationId = locationId + "";
                        //相同则不做处理
                        if (this.locationId.equals(pickLocationId)) {
                            return;
                        }
                        this.locationId = pickLocationId;
                    }
                    //切换地址后请求的数据
                    locationChanged = true;
                    requestWeatherData(this.locationId, locationName, null, null, null);
                }
            }
        }
    }

    /**
     * Only dismisses the dialog when it is attached, so calling it with no dialog shown does
     * nothing.
     */
    private void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Passes indexItems as it stands; before any response with index data, that list has not been
     * created.
     */
    private void showWeatherIndexDialog() {
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", indexItems);
        }
    }

    /**
     * Callers fill either the id and name, or latitude and longitude, and pass null for the rest.
     * On error the loading dialog closes and a non-empty message is toasted, leaving the previous
     * result on screen. A null success payload also keeps the previous result; getClazz tells the
     * request layer which type to parse.
     */
    private void requestWeatherData(String locationId,
                                    String locationName,
                                    String locationlatitude,
                                    String latitude,
                                    String longitudes) {

        WeatherApi.getInstance().queryWeatherByLocation(locationId, locationName, locationlatitude, latitude, longitudes, new RequestProvider.RequestCallback<WeatherData>() {

            @Override
            public void onError(String message) {
                //实现失败回调函数
                dismissLoading();
                if (!StringUtils.isEmpty(message)) {
                    ToastHelper.showToast(message);
                }

            }

            @Override
            public void onSuccess(WeatherData data) {
                //成功返回数据
                if (data != null) {
                    weatherResult = data;
                    updateViews();
                }
                dismissLoading();
            }

            @Override
            public Class<WeatherData> getClazz() {
                return WeatherData.class;
            }

        });

    }

    /**
     * Back does not just close the screen; it opens the measure screen and finishes this one.
     */
    private void onBackClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickback").send();
        openMainPage();
    }

    /**
     * finish() removes this activity, so the measure screen takes its place rather than stacking
     * above it.
     */
    private void openMainPage() {
        Intent intent = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    /*
     * 页面显示的数据
     * 包括 气温，适合体感 气压，湿度
     * banner 展示的 温馨提示 心血管，运动，紫外线
     * dialog 展示的数据 上述提及的数据
     * */
    private void updateViews() {

        // locationId is taken from every response, so a request by coordinates also sets the id
        // that later picker results are compared against.
        if (weatherResult != null) {
            locationId = weatherResult.getLocationId();
            if (weatherResult.getResult() != null) {
                // The label prefers the result's city, then the response's location name, and
                // otherwise clears the text.
                if (!StringUtils.isEmpty(weatherResult.getResult().getCity())) {
                    areaText.setText(weatherResult.getResult().getCity());
                } else if (!StringUtils.isEmpty(weatherResult.getLocationName())) {
                    areaText.setText(weatherResult.getLocationName());
                } else {
                    areaText.setText("");
                }
                //温度复测
                if (thermometerFragment != null && thermometerFragment.isAdded()) {
                    thermometerFragment.setTemperature(weatherResult.getResult().getTemperature());
                }
                //气压
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setPressureData(weatherResult.getResult().getAir_press());
                }
                //湿度
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(weatherResult.getResult().getHumidity());
                }

            }

            //适合体感
            if (weatherResult.getWeatherFacts() != null
                    && weatherResult.getWeatherFacts().getData() != null
                    && weatherResult.getWeatherFacts().getData().getCondition() != null) {
                if (thermometerFragment != null && thermometerFragment.isAdded()) {
                    thermometerFragment.setBodyFeelingText(weatherResult.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                thermometerFragment.setBodyFeelingText(null);
            }
        }

        if (weatherResult != null && weatherResult.getResult() != null && weatherResult.getResult().getIndex() != null) {
            List<IndexItem> itemList = new ArrayList<>();
            // Each map key is copied into its item through setKey. Null values are still added to
            // the list, and item order follows the map's entrySet order.
            for (Map.Entry<String, IndexItem> entry : weatherResult.getResult().getIndex().entrySet()) {
                IndexItem value = entry.getValue();
                if (value != null) {
                    value.setKey(entry.getKey());
                }
                itemList.add(value);
            }
            if (bannerItems == null) {
                bannerItems = new ArrayList<>();
            }
            bannerItems.clear();
            if (indexItems == null) {
                indexItems = new ArrayList<>();
            }
            indexItems.clear();
            // Example: ten index entries put items 0 to 2 in the banner and 0 to 6 in the dialog
            // list, and the loop breaks at c = 7. With two entries, both lists get both items.
            for (int c = 0; c < itemList.size(); c++) {
                //bannerItems
                if (c < 3) {
                    bannerItems.add(itemList.get(c));
                }
                //indexItems
                if (c < 7) {
                    indexItems.add(itemList.get(c));
                } else {
                    break;
                }
            }
            //banner 展示的数据
            if (indexAdapter != null) {
                indexAdapter.setDatas(bannerItems);
                indexAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Order is required: views are bound before listeners are set, and both before init adds
        // fragments and starts locating.
        bindViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public void onDestroy() {
        // Unregisters updates in case the first fix never arrived, since the listener only removes
        // itself when a location comes in.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
