/*
 * Describes whether third-party authentication is enabled, along with its type definition, button
 * text and OAuth URL, as read by Gson from the keys below and passed between components as a
 * Parcelable. writeToParcel stores the flag as an int, 1 or 0, ahead of the three strings, and the
 * Parcel constructor turns it back into a boolean before reading the strings in the same order.
 * Two setters write that same flag.
 */
package com.torlanix.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyAuthInfoData implements Parcelable {

    /**
     * The constant name says HAS, but the JSON key is EnableThirdpartyAuthMember. Its casing of
     * Thirdparty differs from the ThirdPartyOAuthUrl key, and Gson matches keys exactly.
     */
    private static final String FIELD_HAS_THIRDPARTY_AUTHINFO = "EnableThirdpartyAuthMember";
    private static final String FIELD_THIRDPARTY_AUTH_TYPEDEF = "ThirdpartyAuthTypeDef";
    private static final String FIELD_THIRDPARTY_AUTH_BTN_CONTENT = "ThirdpartyAuthButtonContent";
    private static final String FIELD_THIRDPARTY_AUTH_URL = "ThirdPartyOAuthUrl";

    /**
     * A missing EnableThirdpartyAuthMember key leaves this false, the primitive default.
     */
    @SerializedName(FIELD_HAS_THIRDPARTY_AUTHINFO)
    private boolean mHasThirdPartyAuthMember;

    @SerializedName(FIELD_THIRDPARTY_AUTH_TYPEDEF)
    private String mThirdPartyAuthTypeDef;

    @SerializedName(FIELD_THIRDPARTY_AUTH_BTN_CONTENT)
    private String mThirdPartyAuthBtnContent;

    @SerializedName(FIELD_THIRDPARTY_AUTH_URL)
    private String mThirdPartyAuthUrl;

    public ThirdPartyAuthInfoData(){
    }

    public String getThirdPartyAuthTypeDef(){
        return mThirdPartyAuthTypeDef;
    }

    public String getThirdPartyAuthUrl(){
        return mThirdPartyAuthUrl;
    }

    public String getThirdPartyBtnContent(){
        return mThirdPartyAuthBtnContent;
    }

    public boolean isThirdPartyAuthMember(){
        return mHasThirdPartyAuthMember;
    }

    /**
     * This and setThirdPartyAuthMember both write the same boolean, so either one overrides the
     * other.
     */
    public void setIsThirdPartyAuthMember(boolean b){
        this.mHasThirdPartyAuthMember = b;
    }

    public void setThirdPartyAuthMember(boolean hasThirdPartyAuthMember){
        this.mHasThirdPartyAuthMember = hasThirdPartyAuthMember;
    }

    public void setThirdPartyAuthTypeDef(String typeDef){
        this.mThirdPartyAuthTypeDef = typeDef;
    }

    public void setThirdPartyAuthUrl(String url){
        this.mThirdPartyAuthUrl = url;
    }

    public void setThirdPartyBtnContent(String thirdPartyAuthBtnContent){
        this.mThirdPartyAuthBtnContent = thirdPartyAuthBtnContent;
    }

    //將 Parcel 物件內的資料取出，並填入到 VO 物件的成員中
    public ThirdPartyAuthInfoData(Parcel in){
        // Only an int of exactly 1 gives true, and 0 or any other value gives false, which matches
        // the 1 or 0 that writeToParcel writes. For example, a stored 1 reads back true and a
        // stored 0 reads back false.
        mHasThirdPartyAuthMember = in.readInt() == 1 ? true : false;
        mThirdPartyAuthTypeDef = in.readString();
        mThirdPartyAuthBtnContent = in.readString();
        mThirdPartyAuthUrl = in.readString();
    }

    @Override
    public int describeContents(){
        return 0;
    }

    /*  將資料寫入 Parcel 物件。
        原始資料寫入到 Parcel 的順序與之後取出的順序必須一致。
    */
    @Override
    public void writeToParcel(Parcel dest, int flags){
        // The boolean is written as an int so that the constructor above can read it with readInt
        // in this first position.
        dest.writeInt(mHasThirdPartyAuthMember ? 1 : 0);
        dest.writeString(mThirdPartyAuthTypeDef);
        dest.writeString(mThirdPartyAuthBtnContent);
        dest.writeString(mThirdPartyAuthUrl);
    }

    public static final Parcelable.Creator<ThirdPartyAuthInfoData> CREATOR
        = new Parcelable.Creator<ThirdPartyAuthInfoData>() {
            public ThirdPartyAuthInfoData createFromParcel(Parcel in){
                return new ThirdPartyAuthInfoData(in);
            }

            public ThirdPartyAuthInfoData[] newArray(int size){
                return new ThirdPartyAuthInfoData[size];
            }
        };
}
