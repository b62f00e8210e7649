/*
 * Formats epoch milliseconds and Date objects into many fixed text patterns, parses a few text
 * forms back, and answers calendar questions such as same day, yesterday, this year, or whether a
 * time has passed. Most patterns are static SimpleDateFormat fields built once at class load,
 * using the default locale and zone of that moment. A few methods build a new formatter on each
 * call so they can use a given locale, the current app language, or a fixed zone. Most formatting
 * methods catch any exception and return null instead of throwing; getSdf19 to getSdf21 return an
 * empty string. Countdown helpers split a millisecond duration into day, hour, minute and second
 * parts.
 */
package com.elsalix.base_lib.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.elsalix.base_lib.storage.MMKVUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtil {
    /**
     * Every static formatter captures Locale.getDefault() and the default time zone when the class
     * loads, so a later change of device locale or zone is not reflected in their output.
     */
    private static final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Lowercase hh is the 12-hour clock with no AM/PM field; getDate_M1d1y1(String) parses its
     * input with this pattern.
     */
    private static final SimpleDateFormat sdf1_1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
    private static final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
    private static final SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static final SimpleDateFormat sdf4 = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final SimpleDateFormat sdf5 = new SimpleDateFormat("MM-dd", Locale.getDefault());
    private static final SimpleDateFormat sdf6 = new SimpleDateFormat("MM.dd", Locale.getDefault());
    private static final SimpleDateFormat sdf7 = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
    private static final SimpleDateFormat sdf8 = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    private static final SimpleDateFormat sdfUsa = new SimpleDateFormat("MMM dd,yyyy HH:mm a", Locale.getDefault());
    private static final SimpleDateFormat sdf9 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
    private static final SimpleDateFormat sdf10 = new SimpleDateFormat("MMM dd", Locale.getDefault());
    private static final SimpleDateFormat sdf11 = new SimpleDateFormat("MM/dd", Locale.getDefault());
    private static final SimpleDateFormat sdf12 = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
    private static final SimpleDateFormat sdf13 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    private static final SimpleDateFormat sdf14 = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    private static final SimpleDateFormat sdf15 = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault());
    private static final SimpleDateFormat sdf16 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    private static final SimpleDateFormat sdf17 = new SimpleDateFormat("MM dd,yyyy HH:mm:ss", Locale.getDefault());
    private static final SimpleDateFormat sdf18 = new SimpleDateFormat("MM dd,yyyy ", Locale.getDefault());
    private static final SimpleDateFormat sdf19 = new SimpleDateFormat("yyyy dd'th',MMM HH:mm:ss", Locale.getDefault());
    private static final SimpleDateFormat sdf20 = new SimpleDateFormat("MMM dd,yyyy HH:mm:ss", Locale.getDefault());
    private static final SimpleDateFormat sdf21 = new SimpleDateFormat("MM'月' dd,yyyy HH:mm:ss", Locale.getDefault());
    private static final SimpleDateFormat sdf22 = new SimpleDateFormat("MM,dd yyyy ", Locale.getDefault());
    private static final SimpleDateFormat sdf23 = new SimpleDateFormat("MMM dd,yyyy", Locale.getDefault());
    private static final SimpleDateFormat sdf24 = new SimpleDateFormat("MM-dd,HH:mm ", Locale.getDefault());
    private static final String format27 = "MMM dd, hh:mm a";
    /**
     * These two fields take the app language once, at class load; getSdf26 and getSdf28 build new
     * formatters with the same patterns on every call, so their output follows the language at
     * call time.
     */
    private static final SimpleDateFormat sdf26 = new SimpleDateFormat("hh:mm a", getAppLocal());
    private static final SimpleDateFormat sdf28 = new SimpleDateFormat("EEEE,MMM dd", getAppLocal());
    private static final SimpleDateFormat sdf29 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static String getLongToStringTime(long t) {
        try {
            return sdf9.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the current app language to a formatting locale: exactly "zh" gives Locale.CHINESE, and
     * any other value gives Locale.ENGLISH. It also logs the current language next to the
     * "Language" value stored in MMKV.
     */
    private static Locale getAppLocal() {
        LogUtils.d(LanguageUtils.INSTANCE.getCurrentLanguage(), MMKVUtils.getInstance().getString("Language"));
        if (LanguageUtils.INSTANCE.getCurrentLanguage().equals("zh")) {
            return Locale.CHINESE;
        } else {
            return Locale.ENGLISH;
        }
    }

    public static String getDate_y1M1d1h1m1(long t) {
        try {
            return sdf15.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDate_M1d1y1(long t) {
        try {
            return sdf13.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a "yyyy-MM-dd hh:mm:ss" string and reformats only its date part as MM/dd/yyyy;
     * returns null when parsing fails.
     */
    public static String getDate_M1d1y1(String timeString) {
        try {
            Date date = sdf1_1.parse(timeString);
            return sdf13.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSdf17(long t) {
        try {
            return sdf17.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSdf24(long t) {
        try {
            return sdf24.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSdf18(long t) {
        try {
            return sdf18.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSdf26(long t) {
        try {
            return new SimpleDateFormat("hh:mm a", getAppLocal()).format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the locale in effect at call time, unlike the static fields, because the two-argument
     * overload builds its formatter on each call.
     */
    public static String getSdf27(long t) {
        return getSdf27(t, Locale.getDefault());
    }

    public static String getSdf27(long t, Locale locale) {
        try {
            return new SimpleDateFormat("MMM dd, hh:mm a", locale).format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSdf28(long t) {
        try {
            return new SimpleDateFormat("EEEE,MMM dd", getAppLocal()).format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getCurrentTime_y1M1d1h1m1s1(long t) {
        try {
            return sdf1.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getCurrentTime_y1M1d1h1() {
        try {
            return sdf3.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTime_y1M1d1h1(long t) {
        try {
            return sdf3.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reduces a timestamp to local midnight of the same day by formatting it as yyyy-MM-dd and
     * parsing that back, which drops the hours, minutes, seconds and milliseconds; returns 0 if
     * either step fails.
     */
    public static Long getSecondTimeToDateTime(long time) {
        try {
            return sdf3.parse(sdf3.format(time)).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns 0 when both times fall on the same MM/dd/yyyy day in the default zone; otherwise the
     * sign comes from String.compareTo on those texts, which compares month first, then day, then
     * year. If formatting throws, the initial 1 is returned.
     */
    public static int compareTime(long time) {
        int result = 1;
        try {
            String currentTime = sdf13.format(time);
            String nowTime = sdf13.format(new Date());
            result = currentTime.compareTo(nowTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds "<English weekday> HH:mm". Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for
     * Saturday, and the chain below maps each value to its English name.
     */
    public static String getWeekHM(long time) {
        String paramName = getHourAndMinute(time);
        Calendar cal = Calendar.getInstance();
        Date date = new Date(time);
        try {
            cal.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String paramWeek = "";
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        if (1 == weekday) {
            paramWeek = "Sunday";
        } else if (2 == weekday) {
            paramWeek = "Monday";
        } else if (3 == weekday) {
            paramWeek = "Tuesday";
        } else if (4 == weekday) {
            paramWeek = "Wednesday";
        } else if (5 == weekday) {
            paramWeek = "Thursday";
        } else if (6 == weekday) {
            paramWeek = "Friday";
        } else if (7 == weekday) {
            paramWeek = "Saturday";
        }
        return paramWeek + " " + paramName;
    }

    public static String getHourAndMinute(long times) {
        try {
            return sdf4.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns only "HH:mm" when the timestamp is on today's local date, and "yyyy-MM-dd HH:mm" for
     * any other day.
     */
    public static String formatTimestamp(long timestamp) {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar timestampCalendar = Calendar.getInstance();
        timestampCalendar.setTimeInMillis(timestamp);
        if (isSameDay(nowCalendar, timestampCalendar)) {
            return sdf4.format(timestampCalendar.getTime());
        }
        return sdf29.format(timestampCalendar.getTime());
    }

    /**
     * Two instants are on the same day when both YEAR and DAY_OF_YEAR match; DAY_OF_YEAR alone
     * would also match the same date in another year.
     */
    private static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }


    public static String getCurrentHM() {
        try {
            return sdf4.format(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFormatMMMDD(long times) {
        try {
            return sdf10.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFormatMMDD(long times) {
        try {
            return sdf11.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFormatMMDDHM(long times) {
        try {
            return sdf12.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMM1dd1HHmm(long times) {
        try {
            return sdf7.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMM1yyyy1HHmm(long times) {
        try {
            return sdf9.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMMDDYYYY2(long times) {
        try {
            return sdf16.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMMDDYYYY(long times) {
        try {
            return sdf9.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMMDDYYYYHHMMss(long times) {
        try {
            return sdf9.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getYYMMDD(Date date) {
        try {
            return sdf14.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getYYMMDD2(Date date) {
        try {
            return sdf3.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a boxed Long, so the catch branch can hand back null.
     */
    public static Long getNowCurrentMillis() {
        try {
            return new Date().getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMM1dd1(long times) {
        try {
            return sdf8.format(times);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 字符串转换成日期
     *
     * @param str
     * @return date
     */
    public static Date StrToDateGMT(String str) {
        Date date = null;
        try {
            date = sdf3.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as GMT+8 wall time. If that fails, the whole string is taken as
     * epoch milliseconds, so "1000" becomes one second after the epoch. Returns null for null or
     * empty input, or when neither reading works.
     */
    public static Date StrToDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date date = null;
        try {
            date = format.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                long times = Long.parseLong(str);
                date = new Date(times);
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
            }

        }

        return date;
    }

    /**
     * True only when the text parses as "yyyy-MM-dd HH:mm:ss" in the default zone and falls before
     * now; a parse failure gives false.
     */
    @Deprecated
    public static boolean compareDate(String data) {
        Date nowTime = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        boolean result = false;
        try {
            result = df.parse(data).before(nowTime);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (result) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The offset in timeZone is in milliseconds and is added to the parsed local time before the
     * comparison. For example, an offset of 3600000 treats the given time as one hour later.
     * Returns false when parsing fails.
     */
    public static boolean compareWithCurrentTime(String data, long timeZone) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            //解析时间并加上偏移量
            long paramTime = df.parse(data).getTime() + timeZone;
            //获取到当前的时间long
            long currentTime = System.currentTimeMillis();
            //比较时间
            Log.e("compareWithCurrentTime", "paramTime: " + paramTime + ", currentTime: " + currentTime);
            return paramTime < currentTime;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取时间计数
     *
     * @param countDownTime
     * @return
     */
    private static long[] getCountDownTimeArray(long countDownTime) {
        // Each division takes a whole unit and the modulo keeps the remainder for the next one;
        // leftover milliseconds below a second are dropped. For example, 90061000 ms gives {1, 1,
        // 1, 1}.
        long[] time = new long[4];
        time[0] = countDownTime / (24 * 60 * 60 * 1000);
        countDownTime = countDownTime % (24 * 60 * 60 * 1000);
        time[1] = countDownTime / (60 * 60 * 1000);//hour;
        countDownTime = countDownTime % (60 * 60 * 1000);
        time[2] = countDownTime / (60 * 1000);//minute;
        countDownTime = countDownTime % (60 * 1000);
        time[3] = countDownTime / (1000);//second;
        return time;
    }

    public static String[] getCountTimeTextArray(long countDownTime) {
        return getCountTimeTextArray(countDownTime, false);
    }

    /**
     * With isShowDay false, the days are folded into the hours, so 1 day 1 hour becomes hour 25.
     */
    public static String[] getCountTimeTextArray(long countDownTime, boolean isShowDay) {
        long[] countDownTimeArray = getCountDownTimeArray(countDownTime);
        long day = countDownTimeArray[0];
        long hour = countDownTimeArray[1];
        long minute = countDownTimeArray[2];
        long second = countDownTimeArray[3];

        String dayStr = "";
        if (isShowDay) {
            dayStr = dayStr + countDownTimeArray[0];
        } else {//不展示天,转化为时
            hour = hour + day * 24;
        }
        // The hour/10 and hour%10 pair pads to two digits, so 5 gives "05" and 25 gives "25";
        // hours of 100 or more still print in full, because hour/10 then has two digits. The day
        // string is never padded.
        String hourStr = hour / 10 + "" + hour % 10;
        String minuteStr = minute / 10 + "" + minute % 10;
        String secondStr = second / 10 + "" + second % 10;
        if (isShowDay) {
            return new String[]{dayStr, hourStr, minuteStr, secondStr};
        }
        return new String[]{hourStr, minuteStr, secondStr};
    }

    /**
     * Formatting today as yyyy-MM-dd and parsing it back sets the time to local midnight. The week
     * number is then read with Monday as the first day of the week and returned as "YEAR-WEEK",
     * for example "2-digit year value" style text such as "yyyy-7".
     */
    public static String getCurrentWeekOfYear() {
        String currentTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date startDate = null;
        try {
            startDate = dateFormatter.parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar myCal = Calendar.getInstance();
        myCal.setFirstDayOfWeek(Calendar.MONDAY);
        myCal.setTime(startDate);
        return myCal.get(Calendar.YEAR) + "-" + (myCal.get(Calendar.WEEK_OF_YEAR));
    }

    /**
     * 功能：时间戳转时分秒
     *
     * @return
     */
    public static String getHourAndMinuteAndSecond(long times) {
        try {
            // Formatting in UTC shows a duration in milliseconds as a clock reading with no zone
            // shift, so 3723000 gives "01:02:03". Durations of 24 hours or more wrap around, so
            // 90061000 gives "01:01:01".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            TimeZone timeZoneUTC = TimeZone.getTimeZone("GMT+00:00"); // UTC时区
            simpleDateFormat.setTimeZone(timeZoneUTC);
            return simpleDateFormat.format(times);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断日期是否过期
     *
     * @param date
     * @return
     */
    public static boolean isTimeExpired(String date) {
        // Uses StrToDate's parsing rules; text that cannot be parsed counts as not expired.
        boolean isMismatch = false;
        Date nowTime = new Date(System.currentTimeMillis());
        Date dataTime = DateUtil.StrToDate(date);
        if (dataTime != null) {
            isMismatch = dataTime.before(nowTime); //过期
        }
        return isMismatch;

    }


    /**
     * 获取明天0点时间戳
     *
     * @return
     */
    public static long getTomorrowStartTime() {
        Calendar calendar = Calendar.getInstance();
        // The Calendar is lenient, so moving past the last day of the year rolls over into the
        // first day of the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取明天23：59时间戳
     *
     * @return
     */
    public static long getTomorrowEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 如果是当天：获取字符串时分
     *
     * @param tipDate
     * @return
     */
    public static String getToolsPriceCautionTime(String tipDate) {
        // Given a 19-character "yyyy-MM-dd HH:mm:ss" text that contains today's MM-dd, the first
        // branch keeps indexes 11 to 15, which is "HH:mm". For other days, the second branch cuts
        // from index 5 to length minus 3, which gives "MM-dd HH:mm". Null, empty and shorter text
        // is returned unchanged.
        if (!TextUtils.isEmpty(tipDate)) {
            if (tipDate.contains(sdf5.format(System.currentTimeMillis())) && tipDate.length() > 8) {
                tipDate = tipDate.substring(tipDate.length() - 8, tipDate.length() - 3);
            } else if (tipDate.length() > 5) {
                tipDate = tipDate.substring(5, tipDate.length() - 3);
            }
        }
        return tipDate;
    }

    /**
     * 倒计时的获取
     *
     * @param countDownTime
     * @return
     */
    public static String getLastTime(Long countDownTime) {
        // The argument must not be null, because unboxing it would throw. Hours are not capped at
        // 24, so 90061000 ms gives "25:01:01". Each part is padded to two digits only when its
        // text is one character long.
        Long hour = countDownTime / (60 * 60 * 1000);//hour;
        Long minute = (countDownTime - hour * (60 * 60 * 1000)) / (60 * 1000);//minute;
        Long second = (countDownTime - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;//second;
        String minuteStr = minute.toString();
        if (1 == minuteStr.length()) {
            minuteStr = "0" + minuteStr;
        }
        String hourStr = hour.toString();
        if (1 == hourStr.length()) {
            hourStr = "0" + hourStr;
        }
        String secondStr = second.toString();
        if (1 == secondStr.length()) {
            secondStr = "0" + secondStr;
        }
        //拼接时间
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }


    public static String getSdf19(Long time) {
        try {
            return sdf19.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSdf20(Long time) {
        try {
            return sdf20.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSdf21(Long time) {
        try {
            return sdf21.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSdf22(long t) {
        try {
            return sdf22.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSdf23(long t) {
        try {
            return sdf23.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 关注消息的时间规则
     *
     * @param context
     * @param intervalMillis
     * @return
     */
    public static String formatNewFollowTime(Context context, long intervalMillis) {
        // Today's timestamps are shown as a time only, in the device's 12- or 24-hour style
        // through DateUtils; all others are shown as MM/dd/yyyy.
        if (DateUtils.isToday(intervalMillis)) {
            return DateUtils.formatDateTime(context, intervalMillis, DateUtils.FORMAT_SHOW_TIME);
        } else {
            return getDate_M1d1y1(intervalMillis);
        }
    }


    /**
     * 时间规则：
     * 当年: Nov 06
     * 不是当年: Nov 06,2019
     *
     * @param intervalMillis
     * @return
     */
    public static String formatTimelineMessage(long intervalMillis) {
        // Uses "MMM dd" for the current year and "MMM dd,yyyy" for any other year, both in the
        // default locale.
        if (isThisYear(intervalMillis)) {
            return getFormatMMMDD(intervalMillis);
        } else {
            return getSdf23(intervalMillis);
        }
    }

    /**
     * 是否是昨天
     *
     * @param date1 毫秒值
     * @return
     */
    public static boolean isYesterday(long date1) {
        // Subtracting one day from now through Calendar.add handles month and year boundaries; the
        // target then only needs the same year, month and day of month.
        Calendar nowCalendar = Calendar.getInstance();
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(date1);
        // 当前时间减一天，与目标时间比较年月日
        nowCalendar.add(Calendar.DAY_OF_MONTH, -1);
        boolean yesterday =
                nowCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)
                        && nowCalendar.get(Calendar.MONTH) == targetCalendar.get(Calendar.MONTH)
                        && nowCalendar.get(Calendar.DAY_OF_MONTH) == targetCalendar.get(Calendar.DAY_OF_MONTH);
        return yesterday;
    }

    /**
     * 注意这是是否是今年，
     *
     * @param paramTimeMillis 毫秒值
     * @return
     */
    public static boolean isThisYear(long paramTimeMillis) {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(paramTimeMillis);
        return nowCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR);
    }

    /**
     * 当地时间转成UTC时间
     *
     * @param localTime
     * @return
     */
    public static String localToUTC(String localTime) {
        // Parses the text in the default zone and subtracts that zone's standard and DST offsets
        // at the parsed instant. The result is formatted again in the default zone, so the text
        // shows UTC wall time; in a UTC+8 zone, 10:00:00 becomes 02:00:00. Returns null on a parse
        // failure.
        SimpleDateFormat localFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date localDate = null;
        try {
            localDate = localFormater.parse(localTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        long localTimeInMillis = localDate.getTime();
        /** long时间转换成Calendar */
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(localTimeInMillis);
        /** 取得时间偏移量 */
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        /** 取得夏令时差 */
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        /** 从本地时间里扣除这些差量，即可以取得UTC时间*/
        calendar.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        /** 取得的时间就是UTC标准时间 */
        Date utcDate = new Date(calendar.getTimeInMillis());
        return localFormater.format(utcDate);
    }

    /**
     * UTC时间转当地时间
     *
     * @param utcTime
     * @return
     */
    public static String utcToLocal(String utcTime) {
        // The same formatter parses the text as UTC and is then switched to the default zone
        // before formatting. The setTimeZone call must come between those two steps, or the output
        // would equal the input. Returns null on a parse failure.
        SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));//时区定义并进行时间获取
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        utcFormater.setTimeZone(TimeZone.getDefault());
        return utcFormater.format(gpsUTCDate.getTime());
    }

}
