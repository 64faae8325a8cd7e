// Stand-in for the ad SDK's ads-list answer com.infyom.adssdk.adModel.Response ({"data": ...}).
package com.infyom.adssdk.adModel;

import com.google.gson.annotations.SerializedName;

public class Response<T> {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
