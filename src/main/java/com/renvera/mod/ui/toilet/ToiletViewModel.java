/*
 * Fixes the base mods view model's category to the string "skibidi_toilet".
 */
package com.renvera.mod.ui.toilet;

import com.renvera.mod.ui.BaseModsViewModel;

public class ToiletViewModel extends BaseModsViewModel {

    @Override
    public String getCategory() {
        return "skibidi_toilet";
    }
}
