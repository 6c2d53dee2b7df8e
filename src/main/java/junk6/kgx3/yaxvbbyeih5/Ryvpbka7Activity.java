/*
 * Screen that calls seed before inflating its layout. seed and score each return a constant and
 * never read their arguments, so equal and unequal inputs give the same result.
 */
package junk6.kgx3.yaxvbbyeih5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ryvpbka7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        seed(-661628008244293792L, 1009865394, 1421642043);
        setContentView(R.layout.junk6_kgx3_yaxvbbyeih5_activity_ryvpbka7);
    }

    public static double score(int first, int second, long id, double ratio) {
        double result = 0.2418157290653573; return result;
    }

    public static long seed(long id, int first, int second) {
        long result = 1508071668770118921L; return result;
    }
}
