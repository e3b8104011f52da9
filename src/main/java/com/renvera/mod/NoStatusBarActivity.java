/*
 * Adds the full-screen window flag after NetworkActivity's setup in onCreate, so subclass screens
 * run with the status bar hidden.
 */
package com.renvera.mod;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * A NetworkActivity whose window hides the status bar.
 */
public abstract class NoStatusBarActivity extends NetworkActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
