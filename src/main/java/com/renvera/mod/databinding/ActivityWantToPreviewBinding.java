/*
 * Binds the download-prompt layout activity_want_to_preview to six typed views: native ad
 * template, close image, error text, mod image, preview button and circular progress bar. inflate
 * makes the view tree and calls bind, which searches for each id in turn and builds the holder
 * through the private constructor only when none is missing. It mirrors the install-prompt holder,
 * with one extra progress bar.
 */
package com.renvera.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvera.mod.R;

/**
 * Holds the views of the download prompt.
 */
public final class ActivityWantToPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView errorConn;

  @NonNull
  public final ImageView imgMod;

  @NonNull
  public final Button preview;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Private, so instances come only from bind with all six views present.
   */
  private ActivityWantToPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView adNative, @NonNull ImageView closeBtn, @NonNull TextView errorConn,
      @NonNull ImageView imgMod, @NonNull Button preview, @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.closeBtn = closeBtn;
    this.errorConn = errorConn;
    this.imgMod = imgMod;
    this.preview = preview;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWantToPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWantToPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the inflater does not attach, so the returned
    // view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_want_to_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWantToPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are six lookups from ad_native to progress_circular. For example, a layout missing
    // preview finds the first four, sets id to R.id.preview and breaks, so progress_circular is
    // not searched.
    missingId: {
      id = R.id.ad_native;
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.error_conn;
      TextView errorConn = ViewBindings.findChildViewById(rootView, id);
      if (errorConn == null) {
        break missingId;
      }

      id = R.id.img_mod;
      ImageView imgMod = ViewBindings.findChildViewById(rootView, id);
      if (imgMod == null) {
        break missingId;
      }

      id = R.id.preview;
      Button preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root is another view
      // type.
      return new ActivityWantToPreviewBinding((LinearLayout) rootView, adNative, closeBtn,
          errorConn, imgMod, preview, progressCircular);
    }
    // id holds the last id tried, which is the missing one, so the message points straight at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
