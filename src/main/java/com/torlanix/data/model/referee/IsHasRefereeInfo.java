/*
 * Response envelope pairing a HasRefereeInfo payload with a message and a return code. The payload
 * field has no @SerializedName, so Gson matches it by its field name, Data.
 */
package com.torlanix.data.model.referee;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class IsHasRefereeInfo {

    private static final String FIELD_MESSAGE = "Message";

    private static final String FIELD_RETURN_CODE = "ReturnCode";

    public HasRefereeInfo Data;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    @NonNull
    public HasRefereeInfo getData() {
        // A missing payload yields a new HasRefereeInfo that is not stored; its flag is false, so
        // its name and location read as null.
        return Data == null ? new HasRefereeInfo() : Data;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public String getReturnCode() {
        return mReturnCode;
    }

    public void setData(HasRefereeInfo data) {
        Data = data;
    }

    public void setReturnCode(String returnCode) {
        mReturnCode = returnCode;
    }
}
