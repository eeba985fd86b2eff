/*
 * Models an info-module entry: an introduction, title, subtitle, clip link, unique ID, optional
 * shop, published date, theme number, a list of element items and a gallery of strings. Its fields
 * are filled from outside and moved through a Parcel. writeToParcel and the private Parcel
 * constructor must agree on the order of all ten fields.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * InfoModule - InfoModule Item<br>
 */
public final class PhpInfomoduleItem extends AbstractBaseModel {

    /**
     * Introduction
     */
    public String introduction;


    /**
     * Element List
     */
    public ArrayList<PhpInfomoduleItemElement> items;


    /**
     * Title
     */
    public String title;


    public String subtitle;


    public String cliplink;


    /**
     * Unique ID
     */
    public String uuid;


    /**
     * Shop
     */
    public PhpInfomoduleShopElement shop;


    /**
     * Published date
     */
    public String published_date;


    /**
     * Theme
     */
    public int theme;


    public ArrayList<String> gallery;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.introduction);
        // writeTypedList writes the list size and then each element. createTypedArrayList returns
        // null for a null list and rebuilds elements with PhpInfomoduleItemElement's CREATOR.
        dest.writeTypedList(items);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.cliplink);
        dest.writeString(this.uuid);
        // The shop is written inline after a null marker, and the constructor reads the marker
        // before reading the shop back with its CREATOR.
        dest.writeInt(this.shop != null ? 1 : 0);
        if (this.shop != null) {
            this.shop.writeToParcel(dest, flags);
        }
        dest.writeString(this.published_date);
        dest.writeInt(this.theme);
        // The gallery strings keep their order, and a null gallery comes back null from
        // createStringArrayList.
        dest.writeStringList(this.gallery);
    }


    /**
     * Public constructor.
     */
    public PhpInfomoduleItem() {

    }


    /**
     * Constructor for parcelable.
     * @param in The parcel object.
     */
    private PhpInfomoduleItem(Parcel in) {
        this.introduction = in.readString();
        this.items = in.createTypedArrayList(PhpInfomoduleItemElement.CREATOR);
        this.title = in.readString();
        this.subtitle = in.readString();
        this.cliplink = in.readString();
        this.uuid = in.readString();
        // The marker here is an int, unlike the byte used for PhpCouponItem's shop, so the reader
        // and writer of this class must both use int.
        this.shop = in.readInt() != 0 ? PhpInfomoduleShopElement.CREATOR.createFromParcel(in) : null;
        this.published_date = in.readString();
        this.theme = in.readInt();
        this.gallery = in.createStringArrayList();
    }


    public static final Parcelable.Creator<PhpInfomoduleItem> CREATOR = new Parcelable.Creator<PhpInfomoduleItem>() {

        @Override
        public PhpInfomoduleItem createFromParcel(Parcel source) {
            return new PhpInfomoduleItem(source);
        }


        @Override
        public PhpInfomoduleItem[] newArray(int size) {
            return new PhpInfomoduleItem[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

}
