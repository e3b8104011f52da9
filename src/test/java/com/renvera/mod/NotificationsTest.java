package com.renvera.mod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;

import com.renvera.mod.controller.*;
import com.renvera.mod.notification.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    Context c = App.getContext();
    String[] times = c.getResources().getStringArray(R.array.times);

    List<ScheduledAlarm> alarms() {
        List<ScheduledAlarm> a = shadowOf(c.getSystemService(AlarmManager.class)).getScheduledAlarms();
        Set<Long> want = new HashSet<>(), got = new HashSet<>();
        for (String t : times) want.add(DateController.buildCalendar(t).getTimeInMillis());
        for (ScheduledAlarm s : a) {
            got.add(s.getTriggerAtMs());
            assertEquals(AlarmManager.INTERVAL_DAY, s.getIntervalMs());
            assertNotEquals(0, s.getWindowLengthMs());
            assertTrue(shadowOf(s.operation).isBroadcastIntent());
        }
        assertEquals(times.length, a.size());
        assertEquals(want, got);
        return a;
    }

    // Each alarm broadcasts to ScheduleReceiver, which posts rotating messages on existing channels, opening the launcher.
    @Test public void alarmsPostRotatingNotifications() throws Exception {
        AlarmController.initAlarm(c);
        List<ScheduledAlarm> a = alarms();
        String[] msgs = c.getResources().getStringArray(R.array.notifi_messages);
        NotificationManager nm = c.getSystemService(NotificationManager.class);
        for (int id = 1; id <= msgs.length + 1; id++) {
            a.get(id % a.size()).operation.send();
            shadowOf(Looper.getMainLooper()).idle();
            Notification n = shadowOf(nm).getNotification(id);
            assertNotNull(nm.getNotificationChannel(n.getChannelId()));
            assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(msgs[(id - 1) % msgs.length]));
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            assertTrue(shadowOf(n.contentIntent).isActivityIntent());
            assertEquals(PrivacyPolicyActivity.class.getName(), open.getComponent().getClassName());
        }
        assertEquals(msgs.length + 1, shadowOf(nm).size());
    }

    // A boot broadcast reaches WakeUpAlarmReceiver, which schedules the alarms.
    @Test public void bootReschedules() {
        c.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        alarms();
    }

    // A time after now falls today, one before now tomorrow.
    @Test public void buildCalendarPicksNextOccurrence() {
        for (int h : new int[]{1, -1}) {
            Calendar e = Calendar.getInstance();
            e.add(Calendar.HOUR_OF_DAY, h);
            e.set(Calendar.SECOND, 0);
            e.set(Calendar.MILLISECOND, 0);
            String t = String.format("%02d:%02d", e.get(Calendar.HOUR_OF_DAY), e.get(Calendar.MINUTE));
            if (h < 0) e.add(Calendar.DATE, 1);
            assertEquals(e.getTime(), DateController.buildCalendar(t).getTime());
        }
    }
}
