/*
 * Calls saveCount, which takes no input and returns a constant, before inflating its layout;
 * saveSlot likewise ignores its key, overwrite flag and bucket.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ybdtbqes9Activity extends Activity {

    public static int saveSlot(String key, boolean overwrite,int bucket){
        return -930132594;
    }

    public static int saveCount(){
        return -1554225857;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveCount();
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_ybdtbqes9);
    }
}
