/*
 * Lets the user pick a city and returns the choice to the caller as an activity result. On start
 * it reads the caller's city name, coordinates and an ad flag from the intent, binds the views,
 * and loads a hot-city grid whose first cell is always a "current location" entry. Searching calls
 * the weather search API and swaps the grid for a result list by editing one shared ConstraintSet;
 * cancel swaps back or closes the screen. Tapping the location cell either returns the known city
 * or takes one location fix and reverse-geocodes it off the main thread to fill that cell. Every
 * selection leaves through setResultAndFinish with result code 5001.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.base.BaseActivity;
import app.identify.main.R;
import app.data.model.bean.CityBean;
import app.data.model.bean.CityItem;
import app.module.identify.ui.widget.decoration.ColumnSpacingDecoration;
import dialog.popup.LocationPermissionDialog;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;
import app.identify.adapter.SearchCityAdapter;
import app.identify.adapter.HotCityAdapter;

import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.ads.core.AdCallbacks;

import ad.config.AdConfig2;

import app.common.WeatherApi;

import app.helpers2.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CitySearchActivity extends BaseActivity {
    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelView;
    /**
     * Empty until the caller passes a name or a geocoded locality arrives; while empty, tapping
     * the location cell asks for a fix instead of returning.
     */
    private String currentCityName;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultView;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private LoadingDialog loadingDialog;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private LocationPermissionDialog permissionDialog;
    /**
     * Backing list for the hot-city grid, reused across loads; index 0 is always the location
     * entry, which onLocationReceived updates in place.
     */
    private List<CityItem> cityList;

    /**
     * Kept as strings from the intent and overwritten by geocoded coordinates, then returned only
     * with a type 1 result.
     */
    private String latitude;
    private String longitude;
    //是否加载插屏广告
    private boolean loadInterAd;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Missing extras leave the name and coordinates null and the ad flag false.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            //是否加载插屏广告
            loadInterAd = getIntent().getBooleanExtra("loadInterAd",false);
        }
        // Order matters: views must be bound and the ConstraintSet cloned before listeners and
        // adapters use them.
        initViews();
        setListeners();
        init();
        if (loadInterAd) {
            //弹出插屏广告
            showInterstitialAd();
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search);
        cancelView = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecycler = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultView = findViewById(R.id.tv_no_result);
        // The ConstraintSet is cloned once from the root layout and then serves as the record of
        // which panel is visible; onCancelClick reads visibility from it rather than from the
        // views.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(searchIcon, this::onSearchClick);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {
                // The search action is consumed even when the text is empty, so the keyboard does
                // not run its default action; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit != null) {
                        String content = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(content)) {
                            KeyboardUtils.hideSoftInput(CitySearchActivity.this);
                            //请求搜索api 刷新界面
                            searchCity(content);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }

        });
    }

    private void init() {
        // This manager is needed both for the GPS check in the grid listener and for
        // requestLocationUpdates.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Three columns, matching the column count given to the spacing decoration below.
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new ResultListener() {
            @Override
            public void onResult(CityItem cityItem) {
                if (cityItem != null) {
                    // Type 1 is the location cell that handleSearchResponse inserts; type 2 marks
                    // every city returned by the hot-city request.
                    if (cityItem.getType() == 1) {
                        //获取当前位置经纬度 city location
                        if (StringUtils.isEmpty(currentCityName)) {
                            // Needs both the fine-location permission and an enabled GPS provider;
                            // failing either shows the permission tip dialog instead.
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                showLoadingDialog();
                                requestLocationUpdates();
                            } else {
                                //点击后权限 提示框
                                showLocationPermissionTip();
                            }
                        } else {
                            // Location id -1 marks the result as position-based, so the caller
                            // gets the city name plus the stored latitude and longitude.
                            setResultAndFinish(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if (cityItem.getType() == 2) {
                        setResultAndFinish(2, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setListener(new ResultListener() {
            @Override
            public void onResult(CityItem cityItem) {
                if (cityItem != null) {
                    // Search picks return type 3 with null coordinates, so the caller must go by
                    // the location id and name.
                    setResultAndFinish(3, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchResultAdapter);
        // Hot cities load at once, so the grid is filled before the user searches.
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //加载 热门城市
        loadHotCities();
    }

    private void onCancelClick() {
        // If the result panel is showing, cancel restores the hot-city grid, empties the results
        // and clears the query; only from the grid does it close the activity.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (null != searchResultAdapter) {
                searchResultAdapter.clear();
            }
            searchEdit.setText("");
        } else {
            finish();
        }
    }

    private void onSearchClick() {
        String s = searchEdit.getText().toString().trim();
        if (StringUtils.isEmpty(s)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
        } else {
            //请求搜索api 刷新界面
            searchCity(s);
        }
    }

    private void showLoadingDialog() {
        // A single loading dialog is reused; the isAdded check stops a second show while one
        // request is already showing it.
        if (null == loadingDialog){
            loadingDialog = new LoadingDialog();
        }
        // Skipped once the fragment manager is destroyed, so late callbacks after the activity is
        // gone do not try to show a fragment.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
            }
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (!getSupportFragmentManager().isDestroyed()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Shows the loading dialog and empties old results before the request, so a stale list never
     * sits under the spinner.
     */
    private void searchCity(String key) {
        showLoadingDialog();
        if (null != searchResultAdapter) {
            searchResultAdapter.clear();
        }
        WeatherApi.getInstance().searchLuckyDraw(key, new RequestProvider.RequestCallback<CityBean>() {
            @Override
            public void onSuccess(CityBean result) {
                // The grid is hidden and the result panel shown even when nothing was found, so
                // the panel can hold the no-result text.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                // A null bean, null list or empty list all go to the no-result view; e.g. a list
                // of zero items hides the recycler and shows noResultView.
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    searchResultAdapter.setCities(result.getResult());
                } else {
                    //未搜索到结果界面
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(String errorMessage) {
                // Errors keep the current panel as it was and only toast a non-empty message
                // before hiding the spinner.
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
                dismissLoadingDialog();
            }

            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }
        });
    }

    /**
     * Both outcomes go through handleSearchResponse, so even a failed request leaves a grid
     * holding the location cell.
     */
    private void loadHotCities() {
        showLoadingDialog();
        WeatherApi.getInstance().fetchHotCities(new RequestProvider.RequestCallback<CityBean>() {
            @Override
            public void onSuccess(CityBean result) {
                handleSearchResponse(result);
            }

            @Override
            public void onError(String errorMessage) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
                // Passing null yields a grid with just the location entry.
                handleSearchResponse(null);
            }

            @Override
            public Class<CityBean> getClazz () {
                return CityBean.class;
            }
        });
    }

    /**
     * Rebuilds the grid list from the hot-city response: each returned city is tagged type 2 with
     * the hot-city layout, then a type 1 location item with the current name is put at index 0.
     * For example, three cities give four items, the location cell first; a null result gives one
     * item.
     */
    private void handleSearchResponse(CityBean result) {
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        // Clearing before adding stops a reload from duplicating cities or location cells.
        cityList.clear();
        if (result != null && result.getResult() != null && result.getResult().size() > 0) {
            for (CityItem item : result.getResult()) {
                item.setType(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(item);
            }
        }
        CityItem item = new CityItem();
        item.setType(1);
        item.setCityName(currentCityName);
        item.setViewType(R.layout.pub_identify_4_item_layout_location);
        cityList.add(0, item);
        hotCityAdapter.setItems(cityList);
        dismissLoadingDialog();
    }

    /**
     * Packs the selection into extras and closes the screen; type 1 is the current location, 2 a
     * hot city, 3 a search hit, and coordinates are set only for type 1.
     */
    private void setResultAndFinish(int type, int locationId, String locationName, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        setResult(5001, intent);
        finish();
    }

    private void showLocationPermissionTip() {
        // The dialog and its callback are built once; later calls just show the same instance if
        // it is not already added.
        if (null == permissionDialog) {
            permissionDialog = new LocationPermissionDialog();
            permissionDialog.setCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean allow) {
                    // On allow it starts the spinner and location request; a refusal does nothing,
                    // so the cell stays unfilled.
                    if (allow) {
                        showLoadingDialog();
                        requestLocationUpdates();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
/*         * LocationManager.NETWORK_PROVIDER  :网络定位
         * LocationManager.GPS_PROVIDER : GPS定位 */
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";
        // Network is checked second, so when both providers are enabled it overwrites GPS and
        // wins.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // The listener is kept in a field so it can remove itself after the first fix and be
        // removed again in onDestroy.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    onLocationReceived(location);
                }
                //获取到用户当前所在位置经纬度后，就不需要请求位置信息了
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {


            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }
        };
        // Zero minimum time and distance asks for the first available update as soon as possible;
        // the listener keeps only that one.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);

    }

    /**
     * Reverse-geocodes the fix on an IO thread, since the geocoder lookup blocks, and asks for at
     * most one address.
     */
    private void onLocationReceived(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {

                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(CitySearchActivity.this, Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(),
                            1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // The spinner is hidden first so it goes away whether or not an address was
                    // found.
                    dismissLoadingDialog();
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            // The fix is written into the location cell only if it is still at
                            // index 0 with type 1; otherwise the method still returns without a
                            // toast.
                            if (cityList != null && cityList.size() > 0) {
                                CityItem cityItem = cityList.get(0);
                                if (cityItem != null && cityItem.getType() == 1) {
                                    // An empty locality keeps the old name, so currentCityName may
                                    // stay empty and the next tap will ask for a new fix.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        cityItem.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        // Coordinates come from the geocoded address, not from the
                                        // raw fix, and replace the values passed in through the
                                        // intent.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        cityItem.setmLatitude(latitude);
                                        cityItem.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (hotCityAdapter != null) {
                                        // A payload is passed so the adapter can rebind only the
                                        // changed cell instead of the whole row.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            return;
                        }
                    }
                    // Reached when the geocoder returns no address or a null first address.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissLoadingDialog();
                    // A geocoder exception ends here, with the spinner hidden and the same failure
                    // toast as an empty result.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Stops updates if the activity is destroyed before the first fix arrives; the listener is
        // null when no fix was ever requested.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void showInterstitialAd() {
        // Runs only with a valid account and a non-null pay service; otherwise nothing happens.
        if(SdkManager.getAccountService().isAccountValid() && SdkManager.getPayService() != null) {
            // The config gets this activity and a fixed title string before it is handed to
            // cancelPay with an interstitial callback.
            AdConfig2 adConfig2=new AdConfig2(this);
            adConfig2.setTitle("clickTab_interaction");
            SdkManager.getPayService().cancelPay(adConfig2, new AdCallbacks.InterstitialAdCallback() {

                @Override
                public void onError(int code, String msg) {
                    // Errors are passed on to the callback interface's default handling, and the
                    // hidden event is ignored, so the screen does not change either way.
                    AdCallbacks.InterstitialAdCallback.super.onError(code, msg);
                }
                @Override
                public void onAdHidden(boolean watched) {
                }
            });
        }
    }
}
