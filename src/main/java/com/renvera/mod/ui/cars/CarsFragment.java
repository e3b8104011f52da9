/*
 * Supplies the base mods fragment with a CarsViewModel from a provider scoped to this fragment, so
 * it survives configuration changes.
 */
package com.renvera.mod.ui.cars;

import androidx.lifecycle.ViewModelProvider;

import com.renvera.mod.ui.BaseModsFragment;
import com.renvera.mod.ui.BaseModsViewModel;

public class CarsFragment extends BaseModsFragment {

    @Override
    public BaseModsViewModel returnViewModel() {
        return new ViewModelProvider(this).get(CarsViewModel.class);
    }
}
