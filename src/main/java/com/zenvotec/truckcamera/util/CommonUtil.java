package com.zenvotec.truckcamera.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings, file deletion and the app's version.
 */
public class CommonUtil {

    /**
     * Today as "yyyy-MM-dd", the form of the server's dates.
     */
    public static String getDate() {
        // Uses the device clock and default time zone, as do all the day helpers here.
        return getDateDays(0);
    }

    /**
     * The day that is days away from today, as "yyyy-MM-dd" (-1: yesterday).
     */
    public static String getDateDays(int days) {
        return format("yyyy-MM-dd", days);
    }

    /**
     * The day that is days away from today, as "yyyy年MM月dd日", the form of the phone album's
     * day headers.
     */
    public static String getNextDate(int days) {
        return format("yyyy年MM月dd日", days);
    }

    /**
     * This month, as "yyyy-MM".
     */
    public static String getMonth() {
        return format("yyyy-MM", 0);
    }

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Days from date2 to date1, both in the given pattern; 0 when one of them does not parse.
     */
    public static int getDateCount(String date1, String date2, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            // Both dates are moved to midnight, so with a pattern that carries a time only whole
            // days count.
            long day1 = startOfDay(sdf.parse(date1)).getTimeInMillis();
            long day2 = startOfDay(sdf.parse(date2)).getTimeInMillis();
            // Rounds instead of truncating so a 23-hour daylight-saving day (0.96 days) still
            // counts as 1.
            return (int) Math.round((day1 - day2) / (24 * 60 * 60 * 1000.0));
        } catch (ParseException e) {
            // Also 0 for equal days, so a bad string cannot be told from the same day.
            return 0;
        }
    }

    /**
     * "今天 HH:mm" or "昨天 HH:mm" for today and yesterday, else "yyyy-MM-dd HH:mm".
     */
    public static String compareWithCurrentDate(Date date) {
        if (date == null) {
            return "";
        }
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        // Compared as strings in the default time zone, so "today" is the device's calendar day.
        if (day.equals(getDateDays(0))) {
            return "今天 " + time;
        } else if (day.equals(getDateDays(-1))) {
            return "昨天 " + time;
        }
        return day + " " + time;
    }

    /**
     * Deletes the file at path; true when it is gone.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // False both when deletion fails and when the path is missing or a directory; directories
        // are never deleted.
        return file.isFile() && file.delete();
    }

    /**
     * The app's versionName, "" when unknown.
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The app's versionCode, 0 when unknown.
     */
    public static int getBuildVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String format(String pattern, int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year, e.g. the first of a month with -1 gives the last
        // day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Midnight is taken in the default time zone, the same one the parse used.
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
