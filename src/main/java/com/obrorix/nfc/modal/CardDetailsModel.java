/*
 * Gson data holder for one card's details as the API returns them: name, image URL, fee and charge
 * text, a link, the owning bank and category ids, a feature list and the card's own id. Each field
 * is bound to its snake_case JSON key by @SerializedName and marked with @Expose. The plain
 * getters and setters pass the values through without any conversion.
 */
package com.obrorix.nfc.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardDetailsModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * Fees and charges are strings, so whatever text format the API sends is stored unparsed and
     * nothing here checks it as a number.
     */
    @SerializedName("annual_fees")
    @Expose
    private String annualFees;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("joining_fees")
    @Expose
    private String joiningFees;
    @SerializedName("other_charges")
    @Expose
    private String otherCharges;
    /**
     * The boxed Integer ids stay null when a key is missing from the JSON, whereas a primitive int
     * would silently become 0.
     */
    @SerializedName("bank_id")
    @Expose
    private Integer bankId;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    /**
     * Starts as null rather than as an empty list, so getFeatures returns null when the response
     * has no "features" key and callers must check before iterating.
     */
    @SerializedName("features")
    @Expose
    private List<Feature> features = null;
    @SerializedName("id")
    @Expose
    private Integer id;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAnnualFees() {
        return annualFees;
    }

    public String getUrl() {
        return url;
    }

    public String getJoiningFees() {
        return joiningFees;
    }

    public String getOtherCharges() {
        return otherCharges;
    }

    public Integer getBankId() {
        return bankId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public Integer getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAnnualFees(String annualFees) {
        this.annualFees = annualFees;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setJoiningFees(String joiningFees) {
        this.joiningFees = joiningFees;
    }

    public void setOtherCharges(String otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
