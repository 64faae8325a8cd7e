// Stand-in for the ad SDK's ads-list answer com.infyom.adssdk.adModel.Response ({"data": [...]}).
package com.infyom.adssdk.adModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response<T> {
    @SerializedName("data")
    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }
}
