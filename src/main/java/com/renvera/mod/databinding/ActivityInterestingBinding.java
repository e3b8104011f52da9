/*
 * Binds the section-picker layout. inflate inflates activity_interesting and passes the root to
 * bind, which resolves eleven child views by id and builds the holder only when all are present.
 * The cards and their images come in pairs (cars, skins, toilet, top), alongside a native ad
 * template, the continue button and the privacy policy text. The root must be a LinearLayout,
 * since bind casts it.
 */
package com.renvera.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvera.mod.R;

/**
 * Holds the views of the section picker: four cards, each with an image, and the continue button.
 */
public final class ActivityInterestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ad template is looked up first, so a layout without it fails on ad_native before any card
   * is checked.
   */
  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final CardView carsModCv;

  @NonNull
  public final ImageView carsModIv;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final CardView skinsCv;

  @NonNull
  public final ImageView skinsIv;

  @NonNull
  public final CardView toiletModCv;

  @NonNull
  public final ImageView toiletModIv;

  @NonNull
  public final CardView topModCv;

  @NonNull
  public final ImageView topModIv;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument was
   * found.
   */
  private ActivityInterestingBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adNative,
      @NonNull CardView carsModCv, @NonNull ImageView carsModIv, @NonNull Button continueBtn,
      @NonNull TextView privacyPolicy, @NonNull CardView skinsCv, @NonNull ImageView skinsIv,
      @NonNull CardView toiletModCv, @NonNull ImageView toiletModIv, @NonNull CardView topModCv,
      @NonNull ImageView topModIv) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.carsModCv = carsModCv;
    this.carsModIv = carsModIv;
    this.continueBtn = continueBtn;
    this.privacyPolicy = privacyPolicy;
    this.skinsCv = skinsCv;
    this.skinsIv = skinsIv;
    this.toiletModCv = toiletModCv;
    this.toiletModIv = toiletModIv;
    this.topModCv = topModCv;
    this.topModIv = topModIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interesting, parent, false);
    // Attaching is done here rather than by the inflater, so the returned root is the layout's own
    // view in both cases; parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order from ad_native to top_mod_iv. If skins_iv is missing, the six
    // before it are found, id is set to R.id.skins_iv, the null check breaks out, and the message
    // names skins_iv; the last four are never searched.
    missingId: {
      id = R.id.ad_native;
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.cars_mod_cv;
      CardView carsModCv = ViewBindings.findChildViewById(rootView, id);
      if (carsModCv == null) {
        break missingId;
      }

      id = R.id.cars_mod_iv;
      ImageView carsModIv = ViewBindings.findChildViewById(rootView, id);
      if (carsModIv == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.skins_cv;
      CardView skinsCv = ViewBindings.findChildViewById(rootView, id);
      if (skinsCv == null) {
        break missingId;
      }

      id = R.id.skins_iv;
      ImageView skinsIv = ViewBindings.findChildViewById(rootView, id);
      if (skinsIv == null) {
        break missingId;
      }

      id = R.id.toilet_mod_cv;
      CardView toiletModCv = ViewBindings.findChildViewById(rootView, id);
      if (toiletModCv == null) {
        break missingId;
      }

      id = R.id.toilet_mod_iv;
      ImageView toiletModIv = ViewBindings.findChildViewById(rootView, id);
      if (toiletModIv == null) {
        break missingId;
      }

      id = R.id.top_mod_cv;
      CardView topModCv = ViewBindings.findChildViewById(rootView, id);
      if (topModCv == null) {
        break missingId;
      }

      id = R.id.top_mod_iv;
      ImageView topModIv = ViewBindings.findChildViewById(rootView, id);
      if (topModIv == null) {
        break missingId;
      }

      return new ActivityInterestingBinding((LinearLayout) rootView, adNative, carsModCv, carsModIv,
          continueBtn, privacyPolicy, skinsCv, skinsIv, toiletModCv, toiletModIv, topModCv,
          topModIv);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
