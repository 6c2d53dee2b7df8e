// Stand-in for the in-house SDK's 7-day Alipay withdraw dialog (plib.core.day.withdraw), which can't be had.
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.scan.efficientmeasure.R;

import ad.config.AdConfig2;
import app.quaroVan.QuaroVanManager;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import sdk.login.SdkManager;
import withdraw.callback.WithdrawAdListener;

/**
 * The 7-day Alipay withdraw dialog opened by QuaroVanManager with the loaded list (extra
 * "quaroVan"). Taking today's withdraw plays a rewarded video first; only a finished video counts,
 * and then the manager's callbacks hear success (code 1).
 */
public class DayWithdrawDialog extends AppCompatActivity {

    private static final int STATUS_WITHDRAWABLE = 3;

    private DayWithdrawListModel listModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day_withdraw_dialog_member);
        listModel = (DayWithdrawListModel) getIntent().getSerializableExtra("quaroVan");

        LinearLayout daysView = findViewById(R.id.day_withdraw_days);
        TextView withdrawButton = findViewById(R.id.day_withdraw_button);
        boolean withdrawable = false;
        if (listModel != null && listModel.list != null) {
            for (int i = 0; i < listModel.list.size(); i++) {
                DayWithdrawItemModel item = listModel.list.get(i);
                TextView dayView = new TextView(this);
                boolean today = i == listModel.currentDay - 1;
                dayView.setText(getString(today ? R.string.day_withdraw_today_member : R.string.day_withdraw_day_member, i + 1));
                dayView.setSelected(today);
                daysView.addView(dayView);
                if (today && item != null && item.alipayEveryQuaroVanEnum == STATUS_WITHDRAWABLE) {
                    withdrawable = true;
                }
            }
        }
        withdrawButton.setEnabled(withdrawable);
        withdrawButton.setOnClickListener(v -> playVideo());
        findViewById(R.id.day_withdraw_close).setOnClickListener(v -> finish());
    }

    private void playVideo() {
        View button = findViewById(R.id.day_withdraw_button);
        button.setEnabled(false);
        SdkManager.getPayService().resumePay(new AdConfig2(this), new WithdrawAdListener(this));
    }

    /**
     * The rewarded video's answer: success takes the withdraw, anything else lets the user try again.
     */
    public void onAdResponse(boolean success, String message) {
        if (isFinishing()) {
            return;
        }
        if (success) {
            QuaroVanManager.getInstance().notifyCallbacks(1, null);
            finish();
        } else {
            findViewById(R.id.day_withdraw_button).setEnabled(true);
            Toast.makeText(this, message == null || message.isEmpty()
                    ? getString(R.string.day_withdraw_video_unfinished_member) : message, Toast.LENGTH_SHORT).show();
        }
    }
}
