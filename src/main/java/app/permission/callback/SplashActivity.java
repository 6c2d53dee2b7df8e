/*
 * Runs a full-screen launch screen that shows a timed progress bar, starts a WeChat login SDK,
 * loads a splash ad and offers a WeChat login button, and leaves the final outcomes to abstract
 * hooks in subclasses. onCreate reads the launch code from the intent and sets up the views; when
 * PrivacyPolicyActivity.showIfNeeded returns true, it calls loadSplash, which starts the progress
 * animator and the SDK. reportSplashResult passes a result to handleSplashResult on the UI thread,
 * which either starts the ad through onSplashReady and startSplashLoading or updates the login
 * button. The animator's end listener runs automatic retries, capped by the config, and then falls
 * back to a tap-to-retry message.
 */
package app.permission.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.ads2.AdConfig2;
import app.ads2.ResultCallback;

import app.velmetro.VelmeTro;

import app.ads4.SplashAdLauncher;

import app.callback3.ResultCallbackAdapter;

import app.home.R;

import app.permission2.EventSink;

import app.privacy2.PrivacyPolicyActivity;
import app.privacy2.SplashConfig;
import app.privacy2.SplashHelper;
import app.privacy2.SplashManager;

import app.share.WxApiManager;

import app.util9.AppInitializer2;
import app.util9.AppStatus;
import app.util9.StatusBarUtils;
import app.util9.ToastUtils2;

import dorsatia.SplashAdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

public abstract class SplashActivity extends FragmentActivity {
    /**
     * Set to true in onCreate and back to false in onDestroy, so other code can tell whether a
     * splash instance is alive.
     */
    public static boolean splashActive;

    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private TextView appNameText;
    private ImageView wxLoginButton;

    /**
     * Set once a successful splash result arrives; after that, the progress animator's end
     * listener neither retries nor shows an error.
     */
    private boolean readyForLogin = false;
    /**
     * Counts the automatic retries made by the animator end listener; it is reset to 0 when the
     * limit is reached and the error text is shown.
     */
    private int retryCount = 0;
    /**
     * Set by a tap on the retry message so that loadSplash restarts the SDK even though retryCount
     * has just been reset to 0; loadSplash clears it again.
     */
    private boolean retryRequested = false;
    /**
     * Set by the animator's cancel callback and cleared only after a new animator has started, so
     * an ordinary end can be told apart from a cancel.
     */
    private boolean animCancelled = false;

    public WeakReference<FragmentActivity> activityRef;
    public ValueAnimator progressAnimator;
    public ViewGroup splashContainer;
    /**
     * Launch code from the intent extra "code", defaulting to "splash"; any other value skips the
     * progress bar in loadSplash and removes the container padding in onSplashReady.
     */
    public String code;
    private SplashAdLauncher splashLoader;
    private ResultCallback loginListener;

    public final String TAG = "QfqSplashActivity";

