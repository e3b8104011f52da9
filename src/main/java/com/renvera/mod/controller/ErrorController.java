/*
 * Shows short custom toasts from the custom_toast layout, red-backed for failures and
 * default-styled for successes. Each method posts its work to the main looper, so callers may be
 * on any thread. Each also keeps its last toast in its own static field so it can cancel that
 * toast first.
 */
package com.renvera.mod.controller;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renvera.mod.App;
import com.renvera.mod.R;

public class ErrorController {

    private static Toast toastFalseMessage;
    public static void showFalseToast(String msg){
        new Handler(Looper.getMainLooper()).post(() -> {
            View layout = LayoutInflater.from(App.getContext()).inflate(R.layout.custom_toast,null);
            layout.setBackgroundResource(R.drawable.round_red);
            TextView text =  layout.findViewById(R.id.text);
            text.setText(msg);
            // Cancelling the previous failure toast makes the new message replace it instead of
            // waiting behind it. A success toast is tracked separately and is left alone.
            if (toastFalseMessage != null){
                toastFalseMessage.cancel();
                toastFalseMessage = null;
            }

            toastFalseMessage =  new Toast(App.getContext());
            toastFalseMessage.setDuration(Toast.LENGTH_SHORT);
            toastFalseMessage.setView(layout);
            toastFalseMessage.show();
        });
    }

    private static Toast toastTrueMessage;
    public static void showTrueToast(String msg){
        new Handler(Looper.getMainLooper()).post(() -> {
            View layout = LayoutInflater.from(App.getContext()).inflate(R.layout.custom_toast,null);
            TextView text =  layout.findViewById(R.id.text);
            text.setText(msg);
            if (toastTrueMessage != null){
                toastTrueMessage.cancel();
                toastTrueMessage = null;
            }

            toastTrueMessage   =  new Toast(App.getContext());
            toastTrueMessage.setDuration(Toast.LENGTH_SHORT);
            toastTrueMessage.setView(layout);
            toastTrueMessage.show();
        });
    }

}
