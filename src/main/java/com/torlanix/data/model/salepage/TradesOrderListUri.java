/*
 * Holds a Domain and Path pair, parcelled as two strings in that order, and can be built from a
 * TradesOrderListUri2.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import salepage.model.TradesOrderListUri2;

public class TradesOrderListUri implements Parcelable
{
    public String Domain;
    public String Path;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Domain);
        dest.writeString(Path);
    }

    public static final Creator<TradesOrderListUri> CREATOR = new Creator<TradesOrderListUri>() {
        public TradesOrderListUri createFromParcel(Parcel in) {
            return new TradesOrderListUri(in);
        }

        public TradesOrderListUri[] newArray(int size) {
            return new TradesOrderListUri[size];
        }
    };

    public TradesOrderListUri() {
    }

    /**
     * Copies only the path, leaving Domain null. A null argument yields an empty Path, while a
     * non-null argument passes its path through as is, null included.
     */
    public TradesOrderListUri(TradesOrderListUri2 tradesOrderListUri2){
        if(tradesOrderListUri2 == null){
            Path = "";
        }else{
            this.Path = tradesOrderListUri2.path;
        }
    }

    /**
     * Reads Domain before Path, matching writeToParcel.
     */
    public TradesOrderListUri(Parcel in) {
        Domain = in.readString();
        Path = in.readString();
    }
}
