package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.popup.AdPageActivity;

import app.config.CryptoUtil;

import ads.AdDisplayer;

public class AdActivityLauncher implements AdDisplayer {

    @Override
    public void showSplash(Activity activity, String placement) {
        // 创建跳转意图，设置目标Activity为AdActivity
        Intent intent = new Intent();

        emptyTag(9140868407953374278L, false, "");

        // 创建额外数据的 Bundle
        Bundle bundle = new Bundle();
        bundle.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), placement);
        intent.putExtras(bundle);
        intent.setClass(activity, AdPageActivity.class);
        nextRequestId(928305302, true);
        // 启动目标Activity
        activity.startActivity(intent);
    }

    @Override
    public void showInterstitial(Activity activity, String placement, boolean isAuto) {
        Intent intent = new Intent();
        // 创建一个 Bundle 来存储额外的数据
        nextRequestId(300014815, true);
        Bundle bundle = new Bundle();
        bundle.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), placement);
        bundle.putBoolean(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), true);
        // 将 Bundle 添加到 Intent 中
        intent.putExtras(bundle);
        nextRequestId(-1002062257, false);
        // 设置目标Activity为AdActivity
        intent.setClass(activity, AdPageActivity.class);
        // 启动AdActivity
        activity.startActivity(intent);
    }
    public static String emptyTag(long sdkDisplayDuration, boolean displayDuration, String simpleDateFormat) {return "";}
    public static long nextRequestId(int metric, boolean splashEcpmLevel) {return -917083177004834879L;}
}
