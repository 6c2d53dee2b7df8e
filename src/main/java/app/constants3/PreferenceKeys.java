/*
 * String keys and names grouped by topic in nested interfaces; code that writes and code that
 * reads the same stored value must use the same constant.
 */
package app.constants3;

public interface PreferenceKeys {
    String TD_APP_KEY = "TD_APP_KEY";
    String CLICKED_PRIVACY_POLICY_KEY = "clickedPrivacyPolicy";
    String KEEP_WEB_FONT_SCALE_KEY = "KEEP_WEB_FONT_SCALE";
    String NEED_PLATFORM_FLAG_KEY = "needPlatformFlag";

    /**
     * Launch-tracking keys for a pull-up count, the last time the app went to the background, and
     * an expiry time.
     */
    interface AppLaunchKeys {
        String APP_PULL_UP_COUNT_KEY = "APP_PULL_UP_COUNT";
        String LAST_BACKGROUND_TIME_KEY = "LAST_BACKGROUND_TIME";
        String SHOW_SPEED_UP_EXPIRED_TIME_KEY = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface PullUpKeys {
        String APP_PULLUP_KEY = "app_pullup";
        String APP_PULLUP_NAME = "appPullup";
    }

    interface UmengKeys {
        String UMENG_TOKEN_KEY = "UMENG_TOKEN";
    }
}
