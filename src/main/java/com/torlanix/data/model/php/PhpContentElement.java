/*
 * Carries a content title and a unique ID and moves them through a Parcel. writeToParcel writes
 * title then uuid, and the private Parcel constructor, reached only through CREATOR, reads them in
 * the same order. The title may be null and then comes back null.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Content<br>
 */
public final class PhpContentElement extends AbstractBaseModel {

    /**
     * Title
     */
    @Nullable
    public String title;

    /**
     * Unique ID
     */
    public String uuid;


    /**
     * Only title and uuid are written here, so any field added to this class has to be written and
     * read at matching positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.uuid);
    }


    /**
     * Public constructor.
     */
    public PhpContentElement() {

    }


    /**
     * Constructor for parcelable.
     * @param in The parcel object.
     */
    private PhpContentElement(Parcel in) {
        this.title = in.readString();
        this.uuid = in.readString();
    }


    public static final Parcelable.Creator<PhpContentElement> CREATOR = new Parcelable.Creator<PhpContentElement>() {

        @Override
        public PhpContentElement createFromParcel(Parcel source) {
            return new PhpContentElement(source);
        }


        @Override
        public PhpContentElement[] newArray(int size) {
            return new PhpContentElement[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

}
