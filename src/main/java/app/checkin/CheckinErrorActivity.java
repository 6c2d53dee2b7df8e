package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.scan.efficientmeasure.R;

/**
 * Tells the user that a check-in claim failed, with the check-in type the server answered.
 */
public class CheckinErrorActivity extends AppCompatActivity {

    private static final String EXTRA_CODE = "code";

    public static void start(Activity activity, String code) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CheckinErrorActivity.class);
        intent.putExtra(EXTRA_CODE, code);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkin_error_member);
        String code = getIntent().getStringExtra(EXTRA_CODE);
        TextView messageView = findViewById(R.id.checkin_error_message);
        messageView.setText(getString(R.string.checkin_error_member, code == null ? "" : code));
        findViewById(R.id.checkin_error_close).setOnClickListener(v -> finish());
    }
}
