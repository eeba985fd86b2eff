/*
 * Holds which position is chosen in a sidebar parent entry, using -1 when nothing is chosen, and
 * saves that single int through Parcelable so it survives being passed in a Bundle or Intent.
 */
package com.torlanix.data.model.sidebar;

import android.os.Parcel;
import android.os.Parcelable;

public class SideBarParentChooseItem implements Parcelable {
    public int choosePosition;

    /**
     * Sentinel meaning no choice; removeChoose and the public constructor both reset to it.
     */
    private static final int ORIGINAL_POSITION = -1;

    public int getChoosePosition() {
        return choosePosition;
    }

    public void saveChoose(int choosePosition) {
        this.choosePosition = choosePosition;
    }

    public void removeChoose() {
        this.choosePosition = ORIGINAL_POSITION;
    }

    public static final Creator<SideBarParentChooseItem> CREATOR = new Creator<SideBarParentChooseItem>() {
        @Override
        public SideBarParentChooseItem createFromParcel(Parcel in) {
            return new SideBarParentChooseItem(in);
        }

        @Override
        public SideBarParentChooseItem[] newArray(int size) {
            return new SideBarParentChooseItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only one int is written, so the parcel constructor must read exactly one int back in the
        // same order.
        dest.writeInt(choosePosition);
    }

    private SideBarParentChooseItem(Parcel in) {
        choosePosition = in.readInt();
    }

    /**
     * A new item starts with no choice, so getChoosePosition returns -1 until saveChoose is
     * called.
     */
    public SideBarParentChooseItem() {
        choosePosition = ORIGINAL_POSITION;
    }
}
