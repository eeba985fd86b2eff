/*
 * Describes one input column: its name, a note, and a list of VipKeyInDropDownEntity choices,
 * mapped from the JSON keys ColumnName, Note and DropDownEntities. The Parcel holds the drop-down
 * list first, then the note, then the column name. This order differs from the order of the FIELD_
 * constants, and the constructor must follow the write order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VipKeyInDisplay implements Parcelable{

    private static final String FIELD_COLUMN_NAME = "ColumnName";

    private static final String FIELD_DROP_DOWN_ENTITIES = "DropDownEntities";

    private static final String FIELD_NOTE = "Note";

    @SerializedName(FIELD_DROP_DOWN_ENTITIES)
    private List<VipKeyInDropDownEntity> mDropDownEntities;

    @SerializedName(FIELD_NOTE)
    private String mNote;

    @SerializedName(FIELD_COLUMN_NAME)
    private String mColumnName;
    
    public VipKeyInDisplay() { }
    
    public String getColumnName() {
        return mColumnName;
    }

    public List<VipKeyInDropDownEntity> getDropDownEntities() {
        return mDropDownEntities;
    }

    public String getNote() {
        return mNote;
    }

    public void setColumnName(String columnName) {
        this.mColumnName = columnName;
    }

    public void setDropDownEntities(List<VipKeyInDropDownEntity> dropDownEntities) {
        this.mDropDownEntities = dropDownEntities;
    }

    public void setNote(String note) {
        this.mNote = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written length-prefixed, with -1 marking a null list.
        dest.writeTypedList(mDropDownEntities);
        dest.writeString(mNote);
        dest.writeString(mColumnName);
    }

    public static final Parcelable.Creator<VipKeyInDisplay> CREATOR = new Parcelable.Creator<VipKeyInDisplay>() {
        public VipKeyInDisplay createFromParcel(Parcel in) {
            return new VipKeyInDisplay(in);
        }

        public VipKeyInDisplay[] newArray(int size) {
            return new VipKeyInDisplay[size];
        }
    };

    public VipKeyInDisplay(Parcel dest) {
        // The list is created empty before readTypedList fills it. A null list from writeToParcel
        // therefore comes back empty, and getDropDownEntities does not return null after
        // unparcelling.
        mDropDownEntities = new ArrayList<VipKeyInDropDownEntity>();
        dest.readTypedList(mDropDownEntities, VipKeyInDropDownEntity.CREATOR);
        mNote = dest.readString();
        mColumnName = dest.readString();
    }
}
