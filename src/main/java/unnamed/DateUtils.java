/*
 * Formats and compares times for display, mostly in the device's default locale and time zone.
 * Shared static formatters serve the fixed patterns, while some methods build a fresh formatter on
 * each call. Most methods catch their own exceptions and fall back to an empty string, zero or the
 * current time instead of throwing. timeAgo turns a past timestamp into a Chinese relative label,
 * and getDayPeriod buckets the hour that currentHour reports.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳工具类
 */
public class DateUtils {

    public static final String MONTH_DAY_PATTERN = "MM月dd日";

    /**
     * Each of these formatters is built once, when the class loads, with the locale that is
     * current at that moment.
     */
    public final static SimpleDateFormat HOUR_FORMAT = new SimpleDateFormat("HH", Locale.getDefault());
    public final static SimpleDateFormat DATE_HOUR_FORMAT = new SimpleDateFormat("yyyy年MM月dd日 HH", Locale.getDefault());

    public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    /**
     * 12小时制
     */
    public static SimpleDateFormat timeFormat12 = new SimpleDateFormat("hh:mm", Locale.getDefault());
    /**
     * 24小时制
     */
    public static SimpleDateFormat timeFormat24 = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * 格式化时间
     */
    public static String formatClockTime(Context context, long millSecond) {
        String sNowTime = timeFormat24.format(millSecond);

        // Reads the system 12/24-hour setting. Only the exact value "12" picks the 12-hour
        // pattern; any other value, including null, keeps the 24-hour text from above.
        String sTimeData = android.provider.Settings.System.getString(context.getContentResolver(), android.provider.Settings.System.TIME_12_24);
        if ("12".equals(sTimeData)) {
            try {
                sNowTime = timeFormat12.format(millSecond);
            } catch (Exception e) {

            }
        } else {
            sNowTime = timeFormat24.format(millSecond);
        }
        return sNowTime;
    }

