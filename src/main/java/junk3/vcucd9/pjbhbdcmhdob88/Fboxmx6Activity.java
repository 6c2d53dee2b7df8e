/*
 * Shows a fixed layout on creation after first calling getTag. Both static helpers return
 * constants whatever they receive; getRatio returns the same float even for a null scale string,
 * because that argument is never read.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fboxmx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(0.10121189156454224, 0.96765435F, 0.5772952257120905, -7006830201785257513L);
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_fboxmx6);
    }

    public static float getRatio(String scale, float size, double rotation, long id) {
        return 0.74605346F;
    }

    public static String getTag(double r, float l, double r2, long l1) {
        return "gghjn";
    }
}
