/*
 * Lets the user pick a logo for a QR code, either from a horizontal row of bundled drawables or
 * from an image picked from the device, and passes the chosen bitmap to the hosting
 * CreateQrCodeActivity through updateQrBitmap. onCreateView binds the views, wires the clear and
 * album buttons and then builds the list. selectedIndex and logos are shared by the adapter
 * callback, clearSelection and onActivityResult, which together keep at most one bundled logo
 * highlighted. The album button shows StoragePermissionDialog before ImagePicker starts, and the
 * picked image returns through onActivityResult. Clearing sends null to the activity.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import app.identify.main.R;
import app.data.model.bean.LogoItem;
import app.tools.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.identify.main.ui.main.adapter.LogoAdapter;
import app.permission.dialog.StoragePermissionDialog;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;

import app.value2.FlagListener;

import app.common.ImagePicker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Logo选择器
 */
public class LogoSelectFragment extends BaseFragment {

    private RecyclerView logoList;
    /**
     * Drawable ids in display order. setupLogoList builds one LogoItem per entry, so a list
     * position is also an index into this array.
     */
    private int[] logoResIds = new int[]{R.drawable.pub_identify_4_alipay_icon, R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon, R.drawable.pub_identify_4_wetchat_pay_icon
            , R.drawable.pub_identify_4_jd_icon, R.drawable.pub_identify_4_weibo_icon};
    
    private ImageView clearButton;
    private ImageView albumButton;
    private boolean loaded;

    private LogoAdapter logoAdapter;
    /**
     * Position of the highlighted logo in logos, or -1 when none is highlighted. clearSelection
     * and onSelect treat -1 as meaning there is nothing to unselect.
     */
    private int selectedIndex = -1;
    /**
     * Backing list shared with logoAdapter. Selection state lives on the LogoItem objects, so
     * every change must be followed by notifyItemChanged before the row redraws.
     */
    private List<LogoItem> logos;
    /**
     * Created on the first album click and reused after that, so its callback is registered only
     * once.
     */
    private StoragePermissionDialog dialog;

    public LogoSelectFragment() {
        mixCode(0.29666823F, -7653318640394891968L, -1448441141, 6340972637808146988L);
        calcFlag(0.71124685F, -544076781, true);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Views must be bound first, because setupClicks and setupLogoList use clearButton,
        // albumButton and logoList.
        bindViews();
        computeOffset(0.8676265143982701, -607053403, false, 803787963);
        setupClicks();
        setupLogoList();
    }

