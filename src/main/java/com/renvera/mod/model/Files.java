/*
 * Holds the files endpoint's response as two lists, mapped by Gson from the modFiles and
 * addonFiles keys, with plain getters and setters. Either list stays null until deserialization or
 * a setter fills it, so callers must check for null.
 */
package com.renvera.mod.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Files implements Serializable {

    @SerializedName("modFiles")
    @Expose
    private List<ModFile> modFiles = null;
    @SerializedName("addonFiles")
    @Expose
    private List<AddonFile> addonFiles = null;

    public List<ModFile> getModFiles() {
        return modFiles;
    }

    public void setModFiles(List<ModFile> modFiles) {
        this.modFiles = modFiles;
    }

    public List<AddonFile> getAddonFiles() {
        return addonFiles;
    }

    public void setAddonFiles(List<AddonFile> addonFiles) {
        this.addonFiles = addonFiles;
    }
}
