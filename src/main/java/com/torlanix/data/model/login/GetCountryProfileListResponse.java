/*
 * Models a reply that carries a list of CountryProfile entries together with a return code and a
 * message, parsed by Gson and passable through a Parcel. The list is written with writeTypedList
 * and rebuilt with createTypedArrayList using CountryProfile.CREATOR, so each element is parceled
 * without its class name.
 */
package com.torlanix.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCountryProfileListResponse implements Parcelable {

    /**
     * Expose marks the field for Gson setups that exclude fields lacking the annotation, and such
     * a Gson would skip any field without it.
     */
    @Expose
    @SerializedName("ReturnCode")
    private String returnCode;


    @Expose
    @SerializedName("Data")
    private List<CountryProfile> data;


    @Expose
    @SerializedName("Message")
    private String message;

    public GetCountryProfileListResponse() {
    }

    public List<CountryProfile> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    /**
     * Setters exist only for data and return code and are marked for tests, so message is set only
     * by Gson or by the Parcel constructor.
     */
    @VisibleForTesting
    public void setData(List<CountryProfile> data) {
        this.data = data;
    }

    @VisibleForTesting
    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    //將 Parcel 物件內的資料取出，並填入到 VO 物件的成員中
    public GetCountryProfileListResponse(Parcel in) {
        returnCode = in.readString();
        data = in.createTypedArrayList(CountryProfile.CREATOR);
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnCode);
        dest.writeTypedList(data);
        dest.writeString(message);
    }

    public static final Parcelable.Creator<GetCountryProfileListResponse> CREATOR
            = new Parcelable.Creator<GetCountryProfileListResponse>() {
        public GetCountryProfileListResponse createFromParcel(Parcel in) {
            return new GetCountryProfileListResponse(in);
        }

        public GetCountryProfileListResponse[] newArray(int size) {
            return new GetCountryProfileListResponse[size];
        }
    };
}
