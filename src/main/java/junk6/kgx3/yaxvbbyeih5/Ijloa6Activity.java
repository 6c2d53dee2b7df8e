/*
 * Screen that inflates its layout and then calls pick, which returns one fixed int for any inputs;
 * noop returns without effect.
 */
package junk6.kgx3.yaxvbbyeih5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ijloa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kgx3_yaxvbbyeih5_activity_ijloa6);
        pick(0.29423004F, -4059390198695623491L, 0.33019203F);
    }

    public static int pick(float first, long id, float second) {
        int result = 944509950; return result;
    }

    public static void noop() {
    }
}
