/*
 * Gson-mapped response whose "Data" array is read straight into TelreMex items, alongside a
 * message and a return code. It has only getters, so Gson fills the fields by reflection.
 */
package com.torlanix.data.model.cms.compose;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsComposeDataBySalePageId {
    @SerializedName("Data")
    @Expose
    private List<TelreMex> mTelreMex;
    @SerializedName("Message")
    @Expose
    private String mMessage;
    @SerializedName("ReturnCode")
    @Expose
    private String mReturnCode;

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public List<TelreMex> getTelreMex() {
        return mTelreMex;
    }
}