    /**
     * 获取当前日期及时间[小时]，格式：yyyy年MM月dd日 HH
     */
    public static String currentDateHour() {
        try {
            return DATE_HOUR_FORMAT.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前小时，格式：12
     */
    public static int currentHour() {
        int hour = 0;
        try {
            // Formats the hour as two digits and parses it, so "07" becomes 7; on any failure the
            // result stays 0.
            hour = Integer.parseInt(HOUR_FORMAT.format(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hour;
    }

    /**
     * 根据时间戳获取星期几
     */
    public static String getWeekdayName(long dateMillis) {
        String weekDay = "";
        Date date = new Date(dateMillis);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers days from 1 (Sunday) to 7 (Saturday). Each value maps to one Chinese
        // name, and any other value leaves the result empty.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == 1) {
            weekDay += "星期日";
        }
        if (dayOfWeek == 2) {
            weekDay += "星期一";
        }
        if (dayOfWeek == 3) {
            weekDay += "星期二";
        }
        if (dayOfWeek == 4) {
            weekDay += "星期三";
        }
        if (dayOfWeek == 5) {
            weekDay += "星期四";
        }
        if (dayOfWeek == 6) {
            weekDay += "星期五";
        }
        if (dayOfWeek == 7) {
            weekDay += "星期六";
        }
        return weekDay;
    }

    public static String getDayPeriod() {
        String dayPeriod = "";
        int curHour = currentHour();
        Log.w("dkk", "curtime hour: " + curHour);
        // Hours 5 to 11 give Morning, 12 to 17 AfterNoon, and all others, such as 4 or 20,
        // Evening. Because currentHour returns 0 on failure, a failure also ends in Evening.
        if (curHour >= 5 && curHour < 12) {
            dayPeriod = "Morning";
        } else if (curHour >= 12 && curHour < 18) {
            dayPeriod = "AfterNoon";
        } else {
            dayPeriod = "Evening";
        }
        return dayPeriod;
    }

    /**
     * 格式化时间，返回多长时间前
     */
    public static String timeAgo(long millSecond) {
        StringBuffer sb = new StringBuffer();
        long currentMillisectond = System.currentTimeMillis();
        long nd = 1000;
        // diff is the gap in milliseconds. A future timestamp makes it negative, so every unit
        // comes out at most 0 and the text falls through to 刚刚.
        long diff = (currentMillisectond - millSecond);
        long second = (long) Math.ceil(diff / nd);
        // For a gap of 90,000 ms, second is 90, minute is ceil(1500 / 1000.0) = 2, hour and day
        // are 1, and month is 0. The minute branch is the first to pass, giving 2分钟前.
        long minute = (long) Math.ceil((diff / 60) / 1000.0F);
        long hour = (long) Math.ceil(((diff / 60) / 60) / 1000.0F);
        long day = (long) Math.ceil((((diff / 24) / 60) / 60) / 1000.0F);
        long month = (long) Math.ceil(((((diff / 30) / 24) / 60) / 60) / 1000.0F);
        long year = (long) Math.ceil((((((diff / 12) / 30) / 24) / 60) / 60) / 1000.0F);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millSecond);
        // These calendar fields feed only the full-date text used when month is 12 or more. MONTH
        // counts from zero, hence the plus one.
        long _year = calendar.get(Calendar.YEAR);
        long _month = calendar.get(Calendar.MONTH) + 1;
        long _day = calendar.get(Calendar.DAY_OF_MONTH);
        long _hour = calendar.get(Calendar.HOUR_OF_DAY);
        long _minute = calendar.get(Calendar.MINUTE);
        // Branches run from the largest unit down, and the first unit above 1 wins. Within that
        // branch a value that reaches the next unit's size is shown as one of the larger unit, so
        // 30 days becomes 1个月.
        if (month - 1 > 0) {
            if (month >= 12) {
                sb.append(_year + "." + _month + "." + _day + " " + _hour + ":" + _minute);
            } else {
                sb.append(month + "个月");
            }
        } else if (day - 1 > 0) {
            if (day >= 30) {
                sb.append("1个月");
            } else {
                sb.append(day + "天");
            }
        } else if (hour - 1 > 0) {
            if (hour >= 24) {
                sb.append("1天");
            } else {
                sb.append(hour + "个小时");
            }
        } else if (minute - 1 > 0) {
            if (minute == 60) {
                sb.append("1个小时");
            } else {
                sb.append(minute + "分钟");
            }
        } else if (second - 1 > 0) {
            if (second == 60) {
                sb.append("1分钟");
            } else {
                sb.append(second + "秒");
            }
        } else {
            sb.append("刚刚");
        }
        // The 前 suffix is left off only for 刚刚 and for the full date (month 12 or more).
        if (month < 12 && !sb.toString().equals("刚刚")) {
            sb.append("前");
        }

        return sb.toString();
    }

    /**
     * 格式化，时分，格式：HH:mm
     */
    public static String formatHourMinute(long millSecond) {
        String date = "";
        // Zero or negative input returns the empty string without formatting.
        if (millSecond <= 0) {
            return date;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(HOUR_MINUTE_PATTERN, Locale.getDefault());
            date = simpleDateFormat.format(new Date(millSecond));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Declared after formatHourMinute uses it, but as a compile-time constant it is inlined, so
     * the order does not matter.
     */
    public static final String HOUR_MINUTE_PATTERN = "HH:mm";

    /**
     * 格式化，月日，格式：MM月dd日
     */
    public static String formatMonthDay(long millSecond) {
        // Unlike formatHourMinute, zero or negative input falls back to the current time, so
        // today's month and day are shown.
        if (millSecond <= 0) {
            millSecond = System.currentTimeMillis();
        }
        String date = "";
        try {
            Date dt = new Date(millSecond);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(MONTH_DAY_PATTERN, Locale.getDefault());
            date = simpleDateFormat.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String currentDate() {
        try {
            return DATE_FORMAT.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将日期转换成时间戳
     */
    public static long parseToMillis(String date, String formatpattern) {
        SimpleDateFormat format = new SimpleDateFormat(formatpattern);
        // Starts as the current time, so an unparseable string returns now instead of throwing. An
        // invalid pattern still throws from the SimpleDateFormat constructor above.
        Date parse = new Date();
        try {
            parse = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse.getTime();
    }


    /**
     * 获取当前时分，格式：HH:mm
     */
    public static String currentHourMinute() {
        try {
            // A fresh local formatter that hides the static timeFormat24 field of the same name
            // inside this method.
            SimpleDateFormat timeFormat24 = new SimpleDateFormat(HOUR_MINUTE_PATTERN, Locale.getDefault());
            return timeFormat24.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断是否同一天
     */
    public static boolean isSameDay(long getVideoTime, long selfTime) {
        Date now = new Date();
        now.setTime(getVideoTime);
        Date date = new Date();
        date.setTime(selfTime);
        // Both instants are read in the default time zone. They count as the same day only when
        // year, month and day of month all match, so 23:59 and 00:01 of the next day differ.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(now);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date);
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
            if (c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)) {
                if (c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isFeatureEnabled() {
        // Returns a constant false without reading any state or setting.
        return false;
    }
}
