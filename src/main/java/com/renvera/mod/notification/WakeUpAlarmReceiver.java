/*
 * Broadcast receiver that, for each intent it receives, calls AlarmController.initAlarm with the
 * received context.
 */
package com.renvera.mod.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvera.mod.controller.AlarmController;

public class WakeUpAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmController.initAlarm(context);
    }
}
