/*
 * Binds the fragment_base_mods layout: a FrameLayout root holding one RecyclerView. inflate
 * creates the tree and bind finds the list by id, throwing if it is absent, so fragments can set
 * an adapter on modsRecView without null checks.
 */
package com.renvera.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvera.mod.R;

/**
 * Holds the list of one mod category; the list has a LinearLayoutManager set in the layout.
 */
public final class FragmentBaseModsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView modsRecView;

  private FragmentBaseModsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView modsRecView) {
    this.rootView = rootView;
    this.modsRecView = modsRecView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseModsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container lets the root pick up layout params from it. A fragment usually passes
    // its container with attachToParent false, because the fragment system attaches the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_base_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseModsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id is R.id.mods_rec_view whenever this path throws.
    missingId: {
      id = R.id.mods_rec_view;
      RecyclerView modsRecView = ViewBindings.findChildViewById(rootView, id);
      if (modsRecView == null) {
        break missingId;
      }

      // Casting to FrameLayout fails if the layout's root is another type.
      return new FragmentBaseModsBinding((FrameLayout) rootView, modsRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
