/*
 * Gives the rest of the app a process-wide Context, a private settings store and a foreground
 * flag. onCreate stores this object in a static field, registers it for lifecycle callbacks of
 * every activity in the process, and records the device language once. The static helpers read
 * that field, so they only work after onCreate has run. A counter goes up in onActivityResumed and
 * down in onActivityPaused, and isAppForeground reports whether it is above zero.
 */
package com.renvera.mod;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    public static final String MOD = "mod";
    public static final String APP_PREFERENCES = MOD + "_settings";
    public static final String APP_PREFERENCES_NOTIF_ID = "notif_id";
    public static final String APP_PREFERENCES_NOTIF_MESS_ID = "notif_mess_id";
    public static final String APP_PREFERENCES_FIRST_START = "first_start";

    /**
     * Stays null until onCreate runs, so getSharedPreferences called earlier would throw a
     * NullPointerException on the null Context.
     */
    private static App instance;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Counts resumed activities minus paused ones. When activity A hands off to B, A is paused
     * before B is resumed, so the count goes 1, 0, 1 and briefly reads as background.
     */
    private static int activityCount = 0;
    /**
     * Holds "en" until onCreate replaces it with the default locale's language code. It is read
     * only once, so a later locale change is not picked up.
     */
    private static String lang = "en";

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return getInstance();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so the static accessors already return this object during the
        // rest of startup.
        setInstance(this);
        super.onCreate();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // After this call, the callback methods below run for each activity the app creates.
        registerActivityLifecycleCallbacks(this);
        lang = Locale.getDefault().getLanguage();
    }

    /**
     * Opens the private preferences file "mod_settings" through the static Context.
     */
    public static SharedPreferences getSharedPreferences() {
        return getContext().getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE);
    }

    public static void setInstance(App instance) {
        App.instance = instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        setActivityCount(getActivityCount() + 1);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        setActivityCount(getActivityCount() - 1);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * True while at least one activity is between onResume and onPause.
     */
    public static boolean isAppForeground() {
        return activityCount > 0;
    }

    private static void setActivityCount(int activityCount) {
        App.activityCount = activityCount;
    }

    private static int getActivityCount() {
        return App.activityCount;
    }

    public static String getLang() {
        return lang;
    }
}
