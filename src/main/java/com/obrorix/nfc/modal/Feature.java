/*
 * A titled feature with a list of description lines, filled by Gson; description stays null, not
 * empty, when the JSON has no "description" key.
 */
package com.obrorix.nfc.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Feature {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private List<String> description = null;

    public String getTitle() {
        return title;
    }

    public List<String> getDescription() {
        return description;
    }
}
