/*
 * Supplies the base mods fragment with a ToiletViewModel from a provider scoped to this fragment,
 * so it survives configuration changes.
 */
package com.renvera.mod.ui.toilet;

import androidx.lifecycle.ViewModelProvider;

import com.renvera.mod.ui.BaseModsFragment;
import com.renvera.mod.ui.BaseModsViewModel;

public class ToiletFragment extends BaseModsFragment {

    @Override
    public BaseModsViewModel returnViewModel() {
        return new ViewModelProvider(this).get(ToiletViewModel.class);
    }
}
