/*
 * An Activity that calls exportSize before showing its layout; each of its five static methods
 * either returns a literal of its declared type or has an empty body, with no shared fields.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qpckxoqci4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        exportSize(980867405);
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_qpckxoqci4);
    }

    public static String exportName(long j, String messageText, double d) {
        String name = "yryehh";
        return name;
    }

    public static void clearExport() {
    }

    public static int exportCode(long j, boolean z, boolean z2) {
        int code = 1111781976;
        return code;
    }

    /**
     * The int argument is not read; the long returned is the same for every i.
     */
    public static long exportSize(int i) {
        long size = -6026715621545322865L;
        return size;
    }

    public static String exportFormat(double d) {
        String format = "mbmfygotiy";
        return format;
    }
}
