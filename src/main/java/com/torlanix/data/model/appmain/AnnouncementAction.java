/*
 * Holds one announcement's code, message, id, frequency and start and end strings, and flattens
 * them into a Parcel. writeToParcel and the Parcel constructor walk the six fields in one fixed
 * order. Each of the two nullable Integer fields carries a leading flag byte, so any change to one
 * side must be mirrored on the other.
 */
package com.torlanix.data.model.appmain;

import android.os.Parcel;
import android.os.Parcelable;

public class AnnouncementAction implements Parcelable {
    public static final Creator<AnnouncementAction> CREATOR = new Creator<AnnouncementAction>() {
        @Override
        public AnnouncementAction createFromParcel(Parcel source) {
            return new AnnouncementAction(source);
        }

        @Override
        public AnnouncementAction[] newArray(int size) {
            return new AnnouncementAction[size];
        }
    };
    private Integer Code;
    private String Message;
    private Integer AnnouncementId;
    private String Frequency;
    private String AnnouncedStart;
    private String AnnouncedEnd;

    public String getAnnouncedEnd() {
        return AnnouncedEnd;
    }

    public String getAnnouncedStart() {
        return AnnouncedStart;
    }

    public Integer getAnnouncementId() {
        return AnnouncementId;
    }

    public Integer getCode() {
        return Code;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getMessage() {
        return Message;
    }

    public void setAnnouncedEnd(String AnnouncedEnd) {
        this.AnnouncedEnd = AnnouncedEnd;
    }

    public void setAnnouncedStart(String AnnouncedStart) {
        this.AnnouncedStart = AnnouncedStart;
    }

    public void setAnnouncementId(Integer AnnouncementId) {
        this.AnnouncementId = AnnouncementId;
    }

    public void setCode(Integer Code) {
        this.Code = Code;
    }

    public void setFrequency(String Frequency) {
        this.Frequency = Frequency;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no null int, so a flag byte comes before the value: a null Code writes only
        // 0, while a Code of 5 writes 1 and then 5.
        if (this.Code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.Code);
        }
        // Strings need no flag byte because Parcel strings can carry null themselves.
        dest.writeString(this.Message);
        if (this.AnnouncementId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.AnnouncementId);
        }
        dest.writeString(this.Frequency);
        dest.writeString(this.AnnouncedStart);
        dest.writeString(this.AnnouncedEnd);
    }

    public AnnouncementAction() {
    }

    public AnnouncementAction(Parcel in) {
        // The flag is read before the int; with flag 0 no int was written, so reading one would
        // shift every later field.
        this.Code = in.readByte() == 0 ? null : in.readInt();
        this.Message = in.readString();
        this.AnnouncementId = in.readByte() == 0 ? null : in.readInt();
        this.Frequency = in.readString();
        this.AnnouncedStart = in.readString();
        this.AnnouncedEnd = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
