package com.obrorix.nfc.apicalling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every API answer wraps its payload as {"data": ...}.
 */
public class ResponseData<T> {

    @SerializedName("data")
    @Expose
    private T data;

    public T getData() {
        return data;
    }
}
