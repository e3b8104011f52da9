/*
 * Copies a list of Image entries into a list typed as AdsItem.
 */
package com.renvera.mod.viewmodel;

import androidx.lifecycle.ViewModel;

import com.renvera.mod.model.AdsItem;
import com.renvera.mod.model.Image;

import java.util.ArrayList;
import java.util.List;

public class ModViewModel extends ViewModel {

    public List<AdsItem> buildList(List<Image> images) {

        List<AdsItem> itemList = new ArrayList<>();

        for (int i = 0; i < images.size(); i++) {
            itemList.add(images.get(i));
        }

        // Precondition: images must be non-empty, or get(-1) throws; with [a, b], an AdsItem is
        // appended here, the next check removes it, and [a, b] is returned.
        if (itemList.get(itemList.size() - 1) instanceof Image) {
            itemList.add(new AdsItem());
        }

        if (!(itemList.get(itemList.size() - 1) instanceof Image)) {
            itemList.remove(itemList.size() - 1);
        }

        return itemList;

    }
}
