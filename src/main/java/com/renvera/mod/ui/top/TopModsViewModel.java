/*
 * Fixes the base mods view model's category to the string "top_mods".
 */
package com.renvera.mod.ui.top;

import com.renvera.mod.ui.BaseModsViewModel;

public class TopModsViewModel extends BaseModsViewModel {

    @Override
    public String getCategory() {
        return "top_mods";
    }
}
