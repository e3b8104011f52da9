/*
 * Shows an intro screen with a tappable privacy policy link and a button that moves on to
 * InterestingActivity.
 */
package com.renvera.mod;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renvera.mod.databinding.ActivitySubSplashBinding;

public class SubSplashActivity extends AppCompatActivity {

    private ActivitySubSplashBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.privacyPolicy.setClickable(true);
        // LinkMovementMethod makes links inside the privacy policy text respond to taps.
        binding.privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.nextPage.setOnClickListener(v -> {
            goToInterestingActivity();
        });
    }

    private void goToInterestingActivity() {
        Intent intent = new Intent(this, InterestingActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so going back from the next one does not return here.
        this.finish();
    }

}
