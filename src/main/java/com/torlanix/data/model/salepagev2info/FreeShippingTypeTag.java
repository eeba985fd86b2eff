/*
 * Carries whether a sale page has a free-shipping type tag and the text of the best such tag. It
 * is built by Gson from JSON, from a salepage.model.FreeShippingTag, or from a Parcel. The Boolean
 * is packed into a single tri-state byte: 2 for null, 1 for true, 0 for false.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import salepage.model.FreeShippingTag;

/**
 * 免運類型標籤
 */
public class FreeShippingTypeTag implements Parcelable {
    @Expose
    @SerializedName("HasFreeShippingTypeTag")
    private Boolean hasFreeShippingTypeTag;
    @Expose
    @SerializedName("BestFreeShippingTypeTag")
    private String bestFreeShippingTypeTag;

    public FreeShippingTypeTag(Parcel in) {
        byte tmpHasFreeShippingTypeTag = in.readByte();
        // Byte 2 restores null, and any other nonzero byte means true. For example, 1 becomes true
        // and 0 becomes false.
        hasFreeShippingTypeTag = tmpHasFreeShippingTypeTag == 2 ? null : tmpHasFreeShippingTypeTag != 0;
        bestFreeShippingTypeTag = in.readString();
    }

    public static final Creator<FreeShippingTypeTag> CREATOR = new Creator<FreeShippingTypeTag>() {
        @Override
        public FreeShippingTypeTag createFromParcel(Parcel in) {
            return new FreeShippingTypeTag(in);
        }

        @Override
        public FreeShippingTypeTag[] newArray(int size) {
            return new FreeShippingTypeTag[size];
        }
    };

    public String getBestFreeShippingTypeTag() {
        return bestFreeShippingTypeTag;
    }

    public Boolean getHasFreeShippingTypeTag () {
        return hasFreeShippingTypeTag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing 2 for null lets the reader tell an unknown state apart from false.
        if (hasFreeShippingTypeTag == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (hasFreeShippingTypeTag ? 1 : 0));
        }
        dest.writeString(bestFreeShippingTypeTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null source gives false and an empty string instead of nulls, so the getters return usable
     * values on that path.
     */
    public FreeShippingTypeTag(FreeShippingTag freeShippingTag) {
        if (freeShippingTag == null) {
            this.hasFreeShippingTypeTag = false;
            this.bestFreeShippingTypeTag = "";

            return;
        }

        this.hasFreeShippingTypeTag = freeShippingTag.hasFreeShippingTypeTag;
        this.bestFreeShippingTypeTag = freeShippingTag.bestFreeShippingTypeTag;
    }
}
