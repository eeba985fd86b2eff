/*
 * Models one member registration field as the server sends it: column name and data type, a custom
 * label and hint, the current value, a nested VipKeyInDisplay, and flags for read-only, required,
 * in use and bound. Gson fills it through the SerializedName keys held in the FIELD_ constants.
 * The Parcelable code copies all ten fields in one fixed order. The nested TYPE enum maps each
 * constant to a server string.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 這個 class 對應到會員註冊欄位
 */
public class VipMemberItemCommon implements Parcelable {

    private static final String FIELD_CUSTOM_NAME =
            "CustomName";
    private static final String FIELD_COLUMN_HINT =
            "ColumnHint";
    private static final String FIELD_IS_READ_ONLY =
            "IsReadOnly";
    private static final String FIELD_DISPLAY =
            "Display";
    private static final String FIELD_IS_REQUIRE =
            "IsRequire";
    private static final String FIELD_IS_USING =
            "IsUsing";
    private static final String FIELD_VALUE =
            "Value";
    private static final String FIELD_IS_BOUND =
            "IsBound";
    private static final String FIELD_COLUMN_NAME =
            "ColumnName";
    /**
     * The JSON key is ColumnDataType. Changing this constant's value would stop Gson from filling
     * mColumnType.
     */
    private static final String FIELD_COLUMN_TYPE =
            "ColumnDataType";

    @SerializedName(FIELD_CUSTOM_NAME)
    private String mCustomName;
    @SerializedName(FIELD_COLUMN_HINT)
    private String mColumnHint;
    @SerializedName(FIELD_IS_READ_ONLY)
    private boolean mIsReadOnly;
    /**
     * Nested object that Gson reads from the Display key. It is parcelled with writeParcelable, so
     * VipKeyInDisplay must itself be Parcelable.
     */
    @SerializedName(FIELD_DISPLAY)
    private VipKeyInDisplay mVipKeyInDisplay;
    @SerializedName(FIELD_IS_REQUIRE)
    private boolean mIsRequire;
    @SerializedName(FIELD_IS_USING)
    private boolean mIsUsing;
    @SerializedName(FIELD_VALUE)
    private String mValue;
    @SerializedName(FIELD_IS_BOUND)
    private boolean mIsBound;
    @SerializedName(FIELD_COLUMN_NAME)
    private String mColumnName;
    @SerializedName(FIELD_COLUMN_TYPE)
    private String mColumnType;

    public String getColumnHint() {
        return mColumnHint;
    }

    public void setColumnHint(String columnHint) {
        mColumnHint = columnHint;
    }

    public String getColumnName() {
        return mColumnName;
    }

    public void setColumnName(String columnName) {
        this.mColumnName = columnName;
    }

    public String getColumnType() {
        return mColumnType;
    }

    public String getCustomName() {
        return mCustomName;
    }

    public void setCustomName(String customName) {
        mCustomName = customName;
    }

    public VipKeyInDisplay getDisplay() {
        return mVipKeyInDisplay;
    }

    public void setDisplay(VipKeyInDisplay vipKeyInDisplay) {
        mVipKeyInDisplay = vipKeyInDisplay;
    }

    public boolean isIsBound() {
        return mIsBound;
    }

    public void setIsBound(boolean isBound) {
        mIsBound = isBound;
    }

    public boolean isIsReadOnly() {
        return mIsReadOnly;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        mIsReadOnly = isReadOnly;
    }

    public boolean isIsRequire() {
        return mIsRequire;
    }

    public void setIsRequire(boolean isRequire) {
        mIsRequire = isRequire;
    }

    public boolean isIsUsing() {
        return mIsUsing;
    }

    public void setIsUsing(boolean isUsing) {
        mIsUsing = isUsing;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public void setmColumnType(String columnType) {
        this.mColumnType = columnType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCustomName);
        dest.writeString(this.mColumnHint);
        // Each primitive boolean is written as one byte, 1 for true and 0 for false, and read back
        // with != 0, so any non-zero byte counts as true.
        dest.writeByte(this.mIsReadOnly ? (byte) 1 : (byte) 0);
        // writeParcelable writes the nested object's class name before its contents and accepts
        // null, which readParcelable returns as null. The constructor must therefore pass a class
        // loader that can find VipKeyInDisplay.
        dest.writeParcelable(this.mVipKeyInDisplay, flags);
        dest.writeByte(this.mIsRequire ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsUsing ? (byte) 1 : (byte) 0);
        dest.writeString(this.mValue);
        dest.writeByte(this.mIsBound ? (byte) 1 : (byte) 0);
        dest.writeString(this.mColumnName);
        dest.writeString(this.mColumnType);
    }

    public VipMemberItemCommon() {
    }

    /**
     * Reads the ten values in exactly the order writeToParcel wrote them. A new field must go in
     * at the same position in both methods, or every later read picks up the wrong bytes.
     */
    public VipMemberItemCommon(Parcel in) {
        this.mCustomName = in.readString();
        this.mColumnHint = in.readString();
        this.mIsReadOnly = in.readByte() != 0;
        this.mVipKeyInDisplay = in.readParcelable(VipKeyInDisplay.class.getClassLoader());
        this.mIsRequire = in.readByte() != 0;
        this.mIsUsing = in.readByte() != 0;
        this.mValue = in.readString();
        this.mIsBound = in.readByte() != 0;
        this.mColumnName = in.readString();
        this.mColumnType = in.readString();
    }

    public static final Parcelable.Creator<VipMemberItemCommon> CREATOR = new Parcelable.Creator<VipMemberItemCommon>() {
        @Override
        public VipMemberItemCommon createFromParcel(Parcel source) {
            return new VipMemberItemCommon(source);
        }

        @Override
        public VipMemberItemCommon[] newArray(int size) {
            return new VipMemberItemCommon[size];
        }
    };


    /**
     * Pairs each constant with the string the server uses, which often differs from the constant
     * name: PASSWORD maps to OuterPassword, ADDRESS_CITY to LocationState and ADDRESS_NEW_CITY to
     * LocationCity.
     */
    public enum TYPE {
        CUSTOM("Custom"),
        CELLPHONE("CellPhone"),
        EMAIL("Email"),
        PASSWORD("OuterPassword"),
        BIRTHDAY("Birthday"),
        IDENTITY("IdentityCardId"),
        ADDRESS_CITY("LocationState"),
        ADDRESS_NEW_CITY("LocationCity"),
        ADDRESS_DISTRICT("LocationDistrict"),
        ADDRESS_ZIPCODE("LocationZipCode"),
        COUNTRY_CODE("CountryCode"),
        LOCAL_PHONE("LocalPhone"),
        LAST_NAME("LastName"),
        FIRST_NAME("FirstName");

        private String type;

        TYPE(String type) {
            this.type = type;
        }

        /**
         * Returns the server string rather than the constant name, so TYPE.IDENTITY.toString()
         * gives IdentityCardId while name() still gives IDENTITY. Comparisons against server
         * values must use toString.
         */
        @Override
        public String toString() {
            return type;
        }
    }
}
