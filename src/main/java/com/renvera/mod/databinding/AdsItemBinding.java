/*
 * Wraps the ads_item layout, whose root is the ad TemplateView, so bind only checks for null and
 * casts the root; there are no child lookups.
 */
package com.renvera.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvera.mod.R;

/**
 * Holds one native ad row; the layout's root is the TemplateView itself.
 */
public final class AdsItemBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  private AdsItemBinding(@NonNull TemplateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the text rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException; callers get the TemplateView back from
    // getRoot.
    return new AdsItemBinding((TemplateView) rootView);
  }
}
