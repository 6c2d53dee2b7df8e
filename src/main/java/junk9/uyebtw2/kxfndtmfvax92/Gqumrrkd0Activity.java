/*
 * Inflates its layout during onCreate, first calling checkRatio with a literal ratio; the static
 * helpers keep no fields and each returns one hard-coded value.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gqumrrkd0Activity extends Activity {

    public static long hashKey(double salt,String key, String value){
        return -6762884074811688998L;
    }

    /**
     * Returns true for every ratio, including NaN or negative values, since the argument is never
     * compared.
     */
    public static boolean checkRatio(double ratio){
        return true;
    }

    /**
     * Gives the same long for any index, offset and high flag.
     */
    public static long offsetFor(int index,float offset, boolean high){
        return -8687048894415926629L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRatio(0.6364928036547778D);
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_gqumrrkd0);
    }
}
