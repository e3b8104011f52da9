/*
 * Binds the install-prompt layout activity_want_to_install. bind resolves the native ad template,
 * the close image, the error text, the mod image and the install button by id, and returns a
 * holder only if all five are found. inflate is the usual entry point, while bind alone suits a
 * root that is already inflated. The root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvera.mod.R;

/**
 * Holds the views of the install prompt.
 */
public final class ActivityWantToInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adNative;

  /**
   * Declared as ImageView, not Button, so it takes a click listener like any view but has no
   * button text.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView errorConn;

  @NonNull
  public final ImageView imgMod;

  @NonNull
  public final Button install;

  private ActivityWantToInstallBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView adNative, @NonNull ImageView closeBtn, @NonNull TextView errorConn,
      @NonNull ImageView imgMod, @NonNull Button install) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.closeBtn = closeBtn;
    this.errorConn = errorConn;
    this.imgMod = imgMod;
    this.install = install;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the LinearLayout root for setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityWantToInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWantToInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root; attaching to parent, if
    // asked, happens next.
    View root = inflater.inflate(R.layout.activity_want_to_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWantToInstallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ad_native, close_btn, error_conn, img_mod, install. With img_mod absent, id
    // becomes R.id.img_mod, the block is left, and install is never checked.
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

      id = R.id.install;
      Button install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      return new ActivityWantToInstallBinding((LinearLayout) rootView, adNative, closeBtn,
          errorConn, imgMod, install);
    }
    // Turns the failing id into its resource name, such as package:id/img_mod, for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
