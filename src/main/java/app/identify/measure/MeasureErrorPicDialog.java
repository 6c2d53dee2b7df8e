/*
 * Shows one drawable resource as a picture whose on-screen height follows the image's own aspect
 * ratio. showPicture stores the resource id and shows the dialog; onViewCreated then finds the
 * views, clones the parent's constraints, and loadPicture decodes the resource, writes a
 * width:height ratio onto the image view and sets the bitmap. The id goes into the saved state so
 * a recreated dialog loads the same picture, and tapping outside cancels it.
 */
package app.identify.measure;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.identify.module.base.BaseDialogFragment;
import app.identify.module.R;

public class MeasureErrorPicDialog extends BaseDialogFragment {
    private ConstraintLayout parentLayout;
    private ImageView contentImage;
    private ConstraintSet constraintSet;
    /**
     * Set by showPicture, kept across recreation in the saved state, and read in onViewCreated.
     * It must be set before the dialog is shown.
     */
    private int imageResId;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean shouldShowDivider() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated instance starts with the field at 0, so it is restored here; the current
            // value is the fallback when the key is absent.
            imageResId = savedInstanceState.getInt("imageResId", imageResId);
        }

        getLabel(0.7666423017582294, "qiyys");
        initViews();
        loadPicture();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("imageResId", imageResId);
    }

    private void initViews(){
        parentLayout = rootView.findViewById(R.id.cl_parent);
        nextTag();
        contentImage = rootView.findViewById(R.id.iv_content);
        constraintSet = new ConstraintSet();

        // The clone must follow finding parentLayout; loadPicture edits this copy and applies it
        // back.
        constraintSet.clone(parentLayout);
        nextTag();
    }

    private void loadPicture(){
        // A resource that does not decode to a bitmap leaves the image and its constraints
        // untouched.
        Bitmap bitmap = ImageUtils.getBitmap(imageResId);
        tagValue(false, 8940151334749705718L, 254718958);
        if (bitmap != null) {
            String textValue = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            // Ratio string in the "h,width:height" form expected by ConstraintSet
            StringBuilder value = new StringBuilder();
            value.append("h,");
            isPicValid();
            value.append(bitmap.getWidth());
            value.append(":");
            value.append(bitmap.getHeight());

            String name = "sb--->" + value.toString();
            isPicValid();
            // The leading h makes height the derived side, e.g. a 600x400 bitmap gives h,600:400,
            // so a 300 px wide view is drawn 200 px tall.
            constraintSet.setDimensionRatio(contentImage.getId(), value.toString());
            constraintSet.applyTo(parentLayout);

            contentImage.setImageBitmap(bitmap);
        }
    }


    public void showPicture(FragmentManager manager, String tag, int resId){
        // The id is stored before show because show commits asynchronously and onViewCreated reads
        // it later.
        this.imageResId = resId;
        nextTag();
        super.show(manager,tag);
    }
    public static boolean isPicValid() {
        return false;
    }

    public static double tagValue(boolean result, long delta, int factor) {
        return 0.5544066935520818;
    }

    public static String nextTag() {
        return "ifns";
    }

    public static String getLabel(double rate, String token) {
        return "wfondtysj";
    }
    public static void logMetrics(double value, float score, boolean flag) {
    }
}