    /**
     * Together with onKeyDown, this keeps the back key from closing the splash screen.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回键退出
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.makeStatusBarTransparent(this);
        noOpFloat(419077417);
        super.onCreate(savedInstanceState);
        // Applies the orientation returned by the subclass's abstract getRequestedOrientation.
        setRequestedOrientation(getRequestedOrientation());
        splashActive = true;
        // The window feature has to be requested before setContentView, which is why this comes
        // ahead of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        noOpFloat(-872471681);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(getLayoutResId());
        // The weak reference is what gets passed to the privacy, ad and splash helpers, so they
        // don't hold the activity strongly.
        activityRef = new WeakReference<>(this);
        // Views must be bound before checkAppInitialization, because loadSplash touches
        // progressContainer and statusText right away.
        initViews();
        noOpFloat(-869344043);
        code = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(code)) {
            code = "splash";
        }
        trackFlag(true, -1814546472);
        // The launcher must exist before startSplashLoading, which sets its callback and may call
        // show on it.
        splashLoader = new SplashAdLauncher();
        checkAppInitialization();
    }

    @Override
    public abstract int getRequestedOrientation();

    public int getLayoutResId() {
        return R.layout.activity_qfq_splash;
    }

    // ═══ Initialization ═══════════════════════════════════════════════════════

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        tie();
        // The tag string labels the ad container for code that looks it up by tag.
        splashContainer.setTag("SPLASH_CONTAINER_TAG");

        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        noOpFloat(-408365397);

        // Runs before the config check below, because it may zero the container padding when
        // WeChat login is enabled.
        initLoginButton();

        SplashConfig config = SplashManager.getInstance().getSplashConfig();
        if (config != null) {
            trackFlag(true, 1995480361);
            appNameText = findViewById(R.id.tv_app_name);
            if (appNameText != null) {
                // The bottom app name and the top logo are shown in opposite states, decided by
                // the same config flag; nothing changes when the config is null.
                appNameText.setVisibility(config.isShowAppNameInSplashBottom()
                        ? View.VISIBLE : View.INVISIBLE);
            }

            ImageView logoView = findViewById(R.id.iv_splash_top);
            tie();
            if (logoView != null) {
                logoView.setVisibility(config.isShowAppNameInSplashBottom()
                        ? View.INVISIBLE : View.VISIBLE);
            }
        }
        tie();
    }

    /**
     * Entry point for showing the ad once the splash result is a success. A code other than
     * "splash" zeroes the padding, which later makes the paddingBottom == 0 flag in onShown true.
     */
    public void onSplashReady() {
        noOpFloat(1736672832);
        if (!"splash".equals(code)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        noOpFloat(-753765426);
        startSplashLoading();
    }

    public boolean isAutoLoginEnabled() {
        return false;
    }

    public void checkAppInitialization() {
        // loadSplash and the init statistic run only when showIfNeeded returns true; otherwise
        // nothing here starts the progress bar or the SDK.
        if (PrivacyPolicyActivity.showIfNeeded(activityRef.get())) {
            traceName();
            loadSplash(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
        traceName();
    }

    /**
     * A reload restarts the SDK without checking its state, while a first run starts it only if
     * isLoginStepDone is false. The result listener is registered only once, however many retries
     * happen.
     */
    public void loadSplash(boolean isRetry) {
        noOpFloat(-1849985707);
        if ("splash".equals(code)) {
            startProgressAnimation();
        } else {
            noOpFloat(716749990);
            showUserInfo();
        }

        if (loginListener == null) {
            loginListener = new ResultCallbackAdapter(this);
            WxLoginManager.getInstance().addInitCallback(loginListener);
        }

        // Either flag counts as a reload: retryCount covers automatic retries from the animator,
        // and retryRequested covers a tap on the error text.
        if (retryRequested || retryCount > 0) {
            trackFlag(false, 419042733);
            retryRequested = false;
            WxLoginManager.getInstance().startSdk(getApplication());
        } else {
            traceLabel();
            if (!WxLoginManager.getInstance().isLoginStepDone()) {
                WxLoginManager.getInstance().startSdk(getApplication());
            }
        }
        tie();
        onSplashFinished();
    }

    public abstract void onSplashFinished();

    // ═══ Splash Ad ════════════════════════════════════════════════════════════

    public void startSplashLoading() {
        // The listener closes the screen with a fade when SplashManager sends an event; a detail
        // event only hides the progress bar.
        SplashManager.getInstance().addListener(new EventSink() {
            @Override
            public void onEvent(int event) {
                showUserInfo();
                tie();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onEventDetail(String type, String data, String dialogId) {
                stopProgressAnimation();
                showUserInfo();
                tie();
            }
        });
        tie();

        // The callback is set before either show path below runs, so no load result can arrive
        // before it is in place. Errors and timeouts are passed to SplashManager.onFinish with
        // codes 2 and 4.
        splashLoader.setCallback(new SplashAdLauncher.Callback2() {
            @Override
            public void onShown(boolean isPreload) {
                String msg = "AppCompatSplashHelper onLoadSuccess isBackup:" + isPreload;
                tie();
                SplashHelper.notifyLoadSuccess(activityRef.get(), code,
                        splashContainer.getPaddingBottom() == 0, isPreload);
            }

            @Override
            public void onReport(String error) {
                String msg = "AppCompatSplashHelper onLoadError:" + error;
                tie();
                SplashManager.getInstance().onFinish(2);
            }

            @Override
            public void onTimeout() {
                tie();
                SplashManager.getInstance().onFinish(4);
            }
        });

        SplashConfig splashConfig = SplashManager.getInstance().getSplashConfig();

        noOpFloat(-979479596);
        // SplashManager shows the ad itself if the config asks for the original logic or if
        // SplashAdManager has platform or channel info; only otherwise is splashLoader used, with
        // the manager's timeout.
        if ((splashConfig != null && splashConfig.isOriginalLogicLoadSplash())
                || SplashAdManager.getInstance().getPlatformInfo() != null
                || SplashAdManager.getInstance().getChannelInfo() != null) {
            tie();
            SplashManager.getInstance().showSplashNoBackup(activityRef.get(),
                    splashContainer, code, !"splash".equals(code));
        } else {
            splashLoader.show(activityRef.get(), code,
                    SplashManager.getInstance().getLoadTimeout());
        }
        noOpFloat(-1017253176);
    }

    // ═══ Login Button ════════════════════════════════════════════════════════

    private void initLoginButton() {
        wxLoginButton = findViewById(R.id.btn_wx_login);

        traceLabel();
        // The decision is taken before the one-shot "login_with_wx_once" flag below can enable
        // login, so the checkbox follows the enabled state from before that step.
        boolean showPrivacyCheck = shouldShowPrivacyBox();
        CheckBox privacyCheck = findViewById(R.id.cb_privacy);
        if (showPrivacyCheck && privacyCheck != null) {
            privacyCheck.setVisibility(View.VISIBLE);
        }
        trackFlag(true, -1959942950);

        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(showPrivacyCheck, privacyCheck, v));
        }
        traceName();
        // The flag is a one-shot: it turns WeChat login on for this launch and is removed at once,
        // so the next launch does not see it.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            WxLoginManager.getInstance().getConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        traceName();
        if (WxLoginManager.getInstance().getConfig().isEnabled()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
        tie();
    }

    /**
     * The checks run in this order: ignore the tap if step is 2, require the privacy box, mark
     * step 2, then stop with onLoginFailed if the app ID is empty, if no WeChat API is available
     * or if the account was closed. Only after all of them pass is the button hidden and auth
     * sent.
     */
    private void onWxLoginClick(boolean showPrivacyCheck, CheckBox privacyCheck, View v) {
        WxLoginManager loginManager = WxLoginManager.getInstance();

        // Step 2 is the value set below just before auth starts, so a repeated tap while it is set
        // does nothing.
        if (loginManager.getLoginStep() == 2) {
            traceName();
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        if (showPrivacyCheck && privacyCheck != null && !privacyCheck.isChecked()) {
            traceName();
            ToastUtils2.showMessage(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }

        trackFlag(true, 662107919);
        loginManager.setLoginStep((byte) 2);

        if (TextUtils.isEmpty(loginManager.getWeChatAppId(getApplicationContext()))) {
            loginManager.onLoginFailed("未绑定微信APPId");
            tie();
            ToastUtils2.showMessage(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }

        if (WxApiManager.getApi(getApplicationContext(),
                loginManager.getWeChatAppId(getApplicationContext())) == null) {
            loginManager.onLoginFailed("登陆取消,没有微信");
            tie();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }

        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            loginManager.onLoginFailed("登陆取消,账户已注销");
            ToastUtils2.showMessage(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            noOpFloat(-770834518);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }

        wxLoginButton.clearAnimation();
        traceName();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WxApiManager.sendAuth(getApplicationContext(),
                loginManager.getWeChatAppId(getApplicationContext()));

        // Starts the progress bar only if none is running, so a splash progress already in motion
        // is not restarted.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            noOpFloat(-662196325);
            startProgressAnimation();
        }
    }

    // ═══ Progress Animation ═══════════════════════════════════════════════════

    public void stopProgressAnimation() {
        // cancel() calls onAnimationCancel and then onAnimationEnd, so the end listener sees
        // animCancelled and does not retry. The container is hidden whether or not an animation
        // was running.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            noOpFloat(1522125650);
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Animates from 1 to 99 over the config's load timeout when it is positive, and otherwise over
     * 15000 ms. Any earlier animator is cancelled first, and its listeners still run.
     */
    private void startProgressAnimation() {
        traceLabel();
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        trackFlag(false, -925407720);
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig splashConfig = SplashManager.getInstance().getSplashConfig();
        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener(animation -> updateProgressText(splashConfig, animation));
        tie();

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // The login branch is checked before the cancel flag, so even a cancelled animator
                // still calls showLoginFailure once a login step is done.
                if (WxLoginManager.getInstance().isLoginStepDone()) {
                    showLoginFailure();
                    traceLabel();
                    return;
                }

                if (animCancelled || readyForLogin) {
                    return;
                }

                // With getAutoRetryTimes() = 2, the first end moves retryCount from 0 to 1, the
                // second from 1 to 2, and the third shows the error and resets it to 0.
                if (retryCount < SplashManager.getInstance().getSplashConfig().getAutoRetryTimes()) {
                    traceLabel();
                    retryCount++;
                    loadSplash(true);
                } else {
                    showLoadError();
                    traceLabel();
                    retryCount = 0;
                }
            }

            @Override
            public void onAnimationCancel(Animator a) {
                animCancelled = true;
                traceLabel();
            }
        });

        traceLabel();
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        long duration = 15000L;
        if (splashConfig != null && splashConfig.getLoadSplashTimeout() > 0L) {
            duration = splashConfig.getLoadSplashTimeout();
        }

        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        noOpFloat(2002006718);
        progressAnimator.start();
        // The flag is cleared after start(), because cancelling the previous animator above had
        // set it; leaving it set would make this animator's end look like a cancel.
        animCancelled = false;
    }

    // ═══ Progress State ════════════════════════════════════════════════════════

    private void showLoginFailure() {
        // Acts only when the login step is 3; it fills the bar to 100 and shows the retry-login
        // text. No click listener is set here.
        if (WxLoginManager.getInstance().getLoginStep() != 3) {
            trackFlag(true, 2028727243);
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        tie();
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
        traceLabel();
    }

    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        noOpFloat(-176401220);

        // A blank tip from the config falls back to getDefaultErrorTips, which subclasses may
        // override.
        String configError = SplashManager.getInstance().getSplashConfig().getLoadSplashErrorTips();
        String errorText = TextUtils.isEmpty(configError)
                ? getDefaultErrorTips()
                : configError;

        statusText.setVisibility(View.VISIBLE);
        traceLabel();
        statusText.setText(errorText);

        // Tapping anywhere on the progress area starts a manual reload.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View v) {
        // The listener is removed first, so a second tap cannot start another loadSplash before
        // the error is shown again.
        progressContainer.setOnClickListener(null);
        tie();
        retryRequested = true;
        loadSplash(true);
    }

    public String getDefaultErrorTips() {
        return "加载失败，点击重试";
    }

    // ═══ Progress Update ═══════════════════════════════════════════════════════

    private void updateProgressText(SplashConfig splashConfig, ValueAnimator animation) {
        // The animator was built with ofInt, so the animated value is an Integer.
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        trackFlag(false, -2076832947);

        String displayText;
        WxLoginManager loginManager = WxLoginManager.getInstance();

        // Config templates are user data: the retry one takes two %d values (retry count, then
        // progress), and the load one takes one. Any exception from formatting, including a null
        // splashConfig, falls back to the built-in text. For example, retryCount 1 and progress 40
        // give "正在重试加载第1次…40%".
        if (loginManager.isLoginStepDone()) {
            String formatted = String.format("微信登录中…%d%%", progress);
            displayText = formatted;
        } else if (retryCount > 0) {
            trackFlag(false, -221542888);
            try {
                String retryTemplate = TextUtils.isEmpty(splashConfig.getReloadSplashTips())
                        ? "正在重试加载第%d次…%d%%"
                        : splashConfig.getReloadSplashTips();
                displayText = String.format(Locale.getDefault(), retryTemplate, retryCount, progress);
            } catch (Exception e) {
                tie();
                displayText = String.format(Locale.getDefault(),
                        "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            try {
                String template = TextUtils.isEmpty(splashConfig.getLoadSplashTips())
                        ? "正在加载资源…%d%%"
                        : splashConfig.getLoadSplashTips();
                displayText = String.format(Locale.getDefault(), template, progress);
            } catch (Exception e) {
                traceName();
                displayText = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
            }
        }

        tie();
        statusText.setText(displayText);
    }

    // ═══ User Info ══════════════════════════════════════════════════════════════

    public void showUserInfo() {
        AdConfig2 config = WxLoginManager.getInstance().getConfig();
        trackFlag(true, 1555679350);

        // The version badge appears only in test mode with a non-empty SDK version, and it hides
        // itself after 500 ms.
        if (config == null || !config.isTestMode()) {
            traceLabel();
            return;
        }

        String sdkVersion = VelmeTro.getSdkVersion();
        if (TextUtils.isEmpty(sdkVersion)) {
            return;
        }

        trackFlag(false, -1893131190);
        TextView userInfoView = findViewById(R.id.tv_user);
        userInfoView.setVisibility(View.VISIBLE);
        userInfoView.setText(QfqStringUtil.format("【%s + %d】", sdkVersion, AppStatus.getSdkState()));
        userInfoView.postDelayed(() -> userInfoView.setVisibility(View.GONE), 500L);
        traceLabel();
    }

    // ═══ Privacy ═══════════════════════════════════════════════════════════════

    public boolean shouldShowPrivacyBox() {
        // True only when the "UMENG_CHANNEL" meta-data is exactly "0" and WeChat login is enabled
        // in the config.
        return "0".equals(QfqSystemUtil.getMetaData(
                getApplicationContext(), "UMENG_CHANNEL"))
                && WxLoginManager.getInstance().getConfig().isEnabled();
    }

    // ═══ Splash Result Callback ════════════════════════════════════════════════

    private void handleSplashResult(boolean success) {
        // A success marks readyForLogin and goes on to the ad. A failure only touches the login
        // button, if there is one: it shows the button after a finished login step and hides it
        // otherwise. The onSplashResult hook is called in every case.
        if (success) {
            trackFlag(true, -697505966);
            readyForLogin = true;
            if (isAutoLoginEnabled()) {
                proceedToMain();
            } else {
                onSplashReady();
            }
            traceLabel();
            WxLoginManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (WxLoginManager.getInstance().isLoginStepDone()) {
                // Stopping hides the progress container, and showLoginFailure makes it visible
                // again with the failure text when the step is 3.
                stopProgressAnimation();
                trackFlag(false, -502043476);
                if (3 == WxLoginManager.getInstance().getLoginStep()) {
                    showLoginFailure();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                trackFlag(true, -363716945);
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onSplashResult(success);
        tie();
    }

    private void notifySplashResult(boolean success) {
        String msg = "splash callback result:" + success;
        noOpFloat(1351373183);
        // Posting to the UI thread lets reportSplashResult be called from any thread while the
        // view changes still happen on the main thread.
        runOnUiThread(() -> handleSplashResult(success));
        trackFlag(false, -497449705);
    }

    public abstract void onSplashResult(boolean success);

    public void reportSplashResult(boolean success) {
        notifySplashResult(success);
    }

    /**
     * The default simply shows the ad; it is reached only when a subclass turns on
     * isAutoLoginEnabled.
     */
    public void proceedToMain() {
        onSplashReady();
        traceName();
    }

    // ═══ Login Result Callback ═════════════════════════════════════════════════

    public abstract void onLoginSuccess();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceLabel();
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // Only request code 70 is handled: a cancel exits the app, and OK runs AppInitializer2
        // before calling the onLoginSuccess hook. Other result codes are ignored.
        if (requestCode == 70) {
            String logMsg = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_CANCELED) {
                trackFlag(false, 844953611);
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.initialize(getApplication());
                traceName();
                onLoginSuccess();
            }
        }
    }

    private void exitApp() {
        // Broadcasts "EXIT_APP" for other registered receivers, then closes this activity.
        sendBroadcast(new Intent("EXIT_APP"));
        traceLabel();
        finish();
    }

    @Override
    public void onDestroy() {
        splashActive = false;
        traceLabel();
        // Cancelling here still runs the animator's end listener, which can call showLoginFailure
        // if a login step is done.
        stopProgressAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            traceName();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The body is empty, so calls to it anywhere in the class change no state.
     */
    public static void trackFlag(boolean condition, int id) {
    }

    /**
     * Ignores its argument and always returns the same constant; callers discard the result.
     */
    public static float noOpFloat(int id) {
        return 0.28967053F;
    }

    /**
     * Returns a fixed string and has no side effects, so its calls between steps do not change
     * behaviour.
     */
    public static String tie() {
        return "qawlqbwgmi";
    }

    /**
     * Returns a fixed string and has no side effects.
     */
    public static String traceLabel() {
        return "jtwkr";
    }

    /**
     * Returns a fixed string and has no side effects.
     */
    public static String traceName() {
        return "mafftrmsn";
    }
}
