/*
 * Holds one title/value pair of strings, filled by Gson from the JSON keys RuleTitle and RuleValue
 * and carried between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the two strings in the same order, title then value, because a Parcel is read back
 * by position.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 這個 field 是 String 的 List，共有 RuleTitle 以及 RuleValue
 */
public class VipMemberCustomRuleList implements Parcelable {

    private static final String FIELD_RULE_TITLE =
            "RuleTitle";
    private static final String FIELD_RULE_VALUE =
            "RuleValue";

    @SerializedName(FIELD_RULE_TITLE)
    private String mRuleTitle;
    @SerializedName(FIELD_RULE_VALUE)
    private String mRuleValue;

    public String getRuleTitle() {
        return mRuleTitle;
    }

    public String getRuleValue() {
        return mRuleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mRuleTitle);
        dest.writeString(this.mRuleValue);
    }

    public VipMemberCustomRuleList() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Swapping the two reads would quietly
     * exchange title and value. A null string comes back as null.
     */
    public VipMemberCustomRuleList(Parcel in) {
        this.mRuleTitle = in.readString();
        this.mRuleValue = in.readString();
    }

    public static final Parcelable.Creator<VipMemberCustomRuleList> CREATOR = new Parcelable.Creator<VipMemberCustomRuleList>() {
        @Override
        public VipMemberCustomRuleList createFromParcel(Parcel source) {
            return new VipMemberCustomRuleList(source);
        }

        @Override
        public VipMemberCustomRuleList[] newArray(int size) {
            return new VipMemberCustomRuleList[size];
        }
    };
}
