/*
 * Converts between epoch times held as strings and formatted date text. The stamp methods read a
 * millisecond count and format it in the device's default time zone, and the parse methods go the
 * other way, letting ParseException reach the caller. The seconds helpers work in whole seconds
 * instead: getSecondsFromDate turns "mm:ss" text into a duration, and getDateFromSeconds turns an
 * epoch second count into a day. Each call builds its own SimpleDateFormat, so no formatter is
 * shared between threads.
 */
package com.wt.authenticwineunion.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    /**
     * 时间戳转换成日期格式字符串
     * @param seconds 精确到毫秒的字符串
     * @return
     */
    public static String stampToDate(String seconds){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The value is read as milliseconds, not seconds; non-numeric text throws
        // NumberFormatException.
        long lt = new Long(seconds);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDate2(String seconds){
        String res;
        // Keeps only minute-of-hour and second, so 90000 gives "01:30" in a zone whose offset is
        // whole hours; anything past an hour wraps.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        long lt = new Long(seconds);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDate3(String seconds){
        String res;
        // Only the second-of-minute is kept: 90000 gives "30".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ss");
        long lt = new Long(seconds);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    /**
     * 日期格式字符串转换成时间戳
     * @param date 字符串日期
     * @return
     */
    public static String dateToStamp(String date) throws ParseException{
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = simpleDateFormat.parse(date);
        long ts = date1.getTime();
        res = String.valueOf(ts);
        return res;
    }

    public static String dateToStamp2(String date) throws ParseException{
        String res;
        // Parsing seconds alone lands on the epoch day in the default zone, so "30" yields "30000"
        // only where that zone is UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ss");
        Date date1 = simpleDateFormat.parse(date);
        long ts = date1.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * 字符串转换成 对应的整数
     *
     * @param dateStr
     * @return
     */
    public static long getSecondsFromDate(String dateStr) {
        // Blank input returns 0, and so does unparsable input, since the catch below leaves
        // seconds at 0.
        if(dateStr==null||dateStr.trim().equals("")){
            return 0;
        }
        long seconds=0;
        // 格式化时间
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Parsed in UTC so the 1970 base date adds no offset, and "01:30" gives 90.
            seconds=format.parse(dateStr).getTime()/1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /**
     * 整数转换成 字符串
     *
     * @param seconds
     * @return
     */
    public static String getDateFromSeconds(String seconds) {
        // Null returns a single space rather than a date.
        if(seconds==null)
            return " ";
        Date date=new Date();
        try{
            // Seconds are scaled by 1000, so "86400" gives 1970-01-02 in a UTC zone.
            long millionSeconds = Long.parseLong(seconds) * 1000;
            // 格式化时间
            date.setTime(millionSeconds);
        }catch(NumberFormatException ex){
            // 无法解析时使用当前时间
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
