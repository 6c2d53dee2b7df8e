/*
 * Lets the user either turn typed text into a QR code or start a QR scan. A create click requires
 * non-blank trimmed input, stores it in SharedStore, opens CreateQrCodeActivity and clears the
 * field. A scan click records the host activity in the IdentifyManager singleton and then checks
 * the camera permission. With permission it starts the scan at once; without it, it shows one of
 * two reusable permission dialogs whose callback starts the scan. The boolean passed to
 * startQrScan is false when the account service reports a valid account and true otherwise, both
 * directly and through the dialogs. onDestroy clears the activity held by IdentifyManager.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseFragment;
import app.module.identify.R;
import app.tools.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.permission.dialog.CameraPermissionDialog;
import app.permission.dialog.CameraPermissionTipDialog;

import sdk.login.SdkManager;

import app.value2.FlagListener;

import app.util3.SharedStore;

import app.common.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/*
生成二维码页面
 */

public class CreateQrCodeFragment extends BaseFragment {

    private EditText contentInput;
    private TextView createQrButton;
    private LinearLayout scanQrLayout;
    private ImageView scanQrIcon;
    private CameraPermissionTipDialog cameraPermissionDialog;
    private CameraPermissionDialog qrCameraPermissionDialog;

    /**
     * Stays true when the fragment has no arguments; onCreate reads it and isInsetEnabled returns
     * it.
     */
    private boolean fixContentTop = true;

    /**
     * The flag goes into the arguments Bundle rather than a constructor, so Android restores it
     * when it re-creates the fragment.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop){
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixContentTop",fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // If arguments exist but lack the key, getBoolean yields false and overrides the true
            // default.
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        initLayout();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        // Drops the activity that startScan stored in the shared IdentifyManager, so the singleton
        // no longer references this fragment's host.
        IdentifyManager.getInstance().setActivity(null);
        super.onDestroy();
    }

    @Override
    public boolean isInsetEnabled() {
        return fixContentTop;
    }

    private void bindViews(){
        scanQrIcon = findViewById(R.id.iv_scan_qr_code);
        contentInput = findViewById(R.id.et_content);
        createQrButton = findViewById(R.id.tv_create_qr_code);
        scanQrLayout = findViewById(R.id.ll_scan_qr_code);
    }

    private void initLayout(){

    }

    private void bindClickListeners(){
        QfqFunctionUtil.setClickEvent(createQrButton,this::onCreateClick);
        QfqFunctionUtil.setClickEvent(scanQrLayout,this::onScanClick);
    }

    private void onScanClick(){
        startScan();
    }

    private void onCreateClick(){
        // If contentInput is null the click is ignored.
        if(contentInput != null){
            // Trimming makes whitespace-only input such as "   " count as empty, so the hint toast
            // shows and nothing is created.
            if(StringUtils.isEmpty(contentInput.getText().toString().trim())){
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            createQrCode();
        }
    }

    private void startScan(){
        // This must come first, because the direct scan calls below read the activity back from
        // IdentifyManager rather than calling getActivity.
        IdentifyManager.getInstance().setActivity(getActivity());
        boolean hasCamera = PermissionUtils.isGranted("CAMERA");
        // A null account service falls into the else branch, so scans then pass true, as they do
        // for an invalid account.
        if(SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid()){
            if(hasCamera){
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
            }else {
               showCameraPermissionTip();
            }
        }else {
            if(hasCamera){
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            }else {
                showQrCameraPermissionTip();
            }
        }
    }

    private void createQrCode(){
        // The trimmed text reaches CreateQrCodeActivity through SharedStore under this key, not as
        // an Intent extra.
        SharedStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentInput.getText().toString().trim());
        Intent scanQrIntent = new Intent(getContext(), CreateQrCodeActivity.class);
        startActivity(scanQrIntent);
        // Clearing the field after startActivity leaves the stored copy unchanged.
        contentInput.setText("");
    }



    /**
     * Creates the dialog once and reuses it. Its callback starts the scan with false, the
     * valid-account value, and only when status is true.
     */
    private void showCameraPermissionTip(){
        if(cameraPermissionDialog == null){
            cameraPermissionDialog = new CameraPermissionTipDialog();
            cameraPermissionDialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean status) {
                    if(status){
                        IdentifyManager.getInstance().startQrScan(CreateQrCodeFragment.this.getActivity(), false);
                    }
                }
            });
        }
        // Skips showing when the child manager is destroyed or the dialog is already added, so
        // repeated taps cannot add it twice.
        if (getChildFragmentManager().isDestroyed() || cameraPermissionDialog.isAdded()) return;
        cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
    }

    /**
     * Same pattern as showCameraPermissionTip but for the invalid-account branch: the callback
     * passes true, and the guard also requires this fragment to be added.
     */
    private void showQrCameraPermissionTip() {
        if (qrCameraPermissionDialog == null) {
            qrCameraPermissionDialog = new CameraPermissionDialog();
            qrCameraPermissionDialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean status) {
                    if (status) {
                        IdentifyManager.getInstance().startQrScan(CreateQrCodeFragment.this.getActivity(), true);
                    }
                }
            });
        }
        if (!isAdded() || getChildFragmentManager().isDestroyed() || qrCameraPermissionDialog.isAdded()) return;
        qrCameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
    }
}
