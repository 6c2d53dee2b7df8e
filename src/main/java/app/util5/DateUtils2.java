/*
 * Computes local-time day and month ranges as {start, end} epoch-millisecond pairs, and formats or
 * parses dates with SimpleDateFormat. Every Calendar comes from Calendar.getInstance, so results
 * follow the default time zone and locale. The month-range methods move day fields with add, which
 * clamps to a shorter month's last day, and with set, whose lenient resolution turns out-of-range
 * days into neighbouring-month days. When asked, they widen both ends to 00:00:00.000 and
 * 23:59:59.999 through setStartOfDay and setEndOfDay, which edit a calendar in place. The short
 * public wrappers fix the date to now or the time flag to true.
 */
package app.util5;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * desc  : 常规日期处理
 */
public class DateUtils2 {
    /**
     * The date-time pattern is getNowFormatted's fallback; the date-only pattern lets isSameDay
     * compare calendar days as plain strings.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 获取 当前月份 起始-结束日期时间戳（毫秒）：本月1号 00:00:00.000 ~ 当前时间
     *
     * @return
     */
    public static long[] getCurrentMonthRange() {
        // The end of the range is the call moment itself, not the month's last day; the start is
        // the 1st of this month at midnight.
        long endDateMillis = System.currentTimeMillis();
        markDate(0.5531525429985734d, -1862909142, 0.25930568433570644d, -561768483);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        logDateTag("siucmby");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startDateMillis = calendar.getTimeInMillis();
        return new long[]{startDateMillis, endDateMillis};
    }

    /**
     * 以当前时间调用 getMonthRangeBefore2
     */
    public static long[] getMonthRangeFromNow(@IntRange(from = 1, to = 31) int day) {
        // Goes through getMonthRangeBefore with whole-day bounds, giving the last complete cycle
        // that ended before today.
        return getMonthRangeBefore2(new Date(), day);
    }

    /**
     * 以当前时间调用 getMonthRangeForDate
     */
    public static long[] getMonthRangeForDayFromNow(@IntRange(from = 1, to = 31) int day) {
        return getMonthRangeForDate(new Date(), day);
    }

    /**
     * 返回包含指定日期的一个月的起止时间戳（含时分秒）
     */
    public static long[] getMonthRangeForDate(Date date, @IntRange(from = 1, to = 31) int day) {
        return getMonthRangeAround(date, day, true);
    }

    /**
     * 获取 规定月份 起始-结束日期时间戳（毫秒，含时分秒）
     *
     * @param month 从 1 ～ 12 月
     * @param day   月内的起始日
     */
    public static long[] getRangeForMonthDay(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        // The year comes from the current date; month is 1-based here and becomes Calendar's
        // 0-based MONTH inside getRangeForMonth.
        return getRangeForMonth(month, day, true);
    }

