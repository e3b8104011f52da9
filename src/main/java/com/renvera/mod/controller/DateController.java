/*
 * Turns an "HH:mm" string into a Calendar set to the next moment, now or later, at which the clock
 * shows that time.
 */
package com.renvera.mod.controller;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateController {

    public static Calendar getCurrentCalendar(){
        return GregorianCalendar.getInstance() ;
    }

    public static Calendar buildCalendar(String time){
        Calendar calendar = getCurrentCalendar();
        setTime(calendar,time);
        // Moves forward one day until the time is no longer before now. At 15:00, "09:30" becomes
        // tomorrow 09:30, while "18:00" stays today.
        while (!isCurrentCalendar(calendar)){
            setTime(calendar,time);
            calendar.add(Calendar.DATE, 1);
        }
        return calendar;
    }

    private static boolean isCurrentCalendar(Calendar calendar){
        Calendar calendarCurrentDate = getCurrentCalendar();
        return !calendarCurrentDate.after(calendar);
    }

    private static void setTime(Calendar calendar, String time){
        String[] times = time.split(":");
        int hour = Integer.parseInt(times[0]);
        int minute = Integer.parseInt(times[1]);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

}
