/*
 * Binds the first-screen layout activity_sub_splash. inflate creates the views, bind finds the
 * next button and privacy policy text under the LinearLayout root, and the result gives callers
 * typed access to both. A layout lacking either view makes bind throw instead of returning a
 * holder with a null field.
 */
package com.renvera.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.mod.R;

/**
 * Holds the views of the first screen: the privacy policy text and the next button.
 */
public final class ActivitySubSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextPage;

  @NonNull
  public final TextView privacyPolicy;

  private ActivitySubSplashBinding(@NonNull LinearLayout rootView, @NonNull Button nextPage,
      @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
    this.nextPage = nextPage;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sub_splash, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups. A missing next_page stops before privacy_policy is tried, so
    // when both are absent the message names next_page.
    missingId: {
      id = R.id.next_page;
      Button nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivitySubSplashBinding((LinearLayout) rootView, nextPage, privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