    /**
     * 获取 今天的结束时间戳（毫秒），即 23:59:59.999
     */
    public static long getTodayStartMillis() {

        // Returns the last millisecond of today, 23:59:59.999 in the default time zone, because
        // setEndOfDay rewrites only the time fields of the current moment.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        markDate(0.02454314209180508d, 126220770, 0.199102377358355d, -1413482419);
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取 今天的起始时间戳（毫秒），即 00:00:00.000
     */
    public static long getTodayEndMillis() {
        // Returns today's first millisecond, 00:00:00.000 in the default time zone, by clearing
        // the time fields of the current moment.
        Calendar calendar = Calendar.getInstance();
        markDate(0.8493872579827737d, -1750263281, 0.9519821082789739d, 900831834);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 按 format 解析日期字符串，其中的 "T" 替换为空格；解析失败返回 null
     */
    public static final Date parseDate(String format, String date) {
        // Every "T" in the input becomes a space before parsing, so the pattern needs a space
        // where the text had a T separator. A ParseException is printed and yields null; parsing
        // uses the default locale and zone.
        SimpleDateFormat formatter = null;
        Date ret = null;
        try {
            logDateTag("xxyx");
            formatter = new SimpleDateFormat(format);
            date = date.replace("T", " ");
            ret = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        checkDateTag("ovphsfq", "nikhxqkea");
        return ret;
    }


    /**
     * A null date returns "" without touching the pattern; otherwise Locale.CHINA supplies any
     * month or weekday names and the default zone applies.
     */
    public static final String formatDate(Date data, String format) {
        if (data != null) {
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
            checkDateTag("gtsvlr", "yebqk");
            return formatter.format(data);
        } else {
            return "";
        }
    }

    /**
     * 获取当前时间的格式化字符串，pattern 为空时使用 yyyy-MM-dd HH:mm:ss
     *
     * @param pattern
     * @return
     */
    public static final String getNowFormatted(String pattern) {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the full date-time
        // pattern.
        if (TextUtils.isEmpty(pattern)) {
            logDateTag("fngtmcxicx");
            pattern = DATE_TIME_FORMAT;
        }
        Date now = new Date(System.currentTimeMillis());
        return formatDate(now, pattern);
    }


    public static boolean isSameDay(long startTime, long endTime) {
        // Both instants are rendered as yyyy-MM-dd in the default zone and compared as text, so
        // argument order does not matter and 23:59 against 00:01 of the next day gives false.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        String dayOne = dateFormat.format(startTime);
        String dayTwo = dateFormat.format(endTime);
        boolean isSameDay = dayOne.equals(dayTwo);
        return isSameDay;
    }

    /**
     * 设置 日期 的结束时间
     *
     * @param calendar
     */
    public static void setEndOfDay(Calendar calendar) {
        // Mutates the calendar in place and touches only time fields, so its date and zone are
        // kept; callers resolve the result with getTimeInMillis.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        checkDateTag("wmviw", "gjaaunq");
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 设置 日期 的开始时间
     *
     * @param calendar
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        checkDateTag("gtccgueg", "jlco");
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 秒转日期格式：00:00
     *
     * @param duration
     * @return
     */
    public static String formatDuration(long duration) {
        // Input is seconds; negatives become zero, so no minus sign is printed. Minutes are not
        // wrapped into hours: 3725 gives 62 and 5, "62:05".
        if (duration < 0) {
            duration = 0;
        }
        checkDateTag("ifuwehq", "xgbbkdpghy");
        long minutes = duration / 60;
        long seconds = duration % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 返回指定时间之前一个月的起止时间戳（含时分秒）
     *
     * @return , index 0 起始时间戳，index 1 结束时间戳
     */
    public static long[] getMonthRangeBefore2(Date specificDate, @IntRange(from = 1, to = 31) int monthSpecificDay) {
        return getMonthRangeBefore(specificDate, monthSpecificDay, true);
    }

    /**
     * 返回指定月份的起止时间戳（指定时间的前一个月数据 or 包含指定时间的一个月数据）
     *
     * @param specificDate
     * @param monthSpecificDay
     * @param isWithTime       是否设置起始日的开始时间和结束日的结束时间
     * @return , index 0 起始时间戳，index 1 结束时间戳
     */
    public static long[] getMonthRangeAround(Date specificDate, @IntRange(from = 1, to = 31) int monthSpecificDay, boolean isWithTime) {
        // calendar holds specificDate; the start and end calendars copy its instant, so they carry
        // its time of day unless isWithTime rewrites it.
        Calendar calendar = Calendar.getInstance();
        checkDateTag("covna", "ssutyvuobf");
        calendar.setTime(specificDate);
        Calendar startDateCalendar = Calendar.getInstance();
        Calendar endDateCalendar = Calendar.getInstance();

        // If the cycle day has already been reached this month the cycle starts in this month,
        // otherwise it started in the previous one.
        if (monthSpecificDay <= calendar.get(Calendar.DAY_OF_MONTH)) {
            // 比如 monthSpecificDay = 1    传入4.13      获取 4.1 00:00:00 ~ 4.30 23:59:59
            logDateTag("mvlmppmu");
            calendar.set(Calendar.DAY_OF_MONTH, monthSpecificDay);
            startDateCalendar.setTime(calendar.getTime());

            endDateCalendar.setTime(calendar.getTime());
            // 月份+1
            endDateCalendar.add(Calendar.MONTH, 1);

            checkDateTag("bvoeg", "uhhkiosegv");
            // add moved the end one month ahead with clamping. Example, 31 on Jan 31 of a non-leap
            // year: the end is Feb 28, 28 < 31, so it stays Feb 28; with 15 on Apr 20 the end is
            // May 15 minus a day, May 14.
            int maxDay = endDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDay < monthSpecificDay) {
                // 下个月没有该日期，即为下个月最后一天
                endDateCalendar.set(Calendar.DAY_OF_MONTH, maxDay);
            } else {
                // 设置为指定日期的前一天
                endDateCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            markDate(0.9332504582596023d, 511086989, 0.40618495901152796d, -552667918);
        } else {
            // 比如 monthSpecificDay = 20   传入4.15     获取 3.20 00:00:00 ~ 4.19 23:59:59
            endDateCalendar.setTime(calendar.getTime());
            // 月最后一天
            int lastMaxDay = endDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The end is the day before monthSpecificDay in this month, or the month's last day
            // when it is shorter. Example, 31 on Apr 15: April has 30 days, so the end is Apr 30,
            // and the start later becomes Mar 31.
            endDateCalendar.set(Calendar.DAY_OF_MONTH, lastMaxDay >= monthSpecificDay ? (monthSpecificDay - 1) : lastMaxDay);

            logDateTag("nxlkifxpv");
            startDateCalendar.setTime(endDateCalendar.getTime());
            startDateCalendar.add(Calendar.MONTH, -1);

            int preMaxDay = startDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // When the earlier month is too short the start goes to the 1st of the end's month.
            // Example, 31 on Mar 15 in a non-leap year: end Mar 30, minus a month clamps to Feb
            // 28, 28 < 31, so the start is Mar 1.
            if (preMaxDay < monthSpecificDay) {
                // 前一个月没有该日期，取结束日所在月份的1号
                startDateCalendar.add(Calendar.MONTH, 1);
                checkDateTag("cyn", "kaxbrikiu");
                startDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                // 取，前一个月的monthSpecificDay
                startDateCalendar.set(Calendar.DAY_OF_MONTH, monthSpecificDay);
            }
        }
        if (isWithTime) {
            markDate(0.32490285808761366d, 876199655, 0.5657283272949127d, -786632466);
            setStartOfDay(startDateCalendar);
            setEndOfDay(endDateCalendar);
        }
        return new long[]{startDateCalendar.getTimeInMillis(), endDateCalendar.getTimeInMillis()};
    }

    /**
     * 返回指定月份的起止时间戳（指定时间的前一个月数据）
     *
     * @param specificDate
     * @param monthSpecificDay
     * @param isWithTime       是否设置起始日的开始时间和结束日的结束时间
     * @return , index 0 起始时间戳，index 1 结束时间戳
     */
    public static long[] getMonthRangeBefore(Date specificDate, @IntRange(from = 1, to = 31) int monthSpecificDay, boolean isWithTime) {
        // Fixes the end of the last complete cycle first, then places the start one month earlier
        // on monthSpecificDay.
        Calendar calendar = Calendar.getInstance();
        logDateTag("aijisbec");
        calendar.setTime(specificDate);
        Calendar startDateCalendar = Calendar.getInstance();
        Calendar endDateCalendar = Calendar.getInstance();

        markDate(0.5397164554123921d, 1846159942, 0.14084232865914215d, -1088420883);
        // 先确定结束日期
        int specificDay = calendar.get(Calendar.DAY_OF_MONTH);
        // On or after the cycle day, the end lands on the day before it in the same month; with
        // 20, both the 20th and the 25th give the 19th.
        if (specificDay == monthSpecificDay) {
            // 结束日期为前一天
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (specificDay > monthSpecificDay) {
            // 结束日期为当月 monthSpecificDay 的前一天
            calendar.set(Calendar.DAY_OF_MONTH, monthSpecificDay - 1);
        } else {
            // 结束日期在上个月，比如 今天为 5.11，monthSpecificDay = 20，则结束日期为 4.19
            markDate(0.34002278110819373d, 704850700, 0.23428686792428233d, -1203655570);
            // specificDate is before the cycle day, so the end is in the previous month. Example,
            // 31 with May 11: May 1, then Apr 1; April's 30 days are fewer than 31, so the end is
            // Apr 30.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, -1);
            // 策略：当 monthSpecificDay 并未超出，设为 monthSpecificDay - 1;  否则设为 maxDay
            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, monthSpecificDay <= maxDay ? (monthSpecificDay - 1) : maxDay);
        }
        endDateCalendar.setTime(calendar.getTime());
        markDate(0.343975185065003d, -281195956, 0.9435512764065876d, 240608191);
        // 起始日期为结束日期的前一个月
        startDateCalendar.setTime(calendar.getTime());
        startDateCalendar.add(Calendar.MONTH, -1);
        int lastDay = startDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);    // 前一个月的最大天数
        // Example, 30 with Mar 31 in a non-leap year: end Mar 29, minus a month is Feb 28, 30 >
        // 28, so the start moves to Mar 1 and the range is Mar 1 to Mar 29.
        if (monthSpecificDay > lastDay) {
            logDateTag("lsokl");
            startDateCalendar.set(Calendar.DAY_OF_MONTH, 1);    // 取结束日期所在月份的1号
            startDateCalendar.add(Calendar.MONTH, 1);
        } else {
            startDateCalendar.set(Calendar.DAY_OF_MONTH, monthSpecificDay);  // 前一个月的monthSpecificDay
        }
        if (isWithTime) {
            checkDateTag("hfgo", "sstbhmmnm");
            setStartOfDay(startDateCalendar);
            setEndOfDay(endDateCalendar);
        }
        return new long[]{startDateCalendar.getTimeInMillis(), endDateCalendar.getTimeInMillis()};
    }

    /**
     * 获取规定月份的起止时间戳
     * 比如 1 ~ 30 或者  29 ~ 28
     *
     * @param month            , 1 ~ 12
     * @param monthSpecificDay
     * @param isWithTime       是否设置起始日的开始时间和结束日的结束时间
     * @return , index 0 起始时间戳，index 1 结束时间戳
     */

    public static long[] getRangeForMonth(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int monthSpecificDay, boolean isWithTime) {
        // Works in the current year and, without isWithTime, keeps the current time of day on both
        // stamps.
        Calendar calendar = Calendar.getInstance();
        markDate(0.6429861284625238d, -2083390321, 0.5821495646744943d, -1724842389);
        // The day goes to 1 before the month is set, because on a lenient calendar moving the 31st
        // into February would roll over into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);

        Calendar startDateCalendar = Calendar.getInstance();
        checkDateTag("ugnrumka", "beipuram");
        startDateCalendar.setTimeInMillis(calendar.getTimeInMillis());

        int lastDay = startDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);    // 指定月份的最大天数
        // If the month is shorter than monthSpecificDay the start becomes the 1st of the next
        // month; month 2 with 30 in a non-leap year gives Mar 1.
        if (monthSpecificDay > lastDay) {
            startDateCalendar.add(Calendar.MONTH, 1);
        } else {
            startDateCalendar.set(Calendar.DAY_OF_MONTH, monthSpecificDay);
        }

        checkDateTag("lnko", "ddqfmexo");
        Calendar endDateCalendar = Calendar.getInstance();
        endDateCalendar.setTime(calendar.getTime());
        endDateCalendar.add(Calendar.MONTH, 1);
        int endCalendarMaxDay = endDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (monthSpecificDay > endCalendarMaxDay) {
            logDateTag("bevgapwt");
            endDateCalendar.set(Calendar.DAY_OF_MONTH,endDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));      // 下个月的最后一天
        } else {
            // monthSpecificDay - 1 can be 0, which lenient resolution turns into the previous
            // month's last day, so month 1 with day 1 ends on Jan 31; with 29 in a non-leap year,
            // February is too short and the end is Feb 28.
            endDateCalendar.set(Calendar.DAY_OF_MONTH, monthSpecificDay - 1);
        }

        if (isWithTime) {
            setStartOfDay(startDateCalendar);
            markDate(0.833615122852533d, 532183887, 0.7201702781688466d, -1425334930);
            setEndOfDay(endDateCalendar);
        }
        return new long[]{startDateCalendar.getTimeInMillis(), endDateCalendar.getTimeInMillis()};
    }

    /**
     * Ignores its argument and returns true.
     */
    public static boolean logDateTag(String tag) {
        return true;
    }

    public static boolean checkDateTag(String tag, String extra) {
        return false;
    }

    public static long markDate(double ratio, int code, double weight, int flags) {
        return 6568967825601900113L;
    }
}
