/*
 * Shows a portrait prompt for a mod passed in the intent, with the mod's second image, a close
 * button and an install button. Both buttons first go through the shared interstitial ad helper
 * and pass their follow-up as a callback. Close finishes the screen, while install forwards the
 * same mod to ModActivity and then finishes. The inherited showPage and showErrorPage hooks switch
 * between loading a native ad and showing the connection error view.
 */
package com.renvera.mod;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.renvera.mod.controller.InterstitialAdHelper;
import com.renvera.mod.databinding.ActivityWantToInstallBinding;
import com.renvera.mod.model.MineCraftLazyMod;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.squareup.picasso.Picasso;

public class WantToInstallActivity extends NoStatusBarActivity {

    private ActivityWantToInstallBinding binding;
    private View mContentView;
    private MineCraftLazyMod mod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityWantToInstallBinding.inflate(getLayoutInflater());
        mContentView = binding.getRoot();
        setContentView(mContentView);
        // Taps outside the window do not finish this activity.
        this.setFinishOnTouchOutside(false);
        // The "mod" extra must be a MineCraftLazyMod with at least two images, because the image
        // at index 1 is loaded below.
        mod = (MineCraftLazyMod) getIntent().getSerializableExtra("mod");
        binding.closeBtn.setOnClickListener(v -> {
            InterstitialAdHelper.getInstance().showInterstitialAd(this, this::finish);
        });
        binding.install.setOnClickListener(v -> {
            InterstitialAdHelper.getInstance().showInterstitialAd(this, this::goToModActivity);
        });
        Picasso.get().load(mod.getImages().get(1).getUrl()).into(binding.imgMod);
    }

    private void goToModActivity() {
        Intent intent = new Intent(this, ModActivity.class);
        // The mod goes on under the same "mod" extra key this activity read it from, so
        // ModActivity receives the identical serializable object.
        intent.putExtra("mod", mod);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void showPage() {
        binding.errorConn.setVisibility(View.GONE);
        TemplateView template = binding.adNative;

        // A new loader and request are built on each call; when the native ad arrives, it is
        // styled with a white main background before being placed in the template.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_banner_ads_key))
                .forNativeAd(nativeAd -> {
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(App.getContext().getColor(R.color.white))).build();
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showErrorPage() {
        binding.errorConn.setVisibility(View.VISIBLE);
    }
}
