/*
 * Holds the base address for regular requests and the string keys that screens use for intent
 * extras.
 */
package app.cleaner;

/**
 * API地址配置
 */
public interface ApiConfig {

    /**
     * 常规接口：基础URL
     */
    String BASE_URL = "http://webapp.beta.example/";


    /**
     * Each key's value equals its own name. CleanerManager writes the same literal strings for the
     * feed, video and reward extras, so a key changed here must also be changed there.
     */
    interface IntentExtras {
        String TITLE = "TITLE";
        String STATUS_TEXT= "STATUS_TEXT";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
    }


}
