/*
 * Builds the app's info screen: it loads bundled asset images with Picasso, fills native ad
 * templates with ads loaded through AdLoader, and offers a share button that sends the app's store
 * link through a chooser. onCreateView fills templateViews before calling showAds, which iterates
 * over it. onDestroyView destroys every ad collected in nativeAds and empties both lists.
 */
package com.renvera.mod.ui.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renvera.mod.R;
import com.renvera.mod.databinding.FragmentInfoBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends Fragment {

    private FragmentInfoBinding binding;
    /**
     * Ad slots that showAds fills; only native1 is added, so each view creation makes one ad
     * request.
     */
    private List<TemplateView> templateViews;
    /**
     * Holds every loaded ad so onDestroyView can destroy it; the list is final, so the same list
     * is emptied each time the view is destroyed.
     */
    private final List<NativeAd> nativeAds = new ArrayList<>();

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        InfoViewModel infoViewModel =
                new ViewModelProvider(this).get(InfoViewModel.class);

        binding = FragmentInfoBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        showImg(binding.img3, "file:///android_asset/info3.jpg");
        showImg(binding.img4, "file:///android_asset/info4.jpg");
        showImg(binding.img5, "file:///android_asset/info5_6.jpg");
        showImg(binding.img7, "file:///android_asset/info7.jpg");

        // This list must be filled before showAds runs, because showAds requests one ad per entry.
        templateViews = new ArrayList<>();

        templateViews.add(binding.native1);

        showAds();

        binding.shareBtn.setOnClickListener(e -> shareInfo());

        return root;
    }

    private void showAds() {

        for (TemplateView templateView : templateViews) {
            // The ad unit id comes from the native_banner_ads_key string resource; the lambda runs
            // only after an ad has loaded.
            AdLoader adLoader = new AdLoader.Builder(requireContext(),
                    requireContext().getString(R.string.native_banner_ads_key)
            )
                    .forNativeAd(nativeBannerAd -> {
                        // Show the ad, and keep it to destroy with the view.
                        nativeAds.add(nativeBannerAd);
                        // An empty builder gives the template its default styling.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        templateView.setStyles(styles);
                        templateView.setNativeAd(nativeBannerAd);

                    })

                    .build();

            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }

    }

    private void showImg(ImageView view, String path) {
        Picasso
                .get()
                .load(path)
                .into(view);

    }

    /**
     * ACTION_SEND with text/plain offers the message to any app that accepts plain text;
     * createChooser shows the picker every time, even when the user has set a default handler.
     */
    private void shareInfo() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "App link");

        // The store URL is built from this app's package name, so it stays correct if the
        // application id changes.
        String content =
                "Application Link : https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();

        intent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(intent, "Share App Link Via :"));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding and the ad views so the fragment does not hold the destroyed view
        // hierarchy, and destroys the ads they showed.
        binding = null;
        templateViews.clear();
        for (NativeAd nativeAd : nativeAds) nativeAd.destroy();
        nativeAds.clear();
    }
}
