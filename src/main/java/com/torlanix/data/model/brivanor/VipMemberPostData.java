/*
 * Bundles a map of string keys to string values with a shop id and a member card id, both held as
 * strings. It is built through the public constructor and travels between components as a
 * Parcelable. Only CREATOR can reach the private Parcel constructor.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * 這個 class 對應到會員註冊項目
 * 範例：
 {
 "{73C17AB2-1018-4095-9794-EA7C8813BEED}":"FirstName",
 "{110BC457-21FB-4499-9514-5DE7C7627B80}":"LastName",
 "{10BDE8F0-F934-4210-B720-5E7CBE0DC88C}":"Email",
 "{1800BB8A-4454-4DC9-BC8C-FD26D5B6CD9A}":"Birthday",
 "{681949F6-A01F-41BF-8F21-A9070B16BC61}":"AddressCity&AddressDistrict",
 "{4DFCDC79-CCCE-4702-BF50-7CC3204AE9CB}":"桃園市",
 32840:"桃園市",
 "{DD21FA6D-CFDB-4812-BC51-2BBC4BABF820}":"龜山區",
 "2887":"userCustomTestValue"
 }
 */
public class VipMemberPostData implements Parcelable {
    private HashMap<String, String> vipMemberInfo;
    private String ShopId;
    private String memberCardId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The map goes through writeSerializable, so it is copied by Java serialization. The
        // constructor must cast it back to HashMap<String, String>, which is why that constructor
        // suppresses the unchecked warning.
        dest.writeSerializable(this.vipMemberInfo);
        dest.writeString(this.ShopId);
        dest.writeString(this.memberCardId);
    }

    public VipMemberPostData(HashMap<String, String> vipMemberInfo,
                             int shopId,
                             Long memberCardId) {
        this.vipMemberInfo = vipMemberInfo;
        // Both ids become text here. A shopId of 42 becomes "42", and a null memberCardId becomes
        // the string "null" because String.valueOf takes its Object overload.
        this.ShopId = String.valueOf(shopId);
        this.memberCardId = String.valueOf(memberCardId);
    }

    @SuppressWarnings("unchecked")
    private VipMemberPostData(Parcel in) {
        this.vipMemberInfo = (HashMap<String, String>) in.readSerializable();
        this.ShopId = in.readString();
        this.memberCardId = in.readString();
    }

    public static final Parcelable.Creator<VipMemberPostData> CREATOR = new Parcelable.Creator<VipMemberPostData>() {
        @Override
        public VipMemberPostData createFromParcel(Parcel source) {
            return new VipMemberPostData(source);
        }

        @Override
        public VipMemberPostData[] newArray(int size) {
            return new VipMemberPostData[size];
        }
    };
}
