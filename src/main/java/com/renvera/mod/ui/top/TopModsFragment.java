/*
 * Supplies the base mods fragment with a TopModsViewModel from a provider scoped to this fragment,
 * so it survives configuration changes.
 */
package com.renvera.mod.ui.top;

import androidx.lifecycle.ViewModelProvider;

import com.renvera.mod.ui.BaseModsFragment;
import com.renvera.mod.ui.BaseModsViewModel;

public class TopModsFragment extends BaseModsFragment {

    @Override
    public BaseModsViewModel returnViewModel() {
        return new ViewModelProvider(this).get(TopModsViewModel.class);
    }
}
