/*
 * Converts between Date, Calendar and text for display and for server exchange. Three input shapes
 * are parsed: "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" and "yyyy-MM-dd'T'HH:mm:ss". Parse failures
 * become fallback values instead of exceptions. Every pattern uses the device's default locale, so
 * month and day names follow the user's language.
 */
package com.dralenix.android.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    /**
     * Shared formatters reused across calls; methods that need other patterns build a new
     * SimpleDateFormat on each call.
     */
    private final static DateFormat yyyyMMddFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final static DateFormat yyyyMMddFormatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final static DateFormat MMMddyyyyhmmaFormat = new SimpleDateFormat("MMM dd yyyy h:mm a", Locale.getDefault());
    private final static DateFormat chatTodayFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
    private final static DateFormat hourFormat = new SimpleDateFormat("h a", Locale.getDefault());
    private final static DateFormat chatDateTimeFormat = new SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault());
    private final static DateFormat MMMyyyy = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
    private final static DateFormat MMMMddyyyy = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

    /**
     * Produces the same pattern that toCalenderDate parses, so the two round-trip.
     */
    public static String toServerDateTime(Date date){
        return yyyyMMddFormat.format(date);
    }
    public static String toServerDate(Date date){
        return yyyyMMddFormatDate.format(date);
    }
    /**
     * Input must match "yyyy-MM-dd HH:mm:ss". Any parse failure returns null, and formatChatTime,
     * toMonthYear and toMonthDayYear then return an empty string.
     */
    public static Calendar toCalenderDate(String date){
        try {
            Date d = yyyyMMddFormat.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            return cal;
        }
        catch (Exception e){
            return null;
        }
    }
    /**
     * A null calendar makes getTime throw; the exception is caught and an empty string is
     * returned.
     */
    public static String toDay(Calendar calendar){
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.getDefault());

            return format.format(calendar.getTime());
        }
        catch (Exception e){
            return "";
        }
    }

    public static String toLetterDateFormat(String date){
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date d = dateFormat.parse(date);
            return MMMMddyyyy.format(d);
        }
        catch (Exception e){
            return "";
        }
    }

    /**
     * Parses the T-separated form and prints hour, minute and AM/PM; unparsable input shows "--"
     * instead.
     */
    public static String toTime(String date){
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date d = dateFormat.parse(date);
            return chatTodayFormat.format(d);
        }
        catch (Exception e){
            return "--";
        }
    }
    public static String toHour(String date){
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date d = dateFormat.parse(date);
            return hourFormat.format(d);
        }
        catch (Exception e){
            return "";
        }
    }
    /**
     * Unlike the other parsers, a failure here returns the current date and time rather than null
     * or an empty string.
     */
    public static Date toDate(String date){
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            return dateFormat.parse(date);
        }
        catch (Exception e){
            return new Date();
        }
    }
    public static String formatChatTime(String date){
        Calendar dateCal = toCalenderDate(date);
        if (dateCal == null) return "";
        Calendar now = Calendar.getInstance();

        // A date from another year gets the full date with year. Within the current year, a
        // matching month and day shows only the time, and any other day shows month, day and time
        // without the year.
        if (dateCal.get(Calendar.YEAR) != now.get(Calendar.YEAR)){
            return MMMddyyyyhmmaFormat.format(dateCal.getTime());
        }
        else{
            if (dateCal.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                    && dateCal.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)){
                return chatTodayFormat.format(dateCal.getTime());
            }
            else{
                return chatDateTimeFormat.format(dateCal.getTime());
            }
        }
    }
    public static String toMonthYear(String date){
        Calendar dateCal = DateTimeUtils.toCalenderDate(date);
        if (dateCal == null) return "";

        return MMMyyyy.format(dateCal.getTime());
    }

    public static String toMonthDayYear(String date){
        Calendar dateCal = DateTimeUtils.toCalenderDate(date);
        if (dateCal == null) return "";

        return MMMMddyyyy.format(dateCal.getTime());
    }

    public static String toTime(Date date){
        return chatTodayFormat.format(date);
    }

    /**
     * Splits the duration into whole hours (mod 24) and minutes (mod 60). For example, 5,400,000
     * ms gives hour 1 and minutes 30, so "1:30"; 1,500,000 ms gives hour 0, so "25 mins". Minutes
     * are not zero-padded, so 3,900,000 ms gives "1:5".
     */
    public static String convertToMins(long mills) {
        int seconds = (int) (mills / 1000) % 60;
        int minutes = (int) ((mills / (1000 * 60)) % 60);
        int hour = (int) ((mills / (1000 * 60 * 60)) % 24);

        if(hour == 0){
            return minutes+" mins";
        }
        else{
            return hour+":"+minutes;
        }

    }
    /**
     * Appends an English ordinal suffix to a localised "EEEE, MMMM d" string; for example, day 22
     * gets "nd" right after the day number.
     */
    public static String getCurrentDateInSpecificFormat(Calendar currentCalDate) {

        String dayNumberSuffix = getDayNumberSuffix(currentCalDate.get(Calendar.DAY_OF_MONTH));
        DateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault());
        return dateFormat.format(currentCalDate.getTime()) + dayNumberSuffix;
    }

    private static String getDayNumberSuffix(int day) {
        // 11, 12 and 13 take "th" even though they end in 1 to 3. Otherwise the last digit
        // decides: 21 gives "st", 22 "nd", 23 "rd" and 24 "th".
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
}
