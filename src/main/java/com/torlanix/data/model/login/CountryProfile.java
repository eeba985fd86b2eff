/*
 * Holds one country entry read from JSON by its SerializedName keys, offers getters only, and
 * moves between components as a Parcelable. The Parcel constructor reads the id, name, English
 * name, country code, alias code and pattern in the order writeToParcel writes them. Changing one
 * without the other shifts values into the wrong fields. CREATOR calls that constructor, and
 * newArray builds arrays for typed lists.
 */
package com.torlanix.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One country a phone number can be registered in: its names, dialling code, alias (currency)
 * code and the pattern a local number must match.
 */
public class CountryProfile implements Parcelable {

    @Expose
    @SerializedName("Id")
    private int id;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("EnglishName")
    private String englishName;

    @Expose
    @SerializedName("CountryCode")
    private String countryCode;

    @Expose
    @SerializedName("AliasCode")
    private String aliasCode;

    @Expose
    @SerializedName("Pattern")
    private String pattern;

    public CountryProfile() {
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getAliasCode() {
        return this.aliasCode;
    }

    public String getPattern() {
        return this.pattern;
    }

    /**
     * Public here, so callers can build a profile from a Parcel directly as well as through
     * CREATOR.
     */
    public CountryProfile(Parcel in) {
        id = in.readInt();
        name = in.readString();
        englishName = in.readString();
        countryCode = in.readString();
        aliasCode = in.readString();
        pattern = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(englishName);
        dest.writeString(countryCode);
        dest.writeString(aliasCode);
        dest.writeString(pattern);
    }

    public static final Parcelable.Creator<CountryProfile> CREATOR
            = new Parcelable.Creator<CountryProfile>() {
        // These methods lack @Override but still implement Parcelable.Creator, and Android finds
        // them through the static CREATOR field.
        public CountryProfile createFromParcel(Parcel in) {
            return new CountryProfile(in);
        }

        public CountryProfile[] newArray(int size) {
            return new CountryProfile[size];
        }
    };
}
