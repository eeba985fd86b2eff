/*
 * Carries a return code, a message and a nested TelreMexData payload, and is Parcelable so it can
 * be written to and read from a Parcel. Both directions go through the getters and setters in the
 * order code, data, message, and that order must match on both sides.
 */
package com.torlanix.data.model.category;

import android.os.Parcel;
import android.os.Parcelable;

public class TelreMexReturnCode implements Parcelable {
    /**
     * CREATOR is public so the framework can find it; getCREATOR() also returns it.
     */
    public static final Parcelable.Creator<TelreMexReturnCode> CREATOR = new Parcelable.Creator<TelreMexReturnCode>() {
        @Override
        public TelreMexReturnCode createFromParcel(Parcel source) {
            return new TelreMexReturnCode(source);
        }

        @Override
        public TelreMexReturnCode[] newArray(int size) {
            return new TelreMexReturnCode[size];
        }
    };
    private String ReturnCode;
    private TelreMexData Data;
    private String Message;

    public TelreMexReturnCode() {
    }

    public static Creator<TelreMexReturnCode> getCREATOR() {
        return CREATOR;
    }

    public TelreMexData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setData(TelreMexData Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getReturnCode());
        // writeParcelable records the payload's class name before its contents, so a null Data is
        // stored and read back as null.
        dest.writeParcelable(this.getData(), flags);
        dest.writeString(this.getMessage());
    }

    public TelreMexReturnCode(Parcel source) {
        this.setReturnCode(source.readString());
        // TelreMexData's class loader lets the framework find that class's CREATOR when it
        // rebuilds the nested object.
        this.setData(source.readParcelable(TelreMexData.class.getClassLoader()));
        this.setMessage(source.readString());
    }
}
