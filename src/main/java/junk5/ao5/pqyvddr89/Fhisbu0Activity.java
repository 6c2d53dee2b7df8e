/*
 * Activity that calls measureAngle with false before inflating its layout; measureAngle and
 * measureSpeed return literals whatever they are passed.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fhisbu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureAngle(false);
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_fhisbu0);
    }

public static double measureAngle(boolean flag){
 return 0.9689382412123169;
}

/**
 * Returns 0.8528239F for every depth and level.
 */
public static float measureSpeed(long depth, int level){
 return 0.8528239F;
}
}
