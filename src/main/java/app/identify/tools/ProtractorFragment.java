/*
 * Shows a camera preview behind an angle dial, with the dial's current angle written as text, and
 * lets the user freeze the scene by capturing a picture over the preview. onResume starts the
 * preview when the CAMERA permission is granted, and onPause stops it. On creation the fragment
 * binds views and wires listeners, then shows the first angle and requests permission if it is
 * missing. The permission result hides or shows the authorize button and starts the camera on a
 * grant. Tapping the status text flips the locked flag, taking a picture when locking and resuming
 * the preview when unlocking.
 */
package app.identify.tools;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.main.R;
import app.ui.idcard.camera.CameraView;
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler.AngleDialView;
import app.camera.CameraController;
import app.util3.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorFragment extends BaseToolFragment {

    private final static String TAG = ProtractorFragment.class.getSimpleName();

    private CameraView cameraView;

    private AngleDialView protractorView;

    private TextView angleText;

    private TextView statusText;

    private ImageView lockIcon;

    private TextView authorizeButton;

    /**
     * This turns true as soon as a lock is requested, before the picture arrives. The next lock
     * tap clears it and restarts the preview.
     */
    private boolean locked = false;

    /**
     * isResume is handed to setInitialState, and the arguments bundle stays empty.
     */
    public static ProtractorFragment newInstance(boolean isResume) {

        Bundle args = new Bundle();

        ProtractorFragment fragment = new ProtractorFragment();
        fragment.setInitialState(isResume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        // refreshAngle must run after initViews because it reads protractorView and angleText.
        refreshAngle();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here pairs with startCamera in onResume.
        if(cameraView!=null){
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新打开相机
        startCamera();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        protractorView = findViewById(R.id.protractor_view);
        angleText = findViewById(R.id.tv_angle);
        statusText = findViewById(R.id.tv_status);
        lockIcon = findViewById(R.id.iv_lock);
        authorizeButton = findViewById(R.id.tv_authorize);
    }

    private void refreshAngle(){
        // 初始化显示
        float currentAngle = protractorView.getCurrentAngle();
        angleText.setText(DisplayUtils.formatDecimal(currentAngle)+getString(R.string.pub_identify_angle));
        // The request runs on each view creation when permission is missing. A refusal leaves the
        // authorize button visible for a later try.
        boolean hasPermission = PermissionUtils.isGranted("CAMERA");
        if(!hasPermission){
            requestPermissionWithTip();
        }
    }

    private void startCamera(){
        // 检查相机权限并启动相机
        boolean hasPermission = PermissionUtils.isGranted("CAMERA");
        // This is called from onResume and after a grant. Without permission nothing starts and
        // the preview stays stopped.
        if (hasPermission&&cameraView!=null) {
            cameraView.startPreview();
        }
    }

    private void requestPermissionWithTip(){
        requestPermission(hasPermission->{
            //授权结果
            onPermissionResult(hasPermission);
        });

    }

    private void onPermissionResult(boolean hasPermission){
        if(hasPermission){
            //隐藏授权按钮
            authorizeButton.setVisibility(View.INVISIBLE);
            //启动camera
            startCamera();
        }else{
            //取消授权
            authorizeButton.setVisibility(View.VISIBLE);
        }
    }

    private void setupListeners() {

        if (cameraView != null) {
            cameraView.setTakePictureCallBack(takePictureCallback);
        }

        // Every angle the dial reports is shown in the same format as refreshAngle: the formatted
        // decimal followed by the angle unit string.
        protractorView.setResultListener(angle -> {
            showAngle(angle);
        });

        QfqFunctionUtil.setClickEvent(statusText,()->{
            toggleLock();
        });

        QfqFunctionUtil.setClickEvent(authorizeButton,()->{
           onAuthorizeClick();
        });
    }

    private void showAngle(float angle) {
        angleText.setText(DisplayUtils.formatDecimal(angle)+getString(R.string.pub_identify_angle));
    }

    private void toggleLock() {
        // 检查相机权限
        boolean hasPermission = PermissionUtils.isGranted("CAMERA");
        
        // Without camera permission, only a toast is shown and the lock state stays unchanged.
        if (!hasPermission) {
            // 没有相机权限，显示提示
            ToastUtils.showShort(getString(R.string.pub_identify_protractor_lock_tip));
            return;
        }
        
        // Unlocking hides the captured picture and restarts the live preview. Locking only
        // requests a picture; takePictureCallback then shows it and stops the preview.
        if (locked) {
            locked = false;
            statusText.setText(getString(R.string.pub_identify_lock));
            lockIcon.setVisibility(View.INVISIBLE);
            if(cameraView!=null){
                cameraView.startPreview();
            }

        }else{
            locked = true;
            statusText.setText(getString(R.string.pub_identify_re_measure));
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    }

    private void onAuthorizeClick() {
        // 请求相机权限
        requestPermissionWithTip();
    }

    private CameraController.PictureCallback takePictureCallback = new CameraController.PictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int orientation) {
            // A null bitmap returns early, so the overlay stays hidden and the preview keeps
            // running while locked stays true.
            if (bitmap == null) {
                return;
            }
            lockIcon.setImageBitmap(bitmap);
            lockIcon.setVisibility(View.VISIBLE);

            // 切换相机
            if(cameraView!=null){
                cameraView.stopPreview();
            }

        }
    };

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }

    @Override
    public String getToolName() {
        return getString(R.string.pub_identify_protractor);
    }

}
