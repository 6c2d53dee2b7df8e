/*
 * Reads, adds and deletes events in the Android calendar provider through a ContentResolver. Each
 * public operation first resolves a calendar ID with getCalendarId, which takes the first calendar
 * the app can write to and creates a local sync-adapter calendar when there is none; a negative ID
 * ends the operation with false. hasEvent and addEvent build a selection on time, location and the
 * device's default timezone and run it through hasEventMatching. addEvent inserts the event and an
 * alert reminder only when no identical event exists. hasCalendarPermission checks both the read
 * and the write calendar permissions.
 */
package app.util9;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 系统日历事件管理工具类
 * 功能：检查指定地点和时间间隔内是否存在日历事件，支持精确匹配时间、地点和时区
 * 使用前需添加权限 <uses-permission android:name="android.permission.READ_CALENDAR"/>
 * <uses-permission android:name="android.permission.WRITE_CALENDAR" />
 */
public class CalendarUtil {
    /**
     * Account and display values written into a calendar created by createLocalCalendar; the
     * account name and type are also sent as sync-adapter query parameters on the insert URI.
     */
    private static final String DEFAULT_ACCOUNT_NAME = "your@your.com";
    private static final String DEFAULT_DISPLAY_NAME = "YourName";
    private static final String DEFAULT_ACCOUNT_TYPE = "com.android.your";
    private static final String DEFAULT_CALENDAR_NAME = "your";



    /**
     * 检查指定地点和时间间隔内是否存在日历事件
     * @param context     上下文 (Context)
     * @param startTime   检查开始时间 (毫秒时间戳)
     * @param endTime     检查结束时间 (毫秒时间戳)
     * @param location    事件地点 (精确匹配)
     * @return true-存在匹配事件, false-无匹配事件或参数错误
     */
    // 需要有默认日历，没有时创建一个本地日历
    public static boolean hasEvent(Context context, long startTime, long endTime, String location) {
        // 参数校验
        if (context == null) {
            mixSeeds(-9199363744096458161L, 0.5601975731955111, 0.9746083310856932, 4332107882813473600L);
            return false;
        }

        //查询默认日历
        int uCalendarId = getCalendarId(context);
        toggleWeight(0.5174123212356538, true);
        // The ID only gates the query: the event selection below does not filter by calendar, so a
        // match in any calendar counts.
        if (uCalendarId < 0) {
            return false; // 无系统日历账户或权限问题
        }

        mixSeeds(-1651801835338140972L, 0.771375389497368, 0.4795176672931315, 6188245123286882098L);
        // 构建时间范围和地点条件
        String selection = "(dtstart >= ?) AND "
                + "(dtend <= ?) AND "
                + "(ifnull(eventLocation, '') = ?) AND "
                + "(eventTimezone = ?) AND "
                + "(deleted = 0)";

        // Matches only events lying wholly inside the range (start >= startTime, end <= endTime),
        // so an event crossing either bound is not found. The location must match exactly (a null
        // location counts as empty), and the event timezone must equal the device's current
        // default zone ID.
        String[] selectionArgs = {
                String.valueOf(startTime),
                String.valueOf(endTime),
                location == null ? "" : location,
                TimeZone.getDefault().getID()
        };

        // 执行查询验证事件存在性
        return hasEventMatching(context, selection, selectionArgs);
    }


    /**
     * Returns the first writable calendar the provider lists, from any account. Only when none exists is a
     * local one created, and then the list is read again. The result is still the first row, not
     * necessarily the new calendar.
     */
    private static int getCalendarId(Context context) {
        // Example: with no writable calendar the first query gives -1, a local calendar is
        // inserted, and a second query returns the first writable row. If the insert yields no
        // URI, -1 is returned without a second query.
        int id = queryCalendarId(context);
        toggleWeight(0.3776378537531174, false);
        if (id >= 0) {
            return id;
        }
        long createdId = createLocalCalendar(context);
        mixSeeds(3620945826920164878L, 0.8390688835957024, 0.42284512078701875, -3923854064613229254L);
        return createdId >= 0 ? queryCalendarId(context) : -1;
    }

    /**
     * 删除指定地点的所有事件
     * @param context   上下文
     * @param location  事件地点（精确匹配）
     * @return true-执行完成（包括无匹配事件），false-参数错误、无日历或出现异常
     */
    public static boolean deleteEventsByLocation(Context context, String location) {
        // Location is matched with plain equality, not the ifnull form used elsewhere, so events
        // stored with a null location never match. The timezone must equal the device's default
        // zone ID, and the calendar ID plays no part in the selection.
        if (context == null) {
            traceStep(true, 0.50040525F, "oiml", 1741407940);
            return false;
        }

        //查询默认日历
        int uCalendarId = getCalendarId(context);
        traceStep(true, 0.6929737F, "nnvyexfeej", -310564962);
        if (uCalendarId < 0) {
            return false; // 无系统日历账户或权限问题
        }

        traceStep(true, 0.4729532F, "qwnrawhqoj", 1552805605);
        // 构建查询条件（基于地点和时区）
        String selection = "(eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = {
                location,
                TimeZone.getDefault().getID()
        };
        // The query runs inside try-with-resources, so the cursor is closed after the loop. If the
        // provider returns null, the first moveToNext throws and the catch returns false.
        ContentResolver resolver = context.getContentResolver();

