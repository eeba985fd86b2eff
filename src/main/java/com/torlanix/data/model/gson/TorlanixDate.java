/*
 * Holds a date as three strings (raw text, a time value and a timezone) and carries it between
 * Android components as a Parcelable. getTimeLong and getTimezone read the stored strings with
 * fallbacks, while the plain getters return them unchanged.
 */
package com.torlanix.data.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

public class TorlanixDate implements Parcelable {

    private String raw;

    private String time;

    private String timezone;


    public static final String DEFAULT_TIMEZONE = "+0800";

    public String getRaw() {
        return raw;
    }

    public String getTime() {
        return time;
    }

    /**
     * Parses time as a base-10 long and returns 0 when it is null or empty; any other non-numeric
     * text makes Long.valueOf throw NumberFormatException.
     */
    public long getTimeLong() {
        return (time == null || "".equals(time)) ? 0 : Long.valueOf(time);
    }

    /**
     * Returns DEFAULT_TIMEZONE when the stored value is null or empty, so callers never get null
     * here.
     */
    public String getTimezone() {
        return (timezone == null || "".equals(timezone)) ? DEFAULT_TIMEZONE : timezone;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These three writes must stay in the same order as the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.raw);
        dest.writeString(this.time);
        dest.writeString(this.timezone);
    }

    public TorlanixDate() {}

    public TorlanixDate(String raw, String time, String timezone) {
        this.raw = raw;
        this.time = time;
        this.timezone = timezone;
    }

    private TorlanixDate(Parcel in) {
        this.raw = in.readString();
        this.time = in.readString();
        this.timezone = in.readString();
    }

    public static final Parcelable.Creator<TorlanixDate> CREATOR = new Parcelable.Creator<TorlanixDate>() {
        @Override
        public TorlanixDate createFromParcel(Parcel source) {
            return new TorlanixDate(source);
        }

        @Override
        public TorlanixDate[] newArray(int size) {
            return new TorlanixDate[size];
        }
    };
}
