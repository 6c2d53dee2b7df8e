/*
 * Activity screen that calls buildTitle in onCreate and then sets its layout as content.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TitleActivity extends Activity {

    /**
     * Returns one fixed string whatever id and floats are given.
     */
    public static String buildTitle(long id, float first, float second) {
        return "bmtwklm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleActivity.buildTitle(-5464938628644152989L, 0.30455923f, 0.6386351f);
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_nelituekn6);
    }
}
