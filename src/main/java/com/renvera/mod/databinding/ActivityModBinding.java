/*
 * Binds the mod-screen layout activity_mod, whose root is a ScrollView, to five typed views:
 * description text, two download buttons, the image RecyclerView and the progress bar. inflate
 * builds the tree and hands the root to bind, which finds each view by id and throws naming the
 * first one missing; otherwise the private constructor stores them. ModActivity reads these fields
 * to fill text, set the adapter and toggle visibility.
 */
package com.renvera.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.mod.R;

/**
 * Holds the views of the mod screen: its images, description and download buttons.
 */
public final class ActivityModBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descript;

  @NonNull
  public final Button downloadAddon;

  @NonNull
  public final Button downloadMod;

  @NonNull
  public final RecyclerView imgRecView;

  @NonNull
  public final ProgressBar progress;

  private ActivityModBinding(@NonNull ScrollView rootView, @NonNull TextView descript,
      @NonNull Button downloadAddon, @NonNull Button downloadMod, @NonNull RecyclerView imgRecView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.descript = descript;
    this.downloadAddon = downloadAddon;
    this.downloadMod = downloadMod;
    this.imgRecView = imgRecView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it happens below, so the inflated root,
    // not the parent, is returned.
    View root = inflater.inflate(R.layout.activity_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If progress is the only view absent, the first four lookups succeed, id ends as
    // R.id.progress, and the exception text names it.
    missingId: {
      id = R.id.descript;
      TextView descript = ViewBindings.findChildViewById(rootView, id);
      if (descript == null) {
        break missingId;
      }

      id = R.id.download_addon;
      Button downloadAddon = ViewBindings.findChildViewById(rootView, id);
      if (downloadAddon == null) {
        break missingId;
      }

      id = R.id.download_mod;
      Button downloadMod = ViewBindings.findChildViewById(rootView, id);
      if (downloadMod == null) {
        break missingId;
      }

      id = R.id.img_rec_view;
      RecyclerView imgRecView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityModBinding((ScrollView) rootView, descript, downloadAddon, downloadMod,
          imgRecView, progress);
    }
    // Reached only by a break, so id always holds a value that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
