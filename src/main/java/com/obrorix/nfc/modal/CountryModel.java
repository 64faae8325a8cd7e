/*
 * Holds one country's id, name, flag and symbol as parsed by Gson. The id is an Integer, so a JSON
 * answer without "id" leaves it null rather than 0, and callers that unbox it must check for null
 * first.
 */
package com.obrorix.nfc.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("symbol")
    @Expose
    private String symbol;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    public String getSymbol() {
        return symbol;
    }
}
