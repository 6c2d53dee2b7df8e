/*
 * Shows a web page in an activity that can only be left through its close button, and keeps
 * bringing that page back. onCreate reads a restart flag and a URL from the intent, finishes at
 * once if the URL is empty, loads the page, and reports the URL and flag to Analytics. While this
 * instance is alive, it listens to every activity created in the application. Whenever another
 * activity (other than itself or WebBrowserActivity) is created, it starts a fresh copy with the
 * same extras. The close button either finishes or, when the flag is set, relaunches through an
 * intent and ends the process.
 */
package ad.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import ad.popup.base.FixedOrientationActivity;
import com.adsdk.core.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.CryptoUtil;

import app.velmetro.Analytics;

public class AnnouncementActivity extends FixedOrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate from an intent extra, false when the extra is absent; it picks what the
     * close button does.
     */
    private boolean restartOnClose;

    /** Starts the intent, then kills the app's running processes and exits. */
    private void restartApp() {
        // The launch intent is sent before any process is killed, so that the request is already
        // handed off when this process dies.
        Intent intent = new Intent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        intent.addCategory(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses() ;
            if (appProcessList != null && !appProcessList.isEmpty()) {
                // Each listed pid is killed; the current process is among them, so the lines after
                // this loop may never run.
                for (ActivityManager.RunningAppProcessInfo info : appProcessList) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        // Ends the VM if the loop left this process running.
        System.exit(0);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Compares exact class names, so subclasses of the two excluded activities still trigger a
        // relaunch. The new AnnouncementActivity's own creation matches the first check, which
        // keeps it from starting yet another copy.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copies this instance's extras so the new copy shows the same URL with the same
                // restart flag.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            restartOnClose = intent.getBooleanExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            // An empty or missing URL ends the activity before the close listener, lifecycle
            // callback or analytics are set up.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            // Every navigation is loaded inside this same WebView, and returning true stops the
            // default handling.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);
        }
        // Runs even when there is no intent, so the close button always works.
        findViewById(R.id.iv_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (restartOnClose) {
                            restartApp();
                        } else {
                            finish();
                        }
                    }
                });
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject json = new JSONObject();
        // If put throws, the exception is only logged and track is still called with whatever was
        // added before it.
        try {
            json.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), url);
            json.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), restartOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
      Analytics.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), json);
    }

    @Override
    public void onBackPressed() {
        //  Back is ignored; the page is closed with the close button.
    }

    @Override
    public void onDestroy() {
        // Unregistering before super ends the listening tied to this instance. A registration left
        // behind would keep relaunching the announcement after this page is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }
}