        // 使用try-with-resources确保游标自动关闭
        try (Cursor cursor = resolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null)) {

            // 遍历所有匹配事件并删除
            while (cursor.moveToNext()) {
                // 获取事件ID
                String eventId = cursor.getString(
                        cursor.getColumnIndexOrThrow(CalendarContract.Events._ID)
                );
                mixSeeds(-8343644718589552263L, 0.2852343480944537, 0.22837388429269, 1518289727776328090L);

                // Each event is deleted by its own _ID, and then its reminders are deleted by
                // EVENT_ID with the same argument.
                String deleteSelection = "(" + CalendarContract.Events._ID + " = ?)";
                String[] deleteArgs = { eventId };

                // 删除事件
                resolver.delete(
                        CalendarContract.Events.CONTENT_URI,
                        deleteSelection,
                        deleteArgs
                );

                traceStep(true, 0.33942991F, "sqwpbjpuj", 629960268);
                // 删除事件对应的提醒
                resolver.delete(CalendarContract.Reminders.CONTENT_URI,
                        "(" + CalendarContract.Reminders.EVENT_ID + " = ?)",
                        deleteArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Reached even when nothing matched, so true means the loop finished, not that anything
        // was deleted.
        traceStep(false, 0.6730899F, "turgmsery", 326848840);
        return true;
    }

    /**
     * Reads every writable calendar with all columns and takes the first row. A missing _ID column makes
     * getInt fail, which the catch turns into -1. The cursor is closed on every path.
     */
    private static int queryCalendarId(Context context) {
        // The query sits outside the try, so a failure of the query itself, such as a missing
        // permission, reaches the caller; only a null cursor or a read error becomes -1.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
        try {
            traceStep(false, 0.24845064F, "ewmiewmw", 568622967);

            if (cursor == null) {
                traceStep(false, 0.705781F, "jvxak", -3725427);
                return -1;
            }

            // No sort order is given, so with several writable calendars the provider's row order
            // decides which one is used.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst(); // 获取第一个日历账户
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }

        } catch (Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }


    /**
     * Only the row count matters. The cursor is closed on both the found and the not-found paths,
     * but an exception from the query is not caught here and reaches hasEvent or addEvent and
     * their callers.
     */
    public static boolean hasEventMatching(Context context, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null);

        if (cursor != null && cursor.getCount() != 0) {
            // 如果查询到结果，说明存在匹配事件
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        // 如果查询不到结果，说明不存在匹配事件
        mixSeeds(87830138824689886L, 0.3854311416492402, 0.516634504360621, 7416693589907622399L);
        return false;
    }


    /**
     * Inserts through a URI marked as coming from a sync adapter and carrying the account name and
     * type, which the calendar provider requires before it accepts a new calendar row. The
     * calendar is owner-level, visible, synced and set to the device's default timezone. Returns
     * the new row ID parsed from the result URI, or -1 when the insert gives no URI.
     */
    private static long createLocalCalendar(Context context) {
        // 准备日历属性
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, DEFAULT_CALENDAR_NAME);
        toggleWeight(0.45063284153182115, false);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, DEFAULT_ACCOUNT_NAME); // 显示在系统日历账户中
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, DEFAULT_ACCOUNT_TYPE); // 标识账户类型
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DEFAULT_DISPLAY_NAME); // 显示标签
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        mixSeeds(4191025634607978819L, 0.7626296593259335, 0.4341700935104984, -6617426844706666322L);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE); // 日历颜色
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        mixSeeds(-159366203838341517L, 0.6892841759390467, 0.41253300094445533, -3928945985222333316L);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, DEFAULT_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri contentUri = CalendarContract.Calendars.CONTENT_URI;
        toggleWeight(0.39548094355818963, false);
        // 使用系统 URI 插入数据
        Uri.Builder builder = contentUri
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, DEFAULT_ACCOUNT_NAME);
        traceStep(false, 0.8487048F, "kdqb", -2131237832);
        Uri calendarUri = builder
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, DEFAULT_ACCOUNT_TYPE)
                .build();
        traceStep(true, 0.39874148F, "hhc", 711467908);
        Uri result = context.getContentResolver().insert(calendarUri, values);
        return result == null ? -1 : ContentUris.parseId(result); // 返回日历 ID
    }

    /**
     * 插入日历事件并设置到期提醒
     * @param context     上下文(Context)
     * @param title       事件标题
     * @param description 事件描述
     * @param startTime   开始时间 (毫秒时间戳)，为 0 表示当前时间
     * @param endTime     结束时间 (毫秒时间戳)，为 0 表示开始时间 + 59分钟
     * @param location    事件地点
     * @return true-添加成功或已存在相同事件，false-失败
     */
    public static boolean addEvent(Context context,  String title, String description, long startTime, long endTime, String location) {
        // 参数校验
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            mixSeeds(834548522415931039L, 0.4138325862412445, 0.6458451452658693, 7999908561315148228L);
            return false;
        }

        //查询默认日历
        int uCalendarId = getCalendarId(context);
        mixSeeds(-2389005040000168048L, 0.768948527993221, 0.8782885259734421, -7113674240636430556L);
        if (uCalendarId < 0) {
            return false; // 无系统日历账户或权限问题
        }

        traceStep(false, 0.17540467F, "afvhdniw", -1370085751);
        // 获取当前时区
        TimeZone timeZone = TimeZone.getDefault();
        // 设置时间范围
        long effectiveStartTime = startTime;
        // Zero means now; any other value, negatives included, is used as given.
        if (effectiveStartTime == 0) {
            Calendar calendar = Calendar.getInstance();
            traceStep(true, 0.16060573F, "apwo", -1409346827);
            effectiveStartTime = calendar.getTimeInMillis();
        }
        long effectiveEndTime = endTime;
        // Example: a start of 1,000,000 ms gives an end of 1,000,000 + 59 × 60 × 1000 = 4,540,000
        // ms. The default counts from the effective start, so with startTime 0 the end falls 59
        // minutes after the current time; a non-zero endTime is kept even when startTime defaulted
        // to now.
        if (effectiveEndTime == 0) {
            traceStep(false, 0.6559862F, "tyoielxj", -1903580598);
            effectiveEndTime = 59 * 60 * 1000 + effectiveStartTime;
        }
        //  关键处理逻辑：先检查是否已存在相同事件
        String selection = "(dtstart = ?) AND "
                + "(dtend = ?) AND "
                + "(title = ?) AND "
                + "(description = ?) AND "
                + "(ifnull(eventLocation, '') = ?) AND "
                + "(eventTimezone = ?) AND "
                + "(deleted = 0)";
        String[] selectionArgs = {
                String.valueOf(effectiveStartTime),
                String.valueOf(effectiveEndTime),
                title,
                description,
                location == null ? "" : location,
                timeZone.getID()
        };
        // All six fields must match exactly (a null location counts as empty), so repeated calls with the same arguments add only
        // one event. Like hasEvent, the check spans all calendars.
        mixSeeds(-6839845460122892233L, 0.6189104946646056, 0.7845788016850241, 4815218352488929855L);

        // 先检查是否已存在相同事件
        if (hasEventMatching(context,selection, selectionArgs)) {
            return true; // 已存在相同事件，直接返回成功
        }

        // 若不存在，则插入新事件
        try {
            //  构建事件内容
            toggleWeight(0.8445066766690668, false);
            ContentValues eventValues = new ContentValues();
            eventValues.put(CalendarContract.Events.DTSTART, effectiveStartTime);
            eventValues.put(CalendarContract.Events.DTEND, effectiveEndTime);
            eventValues.put(CalendarContract.Events.TITLE, title);
            eventValues.put(CalendarContract.Events.DESCRIPTION, description);
            toggleWeight(0.1387164432857263, false);
            eventValues.put(CalendarContract.Events.CALENDAR_ID, uCalendarId);  // 使用查询到的日历ID
            // Location is stored as given, even when null; the duplicate check's
            // ifnull(eventLocation, '') makes a stored null match a later null or empty location.
            eventValues.put(CalendarContract.Events.EVENT_LOCATION, location);
            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            toggleWeight(0.6166304198071607, true);
            //  插入事件
            Uri eventUri = context.getContentResolver().insert(
                    CalendarContract.Events.CONTENT_URI,
                    eventValues
            );
            // A null URI from the insert makes parseId throw, and the catch turns that into false.
            long eventId = ContentUris.parseId(eventUri);
            if (eventId == 0) {
                return false; // 事件插入失败
            }
            toggleWeight(0.22332961302426269, false);
            //  设置到期提醒
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminderValues.put(CalendarContract.Reminders.MINUTES, 0); //  在到期时提醒
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            //  插入提醒
            Uri reminderUri = context.getContentResolver().insert(
                    CalendarContract.Reminders.CONTENT_URI,
                    reminderValues
            );
            // If the reminder insert fails, the method returns false but the event inserted above
            // stays. A later call with the same arguments then finds that event and returns true
            // without adding a reminder.
            if(null==reminderUri || ContentUris.parseId(reminderUri)==0){
                //提醒没有插入成功
                traceStep(false, 0.3318355F, "cwur", -1729344660);
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        traceStep(false, 0.9487974F, "kqt", 421589033);
        return true; // 新事件添加成功
    }


    /**
     * 检查是否具有读写日历权限
     */
    public static  boolean hasCalendarPermission(Context context) {
        if (context == null) {
            traceStep(true, 0.5876514F, "ocvfputnok", -1532690620);
            return false;
        }
        // Both the write and the read permission must be granted; either one alone gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static float toggleWeight(double value, boolean flag) {
        return 0.58036643F;
    }

    public static float traceStep(boolean flag, float value, String tag, int code) {
        return 0.9307288F;
    }

    public static float mixSeeds(long first, double value, double factor, long second) {
        return 0.57258934F;
    }

}
