/*
 * Shared constants for the scanning features. These are string keys for passing results and for
 * guides, use counts, first-unlock flags and shortcut ids, plus integer codes, modes, limits, page
 * sizes, delays and request codes. Almost every field is a public static final. The two exceptions
 * are mutable static booleans, and the class also has four static methods.
 */
package scan.common;

/**
 * Static final primitives and strings are compile-time constants copied into the classes that use
 * them, so a changed value here reaches a caller only once that caller is recompiled.
 */
public class ScanConstants {


    public static final String HISTORY_DETAIL_DATA_KEY = "HISTORY_DETAIL_DATA";
    public static final String COUNT_OBJECT_RESULT_LOCATION_LIST_KEY = "COUNT_OBJECT_RESULT_LOCATION_LIST";
    /**
     * The stored text does not always match the constant name; this one holds
     * "COUNT_OBJECT_HISTORY_DETAIL_DATA". Code that writes and reads under a key must use the same
     * text, so search for keys by text as well as by name.
     */
    public static final String OBJECT_HISTORY_DETAIL_DATA_KEY = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
    public static final String IDENTIFY_TYPE_KEY = "IDENTIFY_TYPE";
    public static final String IMG_DATA_KEY = "IDENTIFY_IMG_DATA";
    public static final String AUDIT_IMG_DATA_KEY = "AUDIT_IDENTIFY_IMG_DATA";
    public static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    public static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    public static final String OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";
    public static final String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";
    /**
     * 生成二维码，保存复制key
     */
    public static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";
    public static final String QR_CODE_RESULT_DATA_KEY = "IDENTIFY_QR_CODE_RESULT_DATA";
    public static final String ID_CARD_DATA_KEY = "IDENTIFY_ID_CARD_DATA";
    public static final String BANK_CARD_DATA_KEY = "IDENTIFY_BANK_CARD_DATA";
    public static final String WORD_DATA_KEY = "IDENTIFY_WORD_DATA";
    public static final String WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";
    public static final String ANIMAL_DATA_KEY = "IDENTIFY_ANIMAL_DATA";
    public static final String ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    public static final String FRUIT_DATA_KEY = "IDENTIFY_FRUIT_DATA";
    public static final String FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    public static final String PLANT_DATA_KEY = "IDENTIFY_PLANT_DATA";
    public static final String PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public static final String CAR_DATA_KEY = "IDENTIFY_CAR_DATA";
    public static final String CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    /**
     * 数物引导
     */
    public static final String BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    public static final String REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";
    public static final String STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";
    /**
     * The text spells TEMPERATURE in full, unlike the TEMP_ prefix in the constant name.
     */
    public static final String TEMP_MEASURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
    public static final String TEMP_MEASURE_DYNAMIC_SHORTCUT_ID_KEY = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";
    /**
     * SOURCE_KEY, APP_WIDGET_KEY, SHORTCUT_ID_KEY and SHORTCUT_KEY hold lower-case text, unlike
     * the upper-case keys around them, so their text cannot be rebuilt from the constant name.
     */
    public static final String SOURCE_KEY = "source";
    public static final String APP_WIDGET_KEY = "appWidget";
    /**
     * 识别内容使用次数
     */
    public static final String QR_CODE_USE_COUNT_KEY = "qr_code_number_of_use";
    public static final String OCR_USE_COUNT_KEY = "ocr_number_of_use";
    public static final String SPECIAL_EFFECTS_USE_COUNT_KEY = "special_effects_number_of_use";
    public static final String MEASURE_USE_COUNT_KEY = "measure_number_of_use";
    public static final String COUNT_USE_COUNT_KEY = "count_number_of_use";
    public static final String PIC_IDENTIFY_USE_COUNT_KEY = "pic_identify_number_of_use";
    /**
     * 首次解锁
     */
    public static final String QR_CODE_FIRST_UNLOCK_KEY = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
    public static final String OCR_FIRST_UNLOCK_KEY = "OCR_IS_FIRST_PERMANENT_UNLOCK";
    public static final String SPECIAL_EFFECTS_FIRST_UNLOCK_KEY = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
    public static final String MEASURE_FIRST_UNLOCK_KEY = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
    public static final String COUNT_FIRST_UNLOCK_KEY = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
    public static final String PIC_FIRST_UNLOCK_KEY = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
    public static final String FIRST_SCAN_RARE_THING_KEY = "FIRST_SCAN_RARE_THING";

    public static final String SHORTCUT_ID_KEY = "shortcutId";
    /**
     * 固定捷径动态捷径key
     */
    public static final String MEASURE_PINNED_SHORTCUT_ID_KEY = "MEASURE_PINNED_SHORTCUT_ID";
    public static final String COUNT_PINNED_SHORTCUT_ID_KEY = "COUNT_PINNED_SHORTCUT_ID";
    public static final String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";
    public static final String MEASURE_DYNAMIC_SHORTCUT_ID_KEY = "MEASURE_DYNAMIC_SHORTCUT_ID";
    /**
     * 生成二维码内容key
     */
    public static final String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";
    /**
     * Each CODE_ constant carries its own value in its name, so renaming the value means renaming
     * the constant and every caller with it.
     */
    public static final int CODE_1201 = 1201;
    public static final int CODE_1202 = 1202;
    public static final int CODE_1203 = 1203;
    public static final int CODE_1204 = 1204;
    public static final int CODE_106 = 106;
    public static final int CODE_9000 = 9000;

