/*
 * Broadcast receiver that logs each delivery and passes its context to NotificationController to
 * show a notification; it does not read the intent.
 */
package com.renvera.mod.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renvera.mod.controller.NotificationController;

public class ScheduleReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("AlarmReceiver", "AlarmReceiver");
    NotificationController.showNotification(context);
  }
}
