package com.torlanix.data.model.referee;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's referee settings: whether choosing a referee needs a signed-in member, and whether
 * the employee column of the referee list shows. A missing Data reads as both false.
 */
public class VelvoTiaSetting {

    private static final String FIELD_MESSAGE = "Message";

    private static final String FIELD_RETURN_CODE = "ReturnCode";

    private static final String FIELD_DATA = "Data";

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    @SerializedName(FIELD_DATA)
    private Setting mData;

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public String getReturnCode() {
        return mReturnCode;
    }

    public boolean getIsRequireLogin() {
        return mData != null && mData.IsRequireLogin;
    }

    public boolean getIsEmployeeColumnVisible() {
        return mData != null && mData.IsEmployeeColumnVisible;
    }

    public static class Setting {

        public boolean IsRequireLogin;

        public boolean IsEmployeeColumnVisible;
    }
}