    public static final int CODE_2000 = 2000;
    public static final int CODE_2001 = 2001;
    public static final int CODE_3000 = 3000;
    public static final int CODE_9001 = 9001;
    public static final int CODE_4000 = 4000;
    public static final int CODE_6000 = 6000;
    public static final int CODE_800 = 800;
    public static final int CODE_9010 = 9010;
    public static final int CODE_9011 = 9011;
    public static final int CODE_9020 = 9020;
    public static final int CODE_9021 = 9021;
    public static final int CODE_701 = 701;
    public static final int CODE_702 = 702;
    public static final String SHORTCUT_KEY = "shortcut";
    /**
     * 记录扫描证件
     */
    public static final String SCAN_ID_CARD_USE_KEY = "SCAN_ID_CARD_USE";
    public static final String SCAN_BANK_CARD_USE_KEY = "SCAN_BANK_CARD_USE";
    public static final String SCAN_ID_CARD_FIRST_TIME_KEY = "SCAN_ID_CARD_FIRST_TIME";
    public static final String SCAN_BANK_CARD_FIRST_TIME_KEY = "SCAN_BANK_CARD_FIRST_TIME";


    /**
     * MODE_ONE and MODE_ONE_B both equal 1, and MODE_TWO, MODE_TWO_B and MODE_TWO_C all equal 2. A
     * stored 2 cannot tell which of the three was meant, and a switch cannot use more than one of
     * them as case labels, because duplicate labels do not compile.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_ONE_B = 1;
    public static final int MODE_TWO_B = 2;
    public static final int MODE_TWO_C = 2;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    /**
     * SCAN_MODE_THREE supplies the value 3 that sits between MODE_TWO and MODE_FOUR.
     */
    public static final int SCAN_MODE_THREE = 3;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SEVEN = 7;
    public static final int GRID_SPAN_COUNT = 4;
    public static final int GRID_COLUMN_COUNT = 8;
    public static final int FLAG_ONE = 1;
    public static final int STEP_TWO = 2;
    public static final int LIMIT_TWO = 2;
    public static final int LIMIT_THREE = 3;
    /**
     * STATE_ON and STATE_ONE are both 1, so they are interchangeable in comparisons.
     */
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 0;
    public static final int STATE_ONE = 1;
    public static final int PAGE_SIZE_100 = 100;
    /**
     * PAGE_SIZE_101 and RESULT_CODE_101 share the value 101, so one switch cannot list both.
     */
    public static final int PAGE_SIZE_101 = 101;
    public static final int RESULT_CODE_101 = 101;
    /**
     * MEASURE_CODE_3001 equals EVENT_CODE_3001 below, so a value of 3001 matches both constants.
     */
    public static final int MEASURE_CODE_3001 = 3001;
    public static final String QFQ_INDEX_KEY = "QFQ_INDEX";
    public static final int DELAY_MS_2000 = 2000;
    public static final int DELAY_MS_5000 = 5000;
    public static final int TIMEOUT_SECONDS_60 = 60;
    public static final int RETRY_DELAY_30 = 30;
    public static final int MAX_RETRY_COUNT = 6;
    public static final int SHORTCUT_CODE_700 = 700;
    public static final int MEASURE_REQUEST_CODE = 30001;
    /**
     * The request codes 100, 102 and 30001 differ from one another, so a single result handler can
     * tell them apart; a new request code must avoid these values.
     */
    public static final int REQUEST_CODE_SCAN = 100;
    public static final int REQUEST_CODE_CROP = 102;
    public static final int EVENT_CODE_7001 = 7001;
    public static final int EVENT_CODE_7002 = 7002;
    public static final int EVENT_CODE_3001 = 3001;
    public static final int EVENT_CODE_4001 = 4001;
    public static final int DEFAULT_LIMIT = 3000;
    public static final int LIMIT_FIFTY = 50;
    public static final int DEFAULT_PAGE_SIZE = 20;
    public static final int ITEM_COUNT_10 = 10;
    public static final int ITEM_COUNT_12 = 12;
    public static final int ITEM_COUNT_13 = 13;
    public static final int ITEM_COUNT_14 = 14;
    public static final int ITEM_COUNT_15 = 15;
    public static final int LIMIT_TEN = 10;
    public static final int LIMIT_99 = 99;
    public static final int ITEM_LIMIT_40 = 40;
    public static final int FLAG_THREE = 3;
    public static final int FLAG_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FIVE = 5;
    public static final int LIMIT_EIGHT = 8;
    public static final int COUNT_TWO = 2;
    public static final int STEP_SIX = 6;
    public static final int STEP_THREE = 3;
    public static final int KIND_THREE = 3;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_FIVE = 5;
    public static final int KIND_SEVEN = 7;
    public static final int KIND_NINE = 9;
    public static final int ITEM_TYPE_ELEVEN = 11;
    public static final int COUNT_FOUR = 4;
    /**
     * 是否已经添加桌面组件
     */
    public static final String IS_ADDED_WIDGET_KEY = "IS_ADDED_WIDGET";
    /**
     * These two are the only non-final fields: static state shared by the whole process, both
     * starting false. They are plain fields, not volatile, so a write on one thread is not
     * guaranteed to be visible on another without other synchronization.
     */
    public static boolean sInitialized = false;
    public static boolean sReady = false;

    /**
     * This method and the three after it read none of their parameters and return the same fixed
     * value on every call.
     */
    public static long getTimestamp(float floatInput, boolean booleanFlag, boolean booleanFlagAux) {
        return -541391782014175198L;
    }

    public static float getRatio() {
        return 0.57046556F;
    }

    public static String describeMode(double doubleInput, boolean booleanFlag) {
        return "ulqknxr";
    }

    public static double getWeight(long inputA, double baseValueA, double divisorA) {
        return 0.9817165230232224;
    }
}
