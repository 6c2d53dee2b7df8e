package ads.mediation.core.ui.login.dialog;

import android.app.Activity;

import app.lib.main.ui.withdraw.dialog.WithdrawTipDialog;
import sdk.login.AuthProvider;

/**
 * Asks the user to confirm a login through the given channel ("wechat", "xcx" or "alipay"): the app's prompt
 * (WithdrawTipDialog, with its privacy checkbox) logs in through the registered AuthProvider by type and its result
 * reaches the callback; cancelling reports a failure.
 */
public final class LoginDialog {
    private LoginDialog() {
    }

    public static void show(Activity activity, String channel, AuthProvider.ResultCallback callback) {
        WithdrawTipDialog.show(activity, channel, callback == null ? null : callback::onResult);
    }
}
