package com.renvera.mod;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvera.mod.controller.AlarmController;

/**
 * Launcher and notification target: schedules the daily alarms and opens SubSplashActivity.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlarmController.initAlarm(this);
        startActivity(new Intent(this, SubSplashActivity.class));
        finish();
    }
}
