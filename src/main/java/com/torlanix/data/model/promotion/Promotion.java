/*
 * Holds one promotion as the shop's API returns it and moves it between Android components as a
 * Parcelable. writeToParcel writes the eleven fields in declaration order, and the private Parcel
 * constructor, which only CREATOR calls, reads them back in that same order, so both sides must
 * change together. The start and end times travel as nested TorlanixDate parcelables. The target
 * ids travel as a generic list, and the notes and free gifts as typed lists that their own
 * CREATORs rebuild.
 */
package com.torlanix.data.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.ArrayList;

/**
 * One promotion of the shop: its title, period, detail text and rules, its condition and
 * discount kinds, and the ids it targets.
 */
public final class Promotion implements Parcelable {

    public String Title;
    public TorlanixDate StartTime;
    public TorlanixDate EndTime;
    public String Detail;
    public String[] Rules;
    public String PromotionConditionType;
    public String PromotionConditionDiscountType;
    public String PromotionTargetType;
    /**
     * Holds boxed Long ids; writeList tags each value with its type, so readList with the Long
     * class loader gives Long values back.
     */
    public ArrayList<Long> PromotionTargetList;
    public ArrayList<PromotionDetailNote> NoteList;
    public ArrayList<FreeGift> FreeGifts;

    public Promotion() {
    }

    private Promotion(Parcel in) {
        this.Title = in.readString();
        this.StartTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.EndTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.Detail = in.readString();
        this.Rules = in.createStringArray();
        this.PromotionConditionType = in.readString();
        this.PromotionConditionDiscountType = in.readString();
        this.PromotionTargetType = in.readString();
        // readList fills an existing list, so the list is created first; a null list comes back
        // empty.
        this.PromotionTargetList = new ArrayList<>();
        in.readList(this.PromotionTargetList, Long.class.getClassLoader());
        // createTypedArrayList mirrors writeTypedList, so a null NoteList or FreeGifts comes back
        // as null rather than empty, unlike PromotionTargetList.
        this.NoteList = in.createTypedArrayList(PromotionDetailNote.CREATOR);
        this.FreeGifts = in.createTypedArrayList(FreeGift.CREATOR);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeParcelable(this.StartTime, flags);
        dest.writeParcelable(this.EndTime, flags);
        dest.writeString(this.Detail);
        dest.writeStringArray(this.Rules);
        dest.writeString(this.PromotionConditionType);
        dest.writeString(this.PromotionConditionDiscountType);
        dest.writeString(this.PromotionTargetType);
        dest.writeList(this.PromotionTargetList);
        dest.writeTypedList(this.NoteList);
        dest.writeTypedList(this.FreeGifts);
    }

    /**
     * readParcelable in PromotionDetail finds this field by reflection, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
