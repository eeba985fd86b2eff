package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the php models: the fields every feed item shares (id, type, content and its dates).
 */
public abstract class AbstractBaseModel implements Parcelable {

    /**
     * Unique ID
     */
    public int id;


    /**
     * Type
     */
    public String type;


    /**
     * Content
     */
    public PhpContentElement content;


    /**
     * Start date
     */
    public String start_date;


    /**
     * End date
     */
    public String end_date;


    /**
     * Public constructor.
     */
    public AbstractBaseModel() {

    }


    /**
     * Constructor for parcelable; reads the shared fields in the order writeToParcel wrote them.
     * @param in The parcel object.
     */
    protected AbstractBaseModel(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.content = in.readParcelable(PhpContentElement.class.getClassLoader());
        this.start_date = in.readString();
        this.end_date = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeParcelable(this.content, flags);
        dest.writeString(this.start_date);
        dest.writeString(this.end_date);
    }
}
