/*
 * Fixes the base mods view model's category to the string "skins".
 */
package com.renvera.mod.ui.skins;

import com.renvera.mod.ui.BaseModsViewModel;

public class SkinsViewModel extends BaseModsViewModel {

    @Override
    public String getCategory() {
        return "skins";
    }
}
