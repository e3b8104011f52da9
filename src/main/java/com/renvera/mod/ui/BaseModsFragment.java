/*
 * Abstract fragment that lists one category of mods, with subclasses supplying the view model. On
 * view creation it starts the request, attaches a ModAndAdsAdapter and observes two LiveData
 * streams. The error flag switches the host NetworkActivity's page. The mod list is expanded into
 * mods and ad slots before it reaches the adapter, and an empty or null list clears the adapter.
 */
package com.renvera.mod.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvera.mod.NetworkActivity;
import com.renvera.mod.adapters.ModAndAdsAdapter;
import com.renvera.mod.databinding.FragmentBaseModsBinding;
import com.renvera.mod.model.AdsItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModsFragment extends Fragment {

  private FragmentBaseModsBinding binding;

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    BaseModsViewModel baseModsViewModel =
        returnViewModel();
    baseModsViewModel.respMods();

    binding = FragmentBaseModsBinding.inflate(inflater, container, false);
    View root = binding.getRoot();

    final ModAndAdsAdapter adapter = new ModAndAdsAdapter();
    binding.modsRecView.setAdapter(adapter);
    binding.modsRecView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // When the first visible position is a nonzero multiple of the item count, the list jumps
        // back to the top; with 8 items, reaching position 8 scrolls to 0. The cast needs a
        // LinearLayoutManager.
        int firstPosition = ((LinearLayoutManager) binding.modsRecView.getLayoutManager()).findFirstVisibleItemPosition();
        if (adapter.getItems().size() > 0 && firstPosition != 0 && firstPosition % adapter.getItems().size() == 0){
          recyclerView.getLayoutManager().scrollToPosition(0);
        }
      }
    });

    baseModsViewModel.getErrorConnection().observe(getViewLifecycleOwner(), isError -> {
      ((NetworkActivity) requireActivity()).loadPage(!isError);
    });

    baseModsViewModel.getMods().observe(getViewLifecycleOwner(),
        mineCraftLazyMods -> {
          if (mineCraftLazyMods != null && !mineCraftLazyMods.isEmpty()) {
            List<AdsItem> list = baseModsViewModel.buildList(mineCraftLazyMods);
            adapter.setItems(list);
          } else {
            adapter.setItems(new ArrayList<>());
          }
        });

    return root;
  }

  public abstract BaseModsViewModel returnViewModel();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
