/*
 * Gson data holder for one bank category with its id, name and logo. The accessor names differ
 * from the JSON keys: getTitle and setTitle map to "name", and getImage and setImage map to
 * "logo".
 */
package com.obrorix.nfc.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankCategoriesModel {
    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("id")
    private int id;

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return logo;
    }

    public String getTitle() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.logo = image;
    }


    public void setTitle(String title) {
        this.name = title;
    }
}
