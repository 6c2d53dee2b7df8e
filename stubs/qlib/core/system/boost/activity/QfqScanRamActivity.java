package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the in-house cleaner SDK's memory speed-up screen (qlib.core.system): the SDK's screen can't
 * be had, so this plain screen names itself and the caller's flow goes on from it.
 */
public class QfqScanRamActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("memory speed-up");
        setContentView(textView);
    }
}
