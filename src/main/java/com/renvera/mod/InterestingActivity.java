/*
 * Lets the user pick one of four sections before continuing to MainActivity, and shows a native
 * ad. Each of the four image clicks posts a number from 1 to 4 into a LiveData. One observer
 * reacts to that value by painting the matching card in the accent colour, painting the others
 * white and setting the Continue button's visibility. The screen starts with section 4 selected.
 * Continue opens MainActivity and finishes this screen.
 */
package com.renvera.mod;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvera.mod.databinding.ActivityInterestingBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class InterestingActivity extends AppCompatActivity {
    private ActivityInterestingBinding binding;

    /**
     * Holds the selected section number. The observer treats 1 to 4 as cards and any other value
     * as no selection.
     */
    private MutableLiveData<Integer> selectSection = new MutableLiveData<>();

    public LiveData<Integer> getSelectSection() { return selectSection; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInterestingBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        // The value is posted before the observer exists. LiveData hands its latest value to an
        // observer once the lifecycle is started, so card 4 is still highlighted on first show.
        select(4);

        binding.topModIv.setOnClickListener(v -> select(1));
        binding.skinsIv.setOnClickListener(v -> select(2));
        binding.toiletModIv.setOnClickListener(v -> select(3));
        binding.carsModIv.setOnClickListener(v -> select(4));

        binding.privacyPolicy.setClickable(true);
        binding.privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        binding.continueBtn.setOnClickListener(v -> goToMainActivity());

        TemplateView template = binding.adNative;
        // The ad unit key comes from resources. The callback gives the template a white background
        // and then hands it the loaded ad.
        AdLoader adLoader = new AdLoader.Builder(this, this.getString(R.string.native_banner_ads_key))
                .forNativeAd(nativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                            .withMainBackgroundColor(new ColorDrawable(App.getContext().getColor(R.color.white)))
                            .build();
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                })
                .build();
        // Loading runs asynchronously, and the template is only filled if an ad arrives through
        // forNativeAd.
        adLoader.loadAd(new AdRequest.Builder().build());

        // Bound to this activity's lifecycle, so updates are delivered only while it is started
        // and the observer is removed on destroy.
        getSelectSection().observe(this, select -> {
            // The Integer is unboxed here, which is fine because select always posts a non-null
            // int.
            switch (select) {
                case 1:
                    binding.continueBtn.setVisibility(View.VISIBLE);

                    binding.topModCv.setBackgroundColor(getColor(R.color.accent));
                    binding.skinsCv.setBackgroundColor(getColor(R.color.white));
                    binding.toiletModCv.setBackgroundColor(getColor(R.color.white));
                    binding.carsModCv.setBackgroundColor(getColor(R.color.white));

                    break;
                case 2:
                    binding.continueBtn.setVisibility(View.VISIBLE);

                    binding.topModCv.setBackgroundColor(getColor(R.color.white));
                    binding.skinsCv.setBackgroundColor(getColor(R.color.accent));
                    binding.toiletModCv.setBackgroundColor(getColor(R.color.white));
                    binding.carsModCv.setBackgroundColor(getColor(R.color.white));

                    break;
                case 3:
                    binding.continueBtn.setVisibility(View.VISIBLE);

                    binding.topModCv.setBackgroundColor(getColor(R.color.white));
                    binding.skinsCv.setBackgroundColor(getColor(R.color.white));
                    binding.toiletModCv.setBackgroundColor(getColor(R.color.accent));
                    binding.carsModCv.setBackgroundColor(getColor(R.color.white));

                    break;
                // Here Continue is made visible after the colours rather than before. The order
                // does not matter because all changes happen in one callback.
                case 4:
                    binding.topModCv.setBackgroundColor(getColor(R.color.white));
                    binding.skinsCv.setBackgroundColor(getColor(R.color.white));
                    binding.toiletModCv.setBackgroundColor(getColor(R.color.white));
                    binding.carsModCv.setBackgroundColor(getColor(R.color.accent));

                    binding.continueBtn.setVisibility(View.VISIBLE);

                    break;
                // For a value outside 1 to 4, Continue is hidden and no card is highlighted. The
                // select calls in this screen only ever pass 1 to 4.
                default:
                    binding.continueBtn.setVisibility(View.INVISIBLE);

                    binding.topModCv.setBackgroundColor(getColor(R.color.white));
                    binding.skinsCv.setBackgroundColor(getColor(R.color.white));
                    binding.toiletModCv.setBackgroundColor(getColor(R.color.white));
                    binding.carsModCv.setBackgroundColor(getColor(R.color.white));

                    break;
            }
        });
    }

    /**
     * postValue queues the value for the main thread. If several posts land before it runs, only
     * the last one is delivered.
     */
    private void select(int section) {
        selectSection.postValue(section);
    }

    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
