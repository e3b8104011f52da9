/*
 * Schedules one daily repeating broadcast to ScheduleReceiver for every entry in the times array
 * resource, each first firing at that time's next occurrence.
 */
package com.renvera.mod.controller;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renvera.mod.App;
import com.renvera.mod.R;
import com.renvera.mod.notification.ScheduleReceiver;

import java.util.Calendar;

//уведомления
public class AlarmController {

    /**
     * Read once when the class loads, so App.getContext() must already return a context the first
     * time this class is used.
     */
    private static final String[] TIMES = App.getContext().getResources().getStringArray(R.array.times);

    public static void initAlarm(Context context){
        //каждый день уведомление
        for (int i = 0; i < TIMES.length; i++){
            String time = TIMES[i];
            // Request codes 10000, 20000, 30000 and so on keep each time's PendingIntent separate
            // from the others.
            setAlarm(context,time,10000 * (i + 1));
        }
    }

    private static void setAlarm(Context context, String time, int requestCode){
        Calendar calendar = DateController.buildCalendar(time);
        Log.d("AlarmReceiver", "date: " + calendar.getTime());
        Intent i = new Intent(context, ScheduleReceiver.class);
        int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent intentForAlarm = PendingIntent.getBroadcast(context,
                requestCode, i, flags);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires on wall-clock time and wakes the device, while the inexact variant lets
        // the system shift delivery.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), repeatTime(), intentForAlarm);
    }

    /**
     * 86,400,000 ms, one day.
     */
    private static long repeatTime(){
        return AlarmManager.INTERVAL_DAY;
    }

}
