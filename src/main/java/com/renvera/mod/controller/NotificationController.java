/*
 * Posts a local notification whose text rotates through the notifi_messages array. Two counters in
 * shared preferences drive it: the next message index and the last notification ID. Each call
 * raises the ID by one and uses it as the notification ID, as part of the channel ID on Android 8
 * and later, and as the request code of the PendingIntent that opens PrivacyPolicyActivity. As a
 * result, a new notification does not replace an earlier one.
 */
package com.renvera.mod.controller;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renvera.mod.App;
import com.renvera.mod.PrivacyPolicyActivity;
import com.renvera.mod.R;

//настройка уведомлений
public class NotificationController {

    public static final String M_CH_ID = "M_CH_ID";

    public static void showNotification(Context context) {
        String message = getMessage(context);
        long when = System.currentTimeMillis();         // notification time
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first call gets ID 1 because an absent counter reads as 0. The new value is saved
        // before the notification is posted.
        int notificationId = getNotificationId() + 1;
        saveNotificationId(notificationId);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A new high-importance channel named from the ID is created for each notification.
            // Sound, lights and vibration are set here because from Android 8 the channel, not the
            // notification, controls them.
            NotificationChannel notificationChannel = new NotificationChannel(M_CH_ID + notificationId, "MCM channel" + notificationId, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(context.getString(R.string.app_name));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(sound, attributes);
            // The pattern waits 1000 ms, then alternates 1000 ms on and 1000 ms off.
            notificationChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        int flags;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there. FLAG_CANCEL_CURRENT discards any earlier intent with the same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, flags);

        // The channel ID here matches the channel created above. The builder's sound, lights and
        // vibration settings are what apply below Android 8, where channels do not exist.
        Notification notification = new NotificationCompat.Builder(context,M_CH_ID + notificationId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setSound(sound)
                .setAutoCancel(true)
                .setWhen(when)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setLights(Color.GREEN,5000,5000)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .build();
        notification.ledARGB = Color.GREEN; //назначаем зеленый цвет диода
        notification.ledOnMS = 5000; //частота мигания в милисекундах
        notification.ledOffMS = 5000; //частота мигания в милисекундах
        notification.flags |= Notification.FLAG_SHOW_LIGHTS; //включаем индикацию
        mNotificationManager.notify(notificationId, notification);

    }

    private static String getMessage(Context context){
        String[] messages = context.getResources().getStringArray(R.array.notifi_messages);
        int messId = getMessId();
        // The stored index wraps to 0 once it passes the end: with three messages, a stored 3
        // shows messages[0] and saves 1. The text is the download string, a newline, then the
        // chosen message.
        if (messId >= messages.length){
            messId = 0;
        }
        String mess = context.getString(R.string.download)+"\n"+messages[messId];
        messId++;
        saveMessId(messId);
        return mess;
    }

    private static int getMessId(){
        SharedPreferences preferences = App.getSharedPreferences();
        if (preferences.contains(App.APP_PREFERENCES_NOTIF_MESS_ID))
            return preferences.getInt(App.APP_PREFERENCES_NOTIF_MESS_ID, 0);
        else
            return 0;
    }

    private static void saveMessId(int id){
        SharedPreferences.Editor editor = App.getSharedPreferences().edit();
        editor.putInt(App.APP_PREFERENCES_NOTIF_MESS_ID, id);
        editor.apply();
    }

    private static int getNotificationId(){
        SharedPreferences preferences = App.getSharedPreferences();
        if (preferences.contains(App.APP_PREFERENCES_NOTIF_ID))
            return preferences.getInt(App.APP_PREFERENCES_NOTIF_ID, 0);
        else
            return 0;
    }

    private static void saveNotificationId(int id){
        SharedPreferences.Editor editor = App.getSharedPreferences().edit();
        editor.putInt(App.APP_PREFERENCES_NOTIF_ID, id);
        editor.apply();
    }

}
