/*
 * Carries one page of transactions, a list of TransactionInfo and a TotalCount, and parcels them
 * in that order: the list first as a typed list, then the count as an int.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransactionData implements Parcelable {

    private List<TransactionInfo> TransactionList;
    private int TotalCount;

    public TransactionData() {
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public List<TransactionInfo> getTransactionList() {
        return TransactionList;
    }

    public void setTotalCount(int totalCount) {
        this.TotalCount = totalCount;
    }

    /**
     * The name differs from the getter, but both work on the same TransactionList field.
     */
    public void setTransactionInfo(List<TransactionInfo> transactionInfoList) {
        this.TransactionList = transactionInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each element, or -1 for a null list.
        dest.writeTypedList(TransactionList);
        dest.writeInt(TotalCount);
    }

    public static final Parcelable.Creator<TransactionData> CREATOR = new Parcelable.Creator<TransactionData>() {
        public TransactionData createFromParcel(Parcel in) {
            return new TransactionData(in);
        }

        public TransactionData[] newArray(int size) {
            return new TransactionData[size];
        }
    };

    public TransactionData(Parcel dest) {
        // createTypedArrayList rebuilds each item through TransactionInfo.CREATOR and returns null
        // when -1 was written, so a null list stays null across a Parcel.
        TransactionList = dest.createTypedArrayList(TransactionInfo.CREATOR);
        TotalCount = dest.readInt();
    }

}
