/*
 * Wraps a transaction reply made of a return code string, a TransactionData payload and a message.
 * The three are parcelled in that order, with the payload nested as its own Parcelable.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionReturnCode implements Parcelable {

    private String ReturnCode;
    private TransactionData Data;
    private String Message;

    public TransactionReturnCode() { }

    public TransactionData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setData(TransactionData transactionData) {
        this.Data = transactionData;
    }


    public void setMessage(String msg) {
        this.Message = msg;
    }

    /**
     * The parameter shadows the field name, which is why the assignment needs the explicit this.
     */
    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ReturnCode);
        // The nested TransactionData is written with its class name so that readParcelable below
        // can find its CREATOR. A null Data is written as a null marker.
        dest.writeParcelable(Data, flags);
        dest.writeString(Message);
    }

    public static final Parcelable.Creator<TransactionReturnCode> CREATOR = new Parcelable.Creator<TransactionReturnCode>() {
        public TransactionReturnCode createFromParcel(Parcel in) {
            return new TransactionReturnCode(in);
        }

        public TransactionReturnCode[] newArray(int size) {
            return new TransactionReturnCode[size];
        }
    };

    public TransactionReturnCode(Parcel dest){
        ReturnCode = dest.readString();
        // TransactionData's class loader resolves the class name written above, and a null marker
        // comes back as null.
        Data = dest.readParcelable(TransactionData.class.getClassLoader());
        Message = dest.readString();
    }

}
