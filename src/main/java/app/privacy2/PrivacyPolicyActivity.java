/*
 * Shows a consent page for the privacy policy and user agreement, opened for a result by
 * showIfNeeded or showDisagreeDialog; each of its buttons leaves through finishWithResult. A
 * stored boolean preference records acceptance: showIfNeeded reads it, finishWithResult sets it on
 * RESULT_OK and notifies QfqBaseInitializer, and resetAgreement clears it. onCreate builds the
 * first page of styled text and buttons, or jumps straight to the refusal page when the intent
 * carries the disagree flag. Declining on the first page either finishes with RESULT_OK or
 * switches to the refusal page, depending on the splash config, and that page offers exit with
 * RESULT_CANCELED or agreement.
 */
package app.privacy2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util9.ActivityNavigator;
import app.util9.PageLauncher;
import app.util9.ToastUtils2;
import app.util9.StatusBarUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import app.client.home.R;

public class PrivacyPolicyActivity extends FragmentActivity {
    /**
     * Intent boolean extra that makes onCreate open directly on the refusal page instead of the
     * first page.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Preference key that finishWithResult sets to true on RESULT_OK and that hasShownPrivacy
     * reads.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Request code passed by both launch helpers, so the launching activity receives this page's
     * result under 70.
     */
    public static final int REQUEST_CODE = 70;

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox spareCheckBox;
    /**
     * Read once in onCreate from the WxLoginManager config; when true, the consent checkbox is
     * shown and agreeing does nothing but toast until it is ticked.
     */
    private boolean mustAgreeProtocol;

    /**
     * Clearing the flag makes the next showIfNeeded call launch this page again.
     */
    public static void resetAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    private void checkAgreementState() {
        // When the splash config does not require consent, declining is treated as acceptance and
        // finishes with RESULT_OK, storing the flag; otherwise the refusal page replaces the first
        // page.
        if (!SplashManager.getInstance().getSplashConfig().isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
        } else {
            showDisagreeContent();
        }
    }

    private void onExitClicked(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Returns true only when consent was already stored; false means either no activity was given
     * or the page was just launched and its outcome arrives later under REQUEST_CODE.
     */
    public static boolean showIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        Context context = activity.getApplicationContext();
        if (hasShownPrivacy(context)) {
            return true;
        }
        ActivityNavigator.startActivityForResult(activity, PrivacyPolicyActivity.class, REQUEST_CODE);
        // The fade is applied to the launching activity, so the page fades in rather than using
        // the default transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Opens the refusal page without checking the stored flag, so it appears even after earlier
     * acceptance.
     */
    public static void showDisagreeDialog(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityNavigator.startActivityForResult(activity, PrivacyPolicyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onDisagreeClicked(View v) {
        checkAgreementState();
    }

    private void appendNewline(SpannableStringBuilder builder) {
        // A newline sized at 4 dp gives a small gap between paragraphs instead of a full blank
        // line.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void openPrivacyPolicy() {
        // Both link handlers write this same key before opening their page.
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageLauncher.launchPrivacyPolicy(this);
    }

    private void onAgreeClicked(CheckBox checkBox, View v) {
        if (mustAgreeProtocol) {
            if (checkBox.isChecked()) {
                // -1 equals Activity.RESULT_OK, so this path stores the flag and notifies the
                // initializer.
                finishWithResult(-1);
            } else {
                ToastUtils2.showMessage(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(-1);
        }
    }

    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageLauncher.launchUserAgreement(this);
    }

    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    private void finishWithResult(int resultCode) {
        // Only acceptance persists the flag and notifies; a cancel result just closes the page.
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Called after finish so the closing page leaves without an exit animation.
        overridePendingTransition(0, 0);
    }

    private void showDisagreeContent() {
        // Hides the first page's container and shows the refusal container within the same layout.
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Offsets count from the start of the string: 3 to 7 covers the four characters naming the
        // privacy policy and 8 to 12 the four naming the service terms, so edits to the opening
        // words shift them.
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Applied last over the whole text, including the linked phrases.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentView2 = findViewById(R.id.tv_content_2);
        contentView2.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would draw but ignore taps.
        contentView2.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("隐私政策及权限说明");
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(builder);

        TextView exitView = findViewById(R.id.tv_exit_app);
        TextView okView = findViewById(R.id.tv_ok);
        CheckBox checkBox = findViewById(R.id.cb_privacy2);
        // This is a separate checkbox from privacyCheckBox, reset each time the refusal page is
        // built.
        checkBox.setChecked(false);

        if (mustAgreeProtocol) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        builder = new SpannableStringBuilder("拒绝，退出APP");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitView.setText(builder);

        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        okView.setText(builder);

        exitView.setOnClickListener(this::onExitClicked);
        // The lambda captures this page's local checkbox, so agreement here checks cb_privacy2 and
        // not the first page's box.
        okView.setOnClickListener(v -> onAgreeClicked(checkBox, v));
    }

    private void onPositiveClicked(View v) {
        if (mustAgreeProtocol) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(-1);
            } else {
                ToastUtils2.showMessage(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(-1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate and before the layout is inflated.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        // The header image and title stay hidden on the first page; the heading is drawn as the
        // bold first line of the content text instead.
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        mustAgreeProtocol = WxLoginManager.getInstance().getConfig().isConsentRequired();

        // A missing intent or missing extra both fall back to the first page.
        boolean disagreeDialog = getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false);
        if (disagreeDialog) {
            showDisagreeContent();
            // Returning here skips building the first page, so its positive and negative buttons
            // get no listeners in this mode.
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("本隐私政策将向您说明:\n");

        appendNewline(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Range 0 to 12 is exactly the heading line: eleven characters plus its newline.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Link ranges are counted back from the end of the last paragraph.
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, builder.length() - 38, builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        }, builder.length() - 31, builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Set after the heading's 16 dp span, covering the whole text.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(builder);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(builder);

        builder = new SpannableStringBuilder("拒绝");
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(builder);

        positiveButton.setOnClickListener(this::onPositiveClicked);
        // Declining goes through checkAgreementState, which either accepts or shows the refusal
        // page.
        negativeButton.setOnClickListener(this::onDisagreeClicked);
        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the page can only be left through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The private constructor limits subclasses to this class, where each link is an anonymous
     * subclass supplying onClick.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links draw in a fixed light blue without underline instead of the theme's link
            // color.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
