/*
 * Holds a title's text, read by Gson from the JSON key text, for example 12-Tank in the tests.
 */
package com.renvera.mod.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Title implements Serializable {

    @SerializedName("text")
    @Expose
    private String text;

    public String getText() {
        return text;
    }
}
