/*
 * Fixes the base mods view model's category to the string "cars".
 */
package com.renvera.mod.ui.cars;

import com.renvera.mod.ui.BaseModsViewModel;

public class CarsViewModel extends BaseModsViewModel {

    @Override
    public String getCategory() {
        return "cars";
    }
}
