// Stand-in for the in-house SDK's Alipay red packet dialog (plib.core.red_packet), which can't be had.
package plib.core.red_packet.ali.ui;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.scan.efficientmeasure.R;

import ad.config.AdConfig2;
import app.ads.core.AdCallbacks;
import redpacket.RedPacketManager;
import sdk.login.SdkManager;

/**
 * The Alipay red packet opened by RedPacketManager with the server's coin amount (extra "coin").
 * Opening it plays a rewarded video; a finished video tells the manager's listeners success (code 1).
 */
public class RedPacketDialog extends AppCompatActivity implements AdCallbacks.VideoAdCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_packet_dialog_member);
        int coin = getIntent().getIntExtra("coin", 0);
        TextView coinView = findViewById(R.id.red_packet_coin);
        coinView.setText(getString(R.string.red_packet_coin_member, coin));
        findViewById(R.id.red_packet_open).setOnClickListener(v -> {
            v.setEnabled(false);
            SdkManager.getPayService().resumePay(new AdConfig2(this), this);
        });
        findViewById(R.id.red_packet_close).setOnClickListener(v -> finish());
        RedPacketManager.getInstance().setVisible(true);
    }

    @Override
    protected void onDestroy() {
        RedPacketManager.getInstance().setVisible(false);
        super.onDestroy();
    }

    @Override
    public void onResponse(boolean success, String msg) {
        if (isFinishing()) {
            return;
        }
        if (success) {
            RedPacketManager.getInstance().notifyListeners(1, null);
            finish();
        } else {
            findViewById(R.id.red_packet_open).setEnabled(true);
            Toast.makeText(this, msg == null || msg.isEmpty()
                    ? getString(R.string.day_withdraw_video_unfinished_member) : msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVideoShow(String msg) {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onAdVideoBarClick() {
    }
}
