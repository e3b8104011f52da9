/*
 * Exit-confirmation screen, locked to portrait. OK closes only this screen, while Cancel starts
 * MainActivity again and then finishes. Back is ignored and outside touches do not close it, so a
 * button must be used. The two connection hooks hide or show the error view.
 */
package com.renvera.mod;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.renvera.mod.databinding.ActivityFinishBinding;

public class FinishActivity extends NoStatusBarActivity {
    private ActivityFinishBinding binding;
    private View mContentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = ActivityFinishBinding.inflate(getLayoutInflater());
        mContentView = binding.getRoot();
        setContentView(mContentView);
        setFinishOnTouchOutside(false);

        binding.okBtn.setOnClickListener(v -> finish());
        binding.cancelBtn.setOnClickListener(v -> {
            startActivity(new Intent(FinishActivity.this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released here, and showPage and showErrorPage dereference it, so they
        // must not run after destruction.
        binding = null;
    }

    @Override
    public void showPage() {
        binding.errorConn.setVisibility(View.GONE);
    }

    @Override
    public void showErrorPage() {
        binding.errorConn.setVisibility(View.VISIBLE);
    }

    /**
     * The empty body does not call super, so Back does nothing and the user must press OK or
     * Cancel.
     */
    @Override
    public void onBackPressed() {
    }
}
