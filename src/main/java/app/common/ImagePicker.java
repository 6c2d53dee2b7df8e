/*
 * Shared singleton that launches gallery picks (request code 4000) and camera captures (4001),
 * first obtaining the runtime permission through PermissionUtils. When permission is permanently
 * denied, it can send the user to app settings with request code 3000 for storage or 30001 for
 * camera. Two fields hold shared state: imageFile is the camera output path that the caller reads
 * back after a 4001 result, and rationaleShown is recorded before each request and consulted in
 * the denial callback. Every caller uses the same instance, so each call overwrites both fields.
 */
package app.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

/**
 * 图片选择器
 */
public class ImagePicker {

    /**
     * Set by openCamera to a new timestamped file before the capture starts. It can also be
     * replaced through setImageFile.
     */
    private File imageFile;
    /**
     * Holds the result of shouldShowRequestPermissionRationale taken before the request. That call
     * returns true only after an earlier plain denial.
     */
    private boolean rationaleShown;

    public boolean isRationaleShown() {
        return rationaleShown;
    }

    public static ImagePicker getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static ImagePicker INSTANCE = new ImagePicker();

        private InstanceHolder() {
        }

        public static ImagePicker getInstance() {
            return INSTANCE;
        }

    }

    private ImagePicker() {
    }

    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    public void startPick(Activity activity) {
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void startPickFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * The activity is used when both arguments are non-null. If both are null, a grant or denial
     * has no visible effect.
     */
    public void requestPermissionAndPick(Activity activity, Fragment fragment) {
        String[] permissions;
        // Android 13 and later use READ_MEDIA_IMAGES. Older versions request the storage group but
        // check the rationale only for READ_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // An empty permission array skips both the pick and the request.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) {
                    startPick(activity);
                } else if (fragment != null) {
                    startPickFromFragment(fragment);
                }
            } else {
                PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        if (activity != null) {
                            startPick(activity);
                        } else if (fragment != null) {
                            startPickFromFragment(fragment);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Settings open only if the denial is permanent and no rationale was due
                        // before the request. Example: a user who denied once, so the rationale
                        // was true, now picks "don't ask again" and is not redirected. On the next
                        // call the rationale is false, so settings open.
                        if (permissionsDeniedForever.size() > 0 && !rationaleShown) {
                            if (activity != null) {
                                SettingsIntentHelper.getInstance().openSettingsForResult(activity, 3000);
                            } else if (fragment != null) {
                                SettingsIntentHelper.getInstance().openSettingsFromFragment(fragment, 3000);
                            }
                        }
                    }
                }).request();
            }
        }
    }

    public void openCamera(Activity activity) {
        // If getFilesDir returns null, no camera intent is started and imageFile keeps its
        // previous value.
        if (activity.getFilesDir() != null) {
            String tmpImgPath = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            // Creates the tmpImg directory under filesDir when it does not already exist.
            if (!com.blankj.utilcode.util.FileUtils.isDir(tmpImgPath)) {
                com.blankj.utilcode.util.FileUtils.createOrExistsDir(tmpImgPath);
            }
            // Each file is named after the current millisecond. For example, a call at
            // 1700000000000 writes tmpImg/1700000000000.jpg, so repeated captures do not overwrite
            // one another.
            imageFile = com.blankj.utilcode.util.FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" +
                    System.currentTimeMillis() + ".jpg");
            // The camera app cannot write into filesDir directly on any version, so it is given a
            // content Uri with write access granted through the intent's clip data.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", imageFile);
            // The capture intent carries the content Uri as its output target.
            Intent captureIntent = IntentUtils.getCaptureIntent(uri);
            captureIntent.setClipData(ClipData.newRawUri("", uri));
            // The photo is written to imageFile, and code 4001 tells the caller to read it from
            // there.
            activity.startActivityForResult(captureIntent, 4001);
        }
    }

    /**
     * When the camera permission is already granted, the camera opens at once. Otherwise the
     * rationale state is recorded for the denial check before the request is made.
     */
    public void requestCameraPermission(Activity activity) {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            openCamera(activity);
        } else {
            rationaleShown = false;
            rationaleShown = activity.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA);
            PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    openCamera(activity);
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    if (permissionsDeniedForever.size() > 0 && !rationaleShown) {
                        // Camera denials return from settings with code 30001, not the 3000 used
                        // for storage.
                        SettingsIntentHelper.getInstance().openSettingsForResult(activity, 30001);
                    }
                }
            }).request();
        }
    }
}
