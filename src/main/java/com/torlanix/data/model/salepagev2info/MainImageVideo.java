/*
 * Holds a sale page's main-image video: its video type, position type and URL. It can be filled by
 * Gson from JSON, copied from a salepage.model.MainVideo, or restored from a Parcel. In the
 * parcel, both Integers are written as a presence byte plus int, and then the URL is written as a
 * string.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import salepage.model.MainVideo;

/**
 * 商品主圖影片
 */
public class MainImageVideo implements Parcelable {
    @Expose
    @SerializedName("SalePageVideoType")
    private Integer salePageVideoType;
    @Expose
    @SerializedName("SalePageVideoPositionType")
    private Integer salePageVideoPositionType;
    @Expose
    @SerializedName("VideoUrl")
    private String videoUrl;

    /**
     * Reads the video type, then the position type, then the URL, matching writeToParcel. A
     * presence byte of 0 means null and no int follows.
     */
    public MainImageVideo(Parcel in) {
        if (in.readByte() == 0) {
            salePageVideoType = null;
        } else {
            salePageVideoType = in.readInt();
        }
        if (in.readByte() == 0) {
            salePageVideoPositionType = null;
        } else {
            salePageVideoPositionType = in.readInt();
        }
        videoUrl = in.readString();
    }

    public static final Creator<MainImageVideo> CREATOR = new Creator<MainImageVideo>() {
        @Override
        public MainImageVideo createFromParcel(Parcel in) {
            return new MainImageVideo(in);
        }

        @Override
        public MainImageVideo[] newArray(int size) {
            return new MainImageVideo[size];
        }
    };

    public Integer getSalePageVideoType() {
        return salePageVideoType;
    }

    public Integer getSalePageVideoPositionType() {
        return salePageVideoPositionType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Writes a presence byte before each Integer so that null values are never unboxed. The write
     * order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (salePageVideoType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(salePageVideoType);
        }
        if (salePageVideoPositionType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(salePageVideoPositionType);
        }
        dest.writeString(videoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only videoUrl is copied from MainVideo. Both type fields stay null on this path, so their
     * getters return null. A null source yields an empty URL instead.
     */
    public MainImageVideo(MainVideo mainVideo) {
        if (mainVideo == null) {
            this.videoUrl = "";

            return;
        }

        this.videoUrl = mainVideo.videoUrl;
    }
}
