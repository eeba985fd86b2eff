/*
 * Wraps the employee list of a referee employee-list response. Gson fills EmployeeList from the
 * "EmployeeList" key, and parcelling passes the list on as one typed list whose items
 * RefereeEmployeeListInfo.CREATOR rebuilds.
 */
package com.torlanix.data.model.referee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of the employee list response: the employees of one location.
 */
public class EmployeeDataRoot implements Parcelable {

    @SerializedName("EmployeeList")
    public ArrayList<RefereeEmployeeListInfo> EmployeeList;

    public EmployeeDataRoot() {
    }

    /**
     * A null list written by writeTypedList reads back as null, so callers must still check
     * EmployeeList for null after a round trip.
     */
    protected EmployeeDataRoot(Parcel in) {
        this.EmployeeList = in.createTypedArrayList(RefereeEmployeeListInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.EmployeeList);
    }

    public static final Parcelable.Creator<EmployeeDataRoot> CREATOR = new Parcelable.Creator<EmployeeDataRoot>() {
        @Override
        public EmployeeDataRoot createFromParcel(Parcel source) {
            return new EmployeeDataRoot(source);
        }

        @Override
        public EmployeeDataRoot[] newArray(int size) {
            return new EmployeeDataRoot[size];
        }
    };
}
