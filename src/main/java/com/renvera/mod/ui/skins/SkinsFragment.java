/*
 * Supplies the base mods fragment with a SkinsViewModel from a provider scoped to this fragment,
 * so it survives configuration changes.
 */
package com.renvera.mod.ui.skins;

import androidx.lifecycle.ViewModelProvider;

import com.renvera.mod.ui.BaseModsFragment;
import com.renvera.mod.ui.BaseModsViewModel;

public class SkinsFragment extends BaseModsFragment {

    @Override
    public BaseModsViewModel returnViewModel() {
        return new ViewModelProvider(this).get(SkinsViewModel.class);
    }
}
