/*
 * Holds one card's id, name, image URL, fees and limited-feature list, filled by Gson from the
 * JSON keys named in each SerializedName. It also round-trips through a Parcel: writeToParcel
 * writes the fields, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.obrorix.nfc.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One card of a list. Parcelable: CategoryPagerAdapter hands it to its page under "model".
 */
public class CardCategoriesModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("joining_fees")
    @Expose
    private String joiningFees;
    @SerializedName("annual_fees")
    @Expose
    private String annualFees;
    @SerializedName("feature_limited")
    @Expose
    private List<FeatureLimited> featureLimited = null;

    /**
     * Gson can build objects through this no-argument constructor; a field missing from the JSON
     * keeps its default, 0 for id and null for the rest.
     */
    public CardCategoriesModel() {
    }

    @SuppressWarnings("unchecked")
    protected CardCategoriesModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        joiningFees = in.readString();
        annualFees = in.readString();
        // A list written as null comes back null; a non-null list comes back as an ArrayList of
        // FeatureLimited, loaded with that class's loader.
        featureLimited = in.readArrayList(FeatureLimited.class.getClassLoader());
    }

    public static final Creator<CardCategoriesModel> CREATOR = new Creator<CardCategoriesModel>() {
        @Override
        public CardCategoriesModel createFromParcel(Parcel in) {
            return new CardCategoriesModel(in);
        }

        @Override
        public CardCategoriesModel[] newArray(int size) {
            return new CardCategoriesModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(joiningFees);
        dest.writeString(annualFees);
        dest.writeList(featureLimited);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJoiningFees() {
        return joiningFees;
    }

    public String getAnnualFees() {
        return annualFees;
    }

    public List<FeatureLimited> getFeatureLimited() {
        return featureLimited;
    }
}
