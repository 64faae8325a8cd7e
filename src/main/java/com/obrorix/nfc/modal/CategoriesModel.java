/*
 * Carries one category's id, title and image, read by Gson from the "id", "title" and "image"
 * keys; a missing key leaves id at 0 and the strings null.
 */
package com.obrorix.nfc.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoriesModel {
    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("id")
    private int id;

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
