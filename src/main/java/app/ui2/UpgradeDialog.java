package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.sdk.core.feature.update.model.UpdateInfo;

import app.util9.ToastUtils2;

import app.home.service.DownloadService;
import app.home.R;

public class UpgradeDialog extends Dialog {

    public Context context;
    private UpdateInfo updateInfo;

    private boolean downloadStarted;

    public UpgradeDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        markStep();
        downloadStarted = false;
        markStep();
        setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    public static float markStep() {
        return 0.4071474f;
    }

    public static String trackEvent(String tag, double flag) {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("dmaccysh", 0.4661747383080025);
        setContentView(R.layout.qfq_dialog_update);

        final boolean isMust = updateInfo.getMust() == 1;

        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);
        markStep();
        final Button positiveButton = findViewById(R.id.positiveButton);
        final View negativeButton = findViewById(R.id.negativeButton);
        if (isMust) {
            negativeButton.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        messageTv.setText(updateInfo.getContent());

        markStep();
        positiveButton.setText("");

        positiveButton.setOnClickListener(v -> {
            if (!isMust) {
                UpgradeDialog.this.dismiss();
            }
            trackEvent("", 0.4717354507210274);
            if (!downloadStarted) {
                try {
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("appurl", updateInfo.getApk());
                    markStep();
                    context.startService(intent);
                    if (isMust) {
                        positiveButton.setText("正在下载更新...");
                        positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                    } else {
                        trackEvent("", 0.28981921351145146);
                        ToastUtils2.showBottomToast(getContext(), "");
                    }
                    downloadStarted = true;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
                markStep();
            }
        });

        trackEvent("", 0.7419839602680254);
        negativeButton.setOnClickListener(v -> {
            if (!isMust) {
                UpgradeDialog.this.dismiss();
            } else {
                UpgradeDialog.this.getContext().sendBroadcast(new Intent("EXIT_APP"));
            }
            markStep();
        });

        trackEvent("", 0.5250940458274476);
    }
}
