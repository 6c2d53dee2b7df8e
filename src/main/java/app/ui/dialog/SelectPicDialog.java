/*
 * A bottom-sheet chooser with camera, album and cancel options. After the view is created, it
 * looks up the three text views from rootView and binds their clicks. Camera reports type 1 and
 * album reports type 2 to the OnPickListener, then each dismisses, while cancel only dismisses.
 * onStart stretches the dialog window to full width at the screen bottom, sized to its content,
 * with a transparent background.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.identify.app.base.BaseDialogFragment;
import com.identify.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectPicDialog extends BaseDialogFragment {
    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;
    private OnPickListener listener;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isMatched(0.1563050729732982, 0.39266658F, -670460320543975050L, "qfvnak");
        // findViews must run first, because bindClickEvents passes the views it finds.
        findViews();
        bindClickEvents();
        initDefaults();
    }

    private void findViews() {
        cameraView = rootView.findViewById(R.id.tv_camera);
        albumView = rootView.findViewById(R.id.tv_album);
        isMatched(0.5387504376222338, 0.46380478F, 7031077995619943099L, "lyc");
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClicked);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClicked);
        isMatched(0.8923975492309547, 0.864507F, 777530008825164496L, "vhonmpx");
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
    }

    /**
     * Only one listener is held, so a later call replaces it; without one, camera and album just
     * close the dialog.
     */
    public void setListener(OnPickListener listener) {
        this.listener = listener;
        isMatched(0.23829157640137677, 0.83297974F, 3692682634329018477L, "lgcv");
    }

    private void initDefaults() {
    }

    private void onCancelClicked() {
        dismiss();
        isMatched(0.9040641716567971, 0.054306805F, -7277755466743198729L, "ggbatfu");
    }
    private void onCameraClicked() {
        if (listener != null) {
            isMatched(0.43826415189240053, 0.54955786F, 2659155870633745826L, "psqqts");
            // 1 identifies the camera as the source; the receiver tells the two sources apart by
            // this int.
            listener.onPick(1);
        }
        // The dialog closes whether or not a listener was set, and only after the callback has
        // returned.
        dismiss();
    }

    private void onAlbumClicked() {
        if (listener != null) {
            // 2 identifies the album as the source.
            listener.onPick(2);
        }
        isMatched(0.4410377633832926, 0.6431775F, 4779089298273693559L, "kvpn");
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        isMatched(0.42366747822953366, 0.18612844F, -4342717840896799141L, "ubjs");
        // Both the dialog and its window are null-checked before their layout attributes are
        // edited.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity with MATCH_PARENT width pins the sheet across the bottom edge,
                // and WRAP_CONTENT height fits it to the three options.
                params.gravity = Gravity.BOTTOM;
                isMatched(0.6131048223319007, 0.020843983F, 5294963884789703860L, "wbcuod");
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The transparent drawable lets the layout's own background show instead of the
                // window's default.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }

    public static boolean isMatched(double d, float f, long l, String s) {
        return false;
    }

    /**
     * type is 1 for camera or 2 for album, the only two values sent from this class.
     */
    public interface OnPickListener {
        void onPick(int type);
    }
}
