/*
 * Keeps a pool of preloaded interstitial ads in a lazily created singleton and shows them on
 * request. Loading chains itself: each load result triggers the next until more than two ads are
 * held, and only then does isLoaded turn true. Showing takes the newest ad. When that ad is
 * dismissed or fails to show, it is removed, the caller's listener runs and refilling starts
 * again.
 */
package com.renvera.mod.controller;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvera.mod.App;
import com.renvera.mod.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

//работа с рекламой
public class InterstitialAdHelper {

    private static InterstitialAdHelper INSTANCE = null;

    private List<InterstitialAd> mInterstitialAds = new ArrayList<>();
    private AdRequest adRequest;
    /**
     * Set with postValue, so updates may come from any thread. It reads false while the pool is
     * below three ads.
     */
    private MutableLiveData<Boolean> isLoaded = new MutableLiveData<>();

    public interface InterstitialAdHelperListener {
        void onAdDismissed();
    }

    public static InterstitialAdHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InterstitialAdHelper();
        }
        return INSTANCE;
    }

    public LiveData<Boolean> getIsLoaded() {
        return isLoaded;
    }

    private InterstitialAdHelper() {
        adRequest = new AdRequest.Builder().build();
        mInterstitialAds.clear();
        loadInterstitialAds();
    }

    //загрузка рекламы
    private void loadInterstitialAds() {
        // Tracing from an empty pool, each loaded ad is added and the method calls itself, so
        // sizes go 1, 2, 3. At 3 it posts true and stops.
        if (mInterstitialAds.size() > 2) {
            isLoaded.postValue(true);
            return;
        }
        isLoaded.postValue(false);
        InterstitialAd.load(
                App.getContext(),
                App.getContext().getString(R.string.interstitial_ads_key),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        if (mInterstitialAds.size() > 2)
                            return;
                        mInterstitialAds.add(interstitialAd);
                        loadInterstitialAds();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (mInterstitialAds.size() > 2)
                            return;
                        // A failed load is retried at once, with no delay or retry limit, until
                        // the pool is full.
                        loadInterstitialAds();
                    }
                });
    }

    public void showInterstitialAd(Activity activity, InterstitialAdHelperListener interstitialAdHelperListener) {

        // With no ad ready, the listener runs straight away, so the caller's flow continues either
        // way.
        if (mInterstitialAds.isEmpty()) {
            if (interstitialAdHelperListener != null) {
                interstitialAdHelperListener.onAdDismissed();
            }
            return;
        }

        // A one-element array lets the anonymous callback clear the reference. The ad stays in the
        // pool until one of the callbacks removes it.
        final InterstitialAd[] adRef = {mInterstitialAds.get(mInterstitialAds.size() - 1)};

        if (adRef[0] == null) {
            if (interstitialAdHelperListener != null) {
                interstitialAdHelperListener.onAdDismissed();
            }
            return;
        }

        adRef[0].setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                mInterstitialAds.remove(adRef[0]);
                adRef[0] = null;
                if (interstitialAdHelperListener != null) {
                    interstitialAdHelperListener.onAdDismissed();
                }
                loadInterstitialAds();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                mInterstitialAds.remove(adRef[0]);
                adRef[0] = null;
                if (interstitialAdHelperListener != null) {
                    interstitialAdHelperListener.onAdDismissed();
                }
                loadInterstitialAds();
            }

        });

        adRef[0].show(activity);
    }

}
