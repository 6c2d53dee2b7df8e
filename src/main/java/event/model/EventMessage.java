/*
 * Bundles a string event type with a payload of any type into one message object; the class
 * constants supply the type strings, and each one's value is its own name without the _EVENT
 * suffix.
 */
package event.model;

/**
 * 应用内事件消息模型
 * <p>
 * 封装了事件类型（eventType）和事件负载数据（payload）。
 * </p>
 */
public class EventMessage {

    /** 事件类型，标识事件的具体含义（如刷新、关闭、跳转等） */
    public String eventType;

    /** 事件携带的附加数据负载，可以是任意类型的对象 */
    public Object payload;

    /**
     * 构造一个事件消息实例
     *
     * @param eventType 事件类型字符串，通常为本类中定义的常量
     * @param payload   事件附加数据，可以为 null
     */
    public EventMessage(String eventType, Object payload) {
        // Both fields are public and non-final, so receivers can read or replace them after
        // construction; the constructor accepts any string and does not check it against the
        // constants.
        this.eventType = eventType;
        this.payload = payload;
    }

    // ===== 事件类型常量 =====

    /** 关闭计数样张页面 */
    public static final String CLOSE_COUNT_SAMPLE_VIEW_EVENT = "CLOSE_COUNT_SAMPLE_VIEW";

    /** 识别审核后回到首页 */
    public static final String IDENTIFY_AUDIT_TO_INDEX_EVENT = "IDENTIFY_AUDIT_TO_INDEX";

    /** 刷新 AI 漫画历史 */
    public static final String REFRESH_AI_CARTOON_HISTORY_EVENT = "REFRESH_AI_CARTOON_HISTORY";

    /** 刷新红点展示 */
    public static final String REFRESH_RED_DOT_EVENT = "REFRESH_RED_DOT";

    /** 关闭计数裁剪页面 */
    public static final String FINISH_COUNT_CROP_ACTIVITY_EVENT = "FINISH_COUNT_CROP_ACTIVITY";

    /** 刷新识别审核历史 */
    public static final String IDENTIFY_AUDIT_REFRESH_HISTORY_EVENT = "IDENTIFY_AUDIT_REFRESH_HISTORY";

    public static final String OCR_RESULT_PAGE_EXIT_EVENT = "OCR_RESULT_PAGE_EXIT";

    /**
     * These two type strings follow the same rule, so REFRESH_RECORD_DATA_EVENT has the value
     * REFRESH_RECORD_DATA.
     */
    public static final String REFRESH_RECORD_DATA_EVENT = "REFRESH_RECORD_DATA";
    public static final String CLOSE_COUNT_LIMIT_ACTIVITY_EVENT = "CLOSE_COUNT_LIMIT_ACTIVITY";
}
