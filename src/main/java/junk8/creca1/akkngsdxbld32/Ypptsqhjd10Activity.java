/*
 * Calls the banner helper, whose body is empty, before setting a fixed layout on creation. The
 * retry helper returns a fixed negative int no matter how it is called.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ypptsqhjd10Activity extends Activity {
    public static int maxRetries() {
        return -698240781;
    }

    public static void showBanner(float alpha, boolean visible, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner(0.699312F, false, "lsofqbqbt");
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_ypptsqhjd10);
    }
}
