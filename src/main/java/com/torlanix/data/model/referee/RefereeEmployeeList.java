/*
 * Response envelope holding an EmployeeDataRoot payload with a message and a return code, filled
 * by Gson from the Data, Message and ReturnCode keys. It is Parcelable, and writeToParcel and the
 * Parcel constructor share one fixed order: message, return code, then payload.
 */
package com.torlanix.data.model.referee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefereeEmployeeList implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild parcelled instances; newArray only allocates an
     * array whose slots stay null.
     */
    public static final Parcelable.Creator<RefereeEmployeeList> CREATOR = new Parcelable.Creator<RefereeEmployeeList>() {
        @Override
        public RefereeEmployeeList createFromParcel(Parcel source) {
            return new RefereeEmployeeList(source);
        }

        @Override
        public RefereeEmployeeList[] newArray(int size) {
            return new RefereeEmployeeList[size];
        }
    };
    private static final String FIELD_DATA = "Data";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_RETURN_CODE = "ReturnCode";
    @SerializedName(FIELD_DATA)
    private EmployeeDataRoot mDatum;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;


    public RefereeEmployeeList() {
    }

    public EmployeeDataRoot getDatum() {
        return mDatum;
    }

    public void setDatum(EmployeeDataRoot datum) {
        mDatum = datum;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setReturnCode(String returnCode) {
        mReturnCode = returnCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mMessage);
        dest.writeString(this.mReturnCode);
        // writeParcelable stores the payload's class name ahead of its contents, or a null marker,
        // so a null mDatum comes back as null.
        dest.writeParcelable(this.mDatum, flags);
    }

    public RefereeEmployeeList(Parcel in) {
        this.mMessage = in.readString();
        this.mReturnCode = in.readString();
        // The class loader lets the reader resolve the EmployeeDataRoot class name written above.
        this.mDatum = in.readParcelable(EmployeeDataRoot.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
