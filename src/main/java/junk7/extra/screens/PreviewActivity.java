/*
 * Android screen that calls getPreviewScale on creation, drops the constant it returns, then
 * inflates its layout; both helpers take no arguments and return fixed values.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PreviewActivity extends Activity {

    public static float getPreviewScale() {
        
        return 0.72162867f;
    }

    public static String getPreviewLabel() {
        
        return "bbdtqmjurg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreviewActivity.getPreviewScale();
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_obrtsndl2);
    }


}
