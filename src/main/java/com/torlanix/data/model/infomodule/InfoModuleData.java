/*
 * Models one content entry with a type, a title and subtitle, cover image and firm URLs, a
 * published date kept as text, and an integer content id. The JSON keys live in the FIELD_
 * constants, which the SerializedName annotations reference, so Gson maps each key to its
 * m-prefixed field. No field carries @Expose, so a Gson instance built to require that annotation
 * would skip all of them. Instances arrive as the list inside InfoModuleRecommandation.
 */
package com.torlanix.data.model.infomodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InfoModuleData implements Parcelable
{

    /**
     * The key names are compile-time constants so they can appear inside the annotations; changing
     * a constant's value changes which JSON key is read.
     */
    private static final String FIELD_TYPE = "Type";
    private static final String FIELD_SUBTITLE = "Subtitle";
    private static final String FIELD_PUB_CONTENT_ID = "PubContentId";
    private static final String FIELD_FIRM_URL = "FirmUrl";
    private static final String FIELD_TITLE = "Title";
    private static final String FIELD_COVER_IMAGE_URL = "CoverImageUrl";
    private static final String FIELD_PUBLISHED_DATE = "PublishedDate";

    @SerializedName(FIELD_TYPE)
    private String mType;

    @SerializedName(FIELD_SUBTITLE)
    private String mSubtitle;

    /**
     * This field is a primitive, so a missing or null "PubContentId" leaves it at 0 and it is
     * never null; a real id of 0 looks the same.
     */
    @SerializedName(FIELD_PUB_CONTENT_ID)
    private int mPubContentId;

    @SerializedName(FIELD_FIRM_URL)
    private String mFirmUrl;

    @SerializedName(FIELD_TITLE)
    private String mTitle;

    @SerializedName(FIELD_COVER_IMAGE_URL)
    private String mCoverImageUrl;

    @SerializedName(FIELD_PUBLISHED_DATE)
    private String mPublishedDate;

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public String getFirmUrl() {
        return mFirmUrl;
    }

    public int getPubContentId() {
        return mPubContentId;
    }

    public String getPublishedDate() {
        return mPublishedDate;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        mCoverImageUrl = coverImageUrl;
    }

    public void setFirmUrl(String firmUrl) {
        mFirmUrl = firmUrl;
    }

    public void setPubContentId(int pubContentId) {
        mPubContentId = pubContentId;
    }

    public void setPublishedDate(String publishedDate) {
        mPublishedDate = publishedDate;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(String type) {
        mType = type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The seven values are written in the order the Parcel constructor reads them. mPubContentId
     * uses writeInt because it cannot be null. Keep both methods in step when fields change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mType);
        dest.writeString(this.mSubtitle);
        dest.writeInt(this.mPubContentId);
        dest.writeString(this.mFirmUrl);
        dest.writeString(this.mTitle);
        dest.writeString(this.mCoverImageUrl);
        dest.writeString(this.mPublishedDate);
    }

    /**
     * No-argument constructor for Gson.
     */
    public InfoModuleData() {
    }

    /**
     * Reads back in writeToParcel's order: type, subtitle, content id, firm URL, title, cover
     * image URL, published date.
     */
    public InfoModuleData(Parcel in) {
        this.mType = in.readString();
        this.mSubtitle = in.readString();
        this.mPubContentId = in.readInt();
        this.mFirmUrl = in.readString();
        this.mTitle = in.readString();
        this.mCoverImageUrl = in.readString();
        this.mPublishedDate = in.readString();
    }

    /**
     * InfoModuleRecommandation passes this CREATOR to readTypedList to rebuild each entry of its
     * list.
     */
    public static final Parcelable.Creator<InfoModuleData> CREATOR = new Parcelable.Creator<InfoModuleData>() {
        @Override
        public InfoModuleData createFromParcel(Parcel source) {
            return new InfoModuleData(source);
        }

        @Override
        public InfoModuleData[] newArray(int size) {
            return new InfoModuleData[size];
        }
    };
}
