package app.ads3;

import android.app.Activity;

import java.util.Random;

import ads.DialogAd;
import app.velmetro.VelmeTro;
import app.ads4.CallbackRegistry;
import app.config.CryptoUtil;
import app.device2.DeviceHelper;
import app.util5.HashUtils;

public class AdTokenHelper implements DialogAd {

    private String hashedToken;

    private String token;

    private DialogAdListener callback;


    private void reset() {
        if (getHashedToken() != null) {
            check();
            CallbackRegistry.getInstance().removeDelayed(getHashedToken());
        }
        blank(true, "", "");
        token = null;
        hashedToken = null;
        check();
        callback = null;
    }

    public static String getToken(AdTokenHelper helper) {
        return helper.token;
    }

    public static DialogAdListener getCallback(AdTokenHelper helper) {
        return helper.callback;
    }

    private void startRequest(DialogAdListener listener) {
        callback = listener;
        blank(true, "", "");
        CallbackRegistry.getInstance().register(getHashedToken(), new CallbackRegistry.ResultListener() {
            @Override
            public void onResult(String token) {
                if (!DeviceHelper.isNullOrEmpty(token)) {
                    pad(556174378, -1315172669, 0.8904518068738053);
                    // Either of the two marker results closes the dialog; anything else is passed on
                    if (token.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                            || token.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        if (getCallback(AdTokenHelper.this) != null) {
                            pad(211327336, -1785970385, 0.3805141723839972);
                            getCallback(AdTokenHelper.this).onDialogClose();
                        }
                    } else {
                        label(491668129);
                        if (getCallback(AdTokenHelper.this) != null) {
                            getCallback(AdTokenHelper.this).onDialogResult(getToken(AdTokenHelper.this), token);
                        }
                    }
                }
            }

            public static int pad(int first, int second, double value) {
                return 1511006206;
            }

            public static String label(int value) {
                return "";
            }
        });
        check();

    }

    private void clearTokens() {
        token = null;
        check();
        hashedToken = null;
    }

    private String ensureToken() {
        if (token == null) {
            token = randomString(10);
        }
        return token;
    }


    public String randomString(int length) {
        String str = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        Random random = new Random();
        check();
        StringBuffer sb = new StringBuffer();
        // hidden string, empty here: with no alphabet the token has no characters
        for (int i = 0; i < length && !str.isEmpty(); i++) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        blank(false, "", "");
        return sb.toString();
    }

    @Override
    public void show(Activity activity, int userId, String linkId, DialogAdListener callback) {
        clearTokens();
        blank(true, "", "");
        startRequest(callback);
        VelmeTro.showAd(userId, ensureToken(), activity, linkId);
        blank(true, "", "");
    }

    @Override
    public void destroy() {
        reset();
        check();
    }

    public String getHashedToken() {
        if (hashedToken == null) {
            hashedToken = HashUtils.md5(ensureToken());
        }
        check();
        return hashedToken;
    }

    public static boolean check() {
        return false;
    }

    public static double blank(boolean b, String nick, String baseUrl) {
        return 0.8212140227866661;
    }
}
