/*
 * Builds a grid menu of recognition and tool features and sends each tap to the matching screen.
 * The fragment arguments choose a visual style, a comma-separated list of type codes to show, and
 * which source array is passed to identification. onCreateView wires the RecyclerView, builds one
 * MenuItem per type code from index-aligned title, icon and background arrays, and keeps only the
 * configured codes. It then assigns a layout and span per style and hands the list to the adapter.
 * A tap passes a camera permission check, then a stored usage-count check that may show a tip
 * dialog, and finally openFeature, which dispatches on the type code.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.base.BaseFragment;
import app.main.identify.R;
import app.data.model.bean.MenuItem;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;
import app.ocr.OcrCaptureActivity;
import app.dorderio.ui.DordeRioActivity;
import app.tools.identify.ui.identify.qrcode.activity.QrCodeIndexActivity;
import app.identify.main.ui.main.activity.city.TemperatureMeasureActivity;
import app.scan.redpaper.ScanRedPaperActivity;
import app.permission.dialog.CameraPermissionTipDialog;
import dialog.AdCommonTipDialog;
import thermal.dialog.ThermalGuideDialog;
import app.identify.adapter.IdentifyTypeAdapter2;

import sdk.login.SdkManager;

import app.common.AccessTokenManager;
import app.common.VipStatusManager;
import app.common.ThermalGuide;
import app.common.IdentifyManager;

import app.value2.FlagListener;

import vch.qqf.common.utils.Base64Utils;

public class IdentifyFunctionFragment extends BaseFragment {
    /**
     * Created on first need by showSelectDialog and reused afterwards, so its listener is attached
     * only once.
     */
    private AdCommonTipDialog selectDialog;

    /**
     * Filled by buildItemsList and then decorated by buildItems, in that order; it stays empty
     * when no type ids are configured.
     */
    private List<MenuItem> items;

    private RecyclerView recyclerView;

    private IdentifyTypeAdapter2 adapter;

    /**
     * Created lazily and reused; its callback is replaced on every showCameraPermissionTip call so
     * that it always carries the latest tapped type.
     */
    private CameraPermissionTipDialog permissionTipDialog;

    /**
     * Icons for styles other than 3, 4, 5 and 6, index-aligned with typeCodes, so position 0
     * belongs to type 7, position 7 to type 10, and so on.
     */
    private final int[] defaultIconIds = {R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2, R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2, R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2, R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2};

    /**
     * Backgrounds paired by index with defaultIconIds and typeCodes; a style that leaves bgIds
     * null gets no background set on its items.
     */
    private final int[] defaultBgIds = {
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };

    /**
     * Icon set used when styleType is 3, paired with aiBgIds by index.
     */
    private final int[] aiIconIds = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,
            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,
            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3};

    private final int[] aiBgIds = {
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };

    /**
     * Style 4 supplies only icons, so buildItemsList leaves bgIds null for it.
     */
    private final int[] styleFourIconIds = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,
            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,
            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4};

    /**
     * Has 14 entries to match typeCodes after style 5 appends types 13 and 14; a 0 entry is not a
     * drawable resource id, and at those positions the layouts chosen in buildItems show title
     * images or backgrounds instead.
     */
    private final int[] styleFiveIconIds = {
            0,
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0, 0, 0};

    /**
     * Index 12 lines up with the appended type 13 and index 13 with type 14; the 0 at index 12
     * sets no drawable for that item.
     */
    private final int[] styleFiveBgIds = {
            R.drawable.pub_identify_4_measure_v5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            R.drawable.pub_identify_4_count_object_bg_v5,
            0,
            R.drawable.pub_identify_4_thermal_img_bg_v5};

    private final int[] styleSixIconIds = {
            R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,
            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,
            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6
    };

    private final int[] styleSixBgIds = {
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff
    };
    /**
     * Not final, because buildItemsList replaces it with a copy two entries longer for style 5; it
     * must stay index-aligned with typeCodes.
     */
    private int[] titleResIds = {
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count
    };

    /**
     * The type codes are not in numeric order: 10, 9 and 8 sit at positions 7, 8 and 9 so that
     * they pair with the ai painter, face age change and X-ray titles and icons.
     */
    private int[] typeCodes = {
            7,
            1,
            2,
            3,
            4,
            5,
            6, 10,
            9, 8,
            11, 12
    };

    /**
     * Stays 2 when no arguments are set; values other than 3, 4, 5 and 6 all take the default
     * arrays and the v2 item layout.
     */
    private int styleType = 2;
    /**
     * Comma-separated type codes, such as "7,1,2", that decide which items appear and in what
     * order.
     */
    private String typeIds;
    /**
     * Chooses between the cached and the default id arrays passed to identification in
     * openFeature.
     */
    private boolean isFromAi;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    /**
     * The bundle keys written here must match those read in onCreateView.
     */
    public static IdentifyFunctionFragment newInstance(int styleType, String typeIds, boolean isFromAi) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the fields keep their initial values: style 2, no type ids (so an
        // empty menu) and isFromAi false.
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }
        // The order matters: setupRecyclerView needs the view found here, and buildItems iterates
        // the list that buildItemsList creates, so swapping those two calls would hit a null list.
        findViews();
        setupRecyclerView();
        buildItemsList();
        buildItems();
    }

    @Override
    public boolean useToolbarPadding() {
        return false;
    }

    private void findViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    /**
     * Style 4 uses a 3-column grid with 10dp spacing, style 6 a 2-column grid with 10dp spacing,
     * and every other style a 2-column grid with 15dp spacing. The adapter reports taps by type
     * code to handleItemClick.
     */
    private void setupRecyclerView() {
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        adapter = new IdentifyTypeAdapter2(this, styleType, new IdentifyTypeAdapter2.TypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                handleItemClick(type);
            }
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * Assigns each item a layout and a column span according to the style. A span equal to the
     * grid's column count makes the card fill its row: 3 in style 4, 2 otherwise. In style 6 every
     * item spans 2, so the grid shows one card per row.
     */
    private void buildItems() {
        for (MenuItem item : items) {
            if (styleType == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                // Types 7, 12, 14 and 15 get full-width cards whose title is an image; width
                // percent and aspect ratio size that image, so 0.256 of the width at 189:43 for
                // measure and count, 0.384 at 189:44 for thermal.
                if (item.getType() == 7
                        || item.getType() == 12
                        || item.getType() == 14
                        || item.getType() == 15) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    }
                } else if (item.getType() == 13) {
                    item.setSpan(2);
                    // The description for type 13 is stored encoded and passed through
                    // Base64Utils.decodeStr before display, the same as its title in
                    // buildItemsList.
                    item.setDesc(Base64Utils.decodeStr(getString(R.string.pub_identify_get_red_envelope_desc)));
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                } else if (item.getType() == 11
                        || item.getType() == 8) {
                    // Types 8 and 11 stay half width and only receive a description; the trailing
                    // null branch cannot be reached inside this condition.
                    item.setDesc(item.getType() == 8 ? getString(R.string.pub_identify_x_ray_desc)
                            : item.getType() == 11 ? getString(R.string.pub_identify_temperature_measure_desc) : null);
                    item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (styleType == 6) {
                item.setSpan(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (styleType == 3) {
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // The adapter is created in setupRecyclerView before this runs in onCreateView, so in that
        // path the list is always delivered.
        if (adapter != null) {
            adapter.setItems(items);
        }

        // Checks the tokens for kinds 1, 2 and 3 one by one and asks for a new token only when
        // that kind has expired, passing no callback, so the menu does not wait on the refresh.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    /**
     * Creates one MenuItem for each code in typeCodes from the style's arrays, then copies into
     * items only the codes listed in typeIds. Style 5 first extends titleResIds and typeCodes by
     * two entries for types 13 and 14, which makes them line up with the 14-entry style 5 arrays.
     */
    private void buildItemsList() {
        List<MenuItem> defaultItems = new ArrayList<>();
        int[] iconIds = null;
        int[] bgIds = null;
        if (styleType == 3) {
            iconIds = aiIconIds;
            bgIds = aiBgIds;
        } else if (styleType == 4) {
            iconIds = styleFourIconIds;
        } else if (styleType == 5) {
            titleResIds = Arrays.copyOf(titleResIds, titleResIds.length + 2);
            typeCodes = Arrays.copyOf(typeCodes, typeCodes.length + 2);
            titleResIds[titleResIds.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            typeCodes[typeCodes.length - 2] = 13;
            titleResIds[titleResIds.length - 1] = R.string.pub_identify_thermal_imaging_scanner;
            typeCodes[typeCodes.length - 1] = 14;
            iconIds = styleFiveIconIds;
            bgIds = styleFiveBgIds;
        } else if (styleType == 6) {
            iconIds = styleSixIconIds;
            bgIds = styleSixBgIds;
        } else {
            iconIds = defaultIconIds;
            bgIds = defaultBgIds;
        }
        for (int i = 0; i < typeCodes.length; i++) {
            // Every array read here at index i must be at least as long as typeCodes, or this loop
            // throws ArrayIndexOutOfBoundsException.
            MenuItem menuItem = new MenuItem(typeCodes[i], getResources().getString(titleResIds[i]), iconIds[i]);
            if (typeCodes[i] == 13) {
                // The type 13 title is stored encoded, so the plain string set by the constructor
                // is replaced with its decoded form.
                menuItem.setTitle(Base64Utils.decodeStr(getResources().getString(titleResIds[i])));
            }
            if (bgIds != null) {
                menuItem.setBgResId(bgIds[i]);
            }
            defaultItems.add(menuItem);
        }
        // Clearing instead of reallocating keeps the list object that the adapter may already
        // hold.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // Only the configured type ids are shown
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // Order follows typeIds, not typeCodes: "2,7" lists OCR before measure. Blank
                // segments such as the middle of "1,,2" are skipped, and unknown codes add
                // nothing. A repeated code adds the same MenuItem object twice.
                String[] split = typeIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (!StringUtils.isEmpty(split[i])) {
                        int id = Integer.parseInt(split[i]);
                        for (MenuItem defaultItem : defaultItems) {
                            if (defaultItem.getType() == id) {
                                items.add(defaultItem);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Type -1 is ignored. Type 1 (QR) goes straight to the usage check without needing the camera
     * permission; every other type first needs the camera permission, and the tip dialog calls
     * back into this method once it is granted, so the permission is checked again.
     */
    private void handleItemClick(int type) {
        if (type == -1) {
            return;
        }
        if (type == 1) {
            checkUsageLimit(type);
        } else {
            if (hasCameraPermission()) {
                checkUsageLimit(type);
            } else {
                showCameraPermissionTip(type);
            }
        }
    }

    /**
     * Maps each type to the storage key that holds its usage count; several types share one key,
     * such as 3 to 6 for picture identification. Types with no key (8, 11, 13, 14) skip the check
     * and open directly.
     */
    private void checkUsageLimit(int type) {
        String key = null;
        switch (type) {
            case 7:
                key = "measure_number_of_use";
                break;
            case 1:
                key = "qr_code_number_of_use";
                break;
            case 2:
                key = "ocr_number_of_use";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                key = "pic_identify_number_of_use";
                break;
            case 12:
                key = "count_number_of_use";
                break;
            case 9:
            case 10:
                key = "special_effects_number_of_use";
                break;
        }
        // Logged-in non-VIP users get the tip dialog first unless the stored count is 2, 3 or -1
        if (!StringUtils.isEmpty(key) && SdkManager.getAccountService().isAccountValid() && !VipStatusManager.getInstance().isVipValid()) {
            // A missing key reads as 0, so a count of 0 or 1 shows the dialog, 2 or 3 opens the
            // feature directly, and 4 shows the dialog again.
            int numberOfUse = MMKV.defaultMMKV().decodeInt(key, 0);
            if ((numberOfUse < 2 || numberOfUse > 3) && numberOfUse != -1) {
                showSelectDialog(type);
                return;
            }
        }
        openFeature(type);
    }

    /**
     * Dispatches on the type code to each feature's entry point. Codes 3 to 6 and any code not
     * matched above go to startIdentifyIfValid with a source array that depends on isFromAi; type
     * 2 is the exception and opens OCR capture.
     */
    private void openFeature(int type) {
        if (type == 1) {
            Intent qrCodeIntent = new Intent(getContext(), QrCodeIndexActivity.class);
            startActivity(qrCodeIntent);
        } else if (type == 10 || type == 9) {
            DordeRioActivity.launch(getContext(), type);
        } else if (type == 7) {
            IdentifyManager.getInstance().startRangingMode(getContext(), true);
        } else if (type == 8) {
            IdentifyManager.getInstance().startFunctionActivity(getContext());
        } else if (type == 11) {
            Intent temperatureMeasureActivity = new Intent(getContext(), TemperatureMeasureActivity.class);
            startActivity(temperatureMeasureActivity);
        } else if (type == 12) {
            IdentifyManager.getInstance().startSecondaryPage(getContext());
        } else if (type == 13) {
            Intent redPaperIntent = new Intent(getContext(), ScanRedPaperActivity.class);
            startActivity(redPaperIntent);
        } else if (type == 14) {
            // Type 14 shows a guide dialog instead of launching when the guide is still due; the
            // dialog is shown only while the fragment is attached, its child manager is alive and
            // the dialog is not already added, which avoids an IllegalStateException from
            // FragmentManager.
            boolean shouldShowGuide = ThermalGuide.getInstance().shouldShowGuide();
            if (shouldShowGuide) {
                ThermalGuideDialog dialog = new ThermalGuideDialog();
                if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                    dialog.show(getChildFragmentManager(), "thermalImageGuide");
                }
            } else {
                ThermalGuide.getInstance().launchThermalImage(getContext(), true);
            }
        } else {
            if (type == 2) {
                OcrCaptureActivity.launch(getContext());
            } else {
                int[] sourceArray;
                if (isFromAi) {
                    sourceArray = IdentifyManager.cachedTypeIds;
                } else {
                    sourceArray = IdentifyManager.defaultTypeIds;
                }
                IdentifyManager.getInstance().startIdentifyIfValid(getContext(), type, sourceArray);
            }
        }
    }

    /**
     * Cancel and confirm both open the feature, using the type the dialog passes back, so the
     * dialog delays the launch but never blocks it.
     */
    private void showSelectDialog(int type) {
        if (selectDialog == null) {
            selectDialog = new AdCommonTipDialog();
            selectDialog.setListener(new AdCommonTipDialog.ResultListener() {
                @Override
                public void onCancel(int type) {
                    openFeature(type);
                }

                @Override
                public void onConfirm(int type) {
                    openFeature(type);
                }
            });
        }
        // The same guard as the thermal guide: nothing is shown once the fragment is detached or
        // while this dialog is already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !selectDialog.isAdded()) {
            selectDialog.showWithType(getChildFragmentManager(), type);
        }
    }

    private boolean hasCameraPermission() {
        // Uses PermissionUtils to query the grant state of the permission named "CAMERA".
        return PermissionUtils.isGranted("CAMERA");
    }

    private void showCameraPermissionTip(int type) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }
        // The callback is set before the visibility guard, so even when the dialog is already
        // showing, a later grant resumes the most recently tapped type.
        permissionTipDialog.setCallback(new FlagListener() {
            @Override
            public void setEnabled(boolean enabled) {
                if (enabled) {
                    handleItemClick(type);
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

}