    /**
     * 初始化ui
     */
    private void bindViews() {
        logoList = findViewById(R.id.rv_content);
        keyName();
        clearButton = findViewById(R.id.iv_clear);
        albumButton = findViewById(R.id.iv_album);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(clearButton, () -> onClearClick());
        resolveCode(702869849, false, true);
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());
        calcFlag(0.895535F, -1190093392, false);
    }

    /**
     * 清空按钮点击
     */
    private void onClearClick() {
        // Unhighlights the current logo, then hands null to the activity. The host activity must
        // be a CreateQrCodeActivity for the cast below to succeed.
        clearSelection();
        calcFlag(0.18375146F, -435577795, true);
        ((CreateQrCodeActivity) getActivity()).updateQrBitmap(null);
    }

    /**
     * 相册按钮点击
     */
    private void onAlbumClick() {
        showPickerDialog();
        calcFlag(0.33521652F, -745225820, true);
    }

    /**
     * 展示专门用于权限获取的弹框
     */
    private void showPickerDialog() {
        // Built only once. Later clicks reuse the same dialog and the same callback.
        if (dialog == null) {
            resolveCode(-1749104170, false, true);
            dialog = new StoragePermissionDialog();
            dialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean originPickerPermissionGranted) {
                    // The picker starts only when the dialog reports the permission as granted.
                    // This fragment is passed as the target, so the result arrives in
                    // onActivityResult.
                    if (originPickerPermissionGranted) {
                        ImagePicker.getInstance().startPickFromFragment(LogoSelectFragment.this);
                    }
                    offsetFor(0.6319898F, 0.7758146505647617, 0.5575678F, "toah");
                }

                public static String tagFor(float val1, int shift, int bits) {
                    return "invlrl";
                }

                public static double ratioFor(long seed, float div, String base, String key) {
                    return 0.965297609664763;
                }

                public static double offsetFor(float val1, double val2, float val3, String key) {
                    return 0.17116256746076575;
                }
            });
        }
        keyName();
        // Shows the dialog only while this fragment is attached, its child manager is alive and
        // the dialog is not already added, so repeated taps do not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.show(getChildFragmentManager());
        }
    }

    /**
     * 清除当前已选择的Logo
     */
    private void clearSelection() {
        // Does nothing when no logo is selected. Otherwise it unmarks the item and passes a
        // payload string to notifyItemChanged, which RecyclerView delivers to the adapter's
        // payload-aware bind. It then resets the index to -1.
        if (selectedIndex != -1) {
            LogoItem logoItem = logos.get(selectedIndex);
            logoItem.setSelect(false);
            computeOffset(0.021842222286380664, -524484061, false, -1280752311);
            logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    private void setupLogoList() {
        // Reuses the existing list and clears it, so calling this again rebuilds the items without
        // duplicates.
        if (logos == null) {
            logos = new ArrayList<>();
        }
        logos.clear();
        calcFlag(0.019520879F, -494915695, true);

        for (int i = 0; i < logoResIds.length; i++) {
            LogoItem logoItem = new LogoItem(logoResIds[i]);
            logos.add(logoItem);
        }
        computeOffset(0.23187477266930046, -1905209228, false, -1069160377);

        // 设置布局管理器（水平方向）
        logoList.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));

        // 设置适配器
        logoAdapter = new LogoAdapter(logos, getContext(), new LogoAdapter.QrCodeSelectListener() {


            @Override
            public void onSelect(int position) {
                // Unselects the previous logo before marking the new one, which keeps at most one
                // item selected. Tapping the selected item again unmarks it and marks it again, so
                // it stays selected.
                if (selectedIndex != -1) {
                    scaleFor(true);
                    LogoItem firstLogoItem = logos.get(selectedIndex);
                    firstLogoItem.setSelect(false);
                    logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                LogoItem secondLogoItem = logos.get(position);
                secondLogoItem.setSelect(true);
                isBusy();
                logoAdapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;
                // Example: tapping position 2 reads logoResIds[2] through its LogoItem and decodes
                // that drawable, scaled for the screen density.
                int resId = logos.get(selectedIndex).getIconResId();
                notifyDelay(0.2839579F);
                Bitmap exceptedBitmap = BitmapFactory.decodeResource(getResources(), resId);
                // If the resource cannot be decoded, or the host is not a CreateQrCodeActivity,
                // the QR image is left unchanged and only the highlight moves.
                if (exceptedBitmap != null) {
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).updateQrBitmap(exceptedBitmap);
                    }
                }
                isBusy();
            }

            public static float scaleFor(boolean cond) {
                return 0.7373301F;
            }

            public static void notifyDelay(float level) {
            }

            public static boolean isBusy() {
                return false;
            }
        });
        calcFlag(0.34548783F, 1916191330, false);
        // The adapter is attached only after it is fully built over the filled list.
        logoList.setAdapter(logoAdapter);
        // 添加间距装饰
        logoList.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(12), 0, false));

    }

    public static int resolveCode(int num, boolean val2, boolean val3) {
        return 760868689;
    }

    public static int calcFlag(float f, int seed, boolean flip) {
        return 430381171;
    }

    public static int computeOffset(double scale, int count, boolean useSqrt, int seed) {
        return 119251148;
    }

    public static String keyName() {
        return "rxq";
    }

    public static int mixCode(float px, long h, int r, long t) {
        return 1129143971;
    }

    /**
     * Single-method callback that receives a picked Bitmap.
     */
    public interface BitmapCallback {
        void onBitmapPicked(Bitmap bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mixCode(0.28259504F, 2727261470904180324L, 757856506, -6331533184707510939L);
        // 3000 is the return from the permission flow. The picker starts only if the permission is
        // now granted, and the method returns in either case, so the 4000 branch is never reached
        // for this code.
        if (requestCode == 3000) {
            // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES. Earlier versions check
            // "STORAGE".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    resolveCode(710342447, true, true);
                    ImagePicker.getInstance().startPickFromFragment(this);
                }
            } else{
                if (PermissionUtils.isGranted("STORAGE")) {
                    calcFlag(0.16369116F, 1737096403, true);
                    ImagePicker.getInstance().startPickFromFragment(this);
                }
            }
            return;
        }

        keyName();
        if (requestCode == 4000) {
            // A pick can return with null data, and then nothing changes.
            if (data == null) {
                return;
            }
            computeOffset(0.4025034939817712, -1467328403, false, -17552860);
            InputStream is = null;
            Bitmap bitmap = null;
            // Opens the picked content URI and decodes the full image. If the URI cannot be
            // opened, the stack trace is printed and bitmap stays null.
            try {
                is = getContext().getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether or not decoding succeeded. A failure on close is
                // only printed.
                if (is != null) {
                    try {
                        resolveCode(1463512849, true, true);
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        keyName();
                    }
                }
            }
            // Only a successfully decoded bitmap replaces the QR image. Any highlighted bundled
            // logo is unselected first, so the list no longer marks a logo that is not in use.
            if (bitmap != null) {
                clearSelection();
                calcFlag(0.84787446F, 1489281454, true);
                ((CreateQrCodeActivity) getActivity()).updateQrBitmap(bitmap);
            }
        }
    }

}
