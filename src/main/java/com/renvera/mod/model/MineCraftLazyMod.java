/*
 * Gson-mapped mod entry whose title text packs a numeric prefix and a display title separated by a
 * hyphen. Its getters split that text, format the description and choose a main image.
 */
package com.renvera.mod.model;

import com.renvera.mod.controller.TextController;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class MineCraftLazyMod extends AdsItem implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("titles")
    @Expose
    private Title titles = null;
    @SerializedName("descripts")
    @Expose
    private Descript descripts = null;
    @SerializedName("images")
    @Expose
    private List<Image> images = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitleId() {
        // For example, "12-Stone Gun" gives "12" here and "Stone Gun" from getTitle; text without
        // a hyphen is returned whole by both.
        return titles.getText().split("-")[0];
    }

    public String getTitle() {
        String[] splitTitle = titles.getText().split("-");
        return splitTitle.length > 1 ? splitTitle[1] : titles.getText();
    }

    public String getDescript() {
        return TextController.formatText(descripts.getText());
    }

    public List<Image> getImages() {
        return images;
    }

    public String getMainImgLink() {
        if (images == null || images.isEmpty()) return "";
        // Sorts the stored list in place by name, ignoring case, so "a.png" comes before "B.png"
        // and becomes the main image.
        Collections.sort(images, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
        return images.get(0).getUrl();
    }
}
