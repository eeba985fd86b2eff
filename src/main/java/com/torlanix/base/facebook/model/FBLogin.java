/*
 * Holds the access token and token type from a login response. Gson's SerializedName annotations
 * map the JSON keys access_token and token_type onto the private fields, and the same two strings
 * are parcelled in token-then-type order.
 */
package com.torlanix.base.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FBLogin implements Parcelable{

    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("token_type")
    private String mTokenType;

    /**
     * The empty no-arg constructor lets Gson, or other callers, create an instance with both
     * fields null before they are filled.
     */
    public FBLogin() {

    }

    public String getAccessToken() {
        return mAccessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mAccessToken);
        dest.writeString(this.mTokenType);
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them, token first and type second.
     */
    public FBLogin(Parcel in) {
        this.mAccessToken = in.readString();
        this.mTokenType = in.readString();
    }

    public static final Parcelable.Creator<FBLogin> CREATOR = new Parcelable.Creator<FBLogin>() {
        @Override
        public FBLogin createFromParcel(Parcel source) {
            return new FBLogin(source);
        }

        @Override
        public FBLogin[] newArray(int size) {
            return new FBLogin[size];
        }
    };

}
