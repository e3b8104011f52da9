/*
 * Reuses the mod-and-ads adapter unchanged, counting items through getItems().
 */
package com.renvera.mod.adapters;

public class ImageAndAdsAdapter extends ModAndAdsAdapter {

    @Override
    public int getItemCount() {
        return getItems().size();
    }

}
