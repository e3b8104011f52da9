/*
 * An image entry that Gson fills from the JSON keys name and url. It extends AdsItem, so it can be
 * passed wherever an AdsItem is expected.
 */
package com.renvera.mod.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image extends AdsItem implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
