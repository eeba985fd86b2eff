/*
 * Describes one display link entry: a group name, display text, an enable flag and two string
 * lists. Gson fills it when it appears in VipMemberDisplayLink's Data list, and the Parcelable
 * code lets the entry travel on its own or inside that list. writeToParcel and the Parcel
 * constructor handle the five fields in the same order, so a field added to one must be added at
 * the same position in the other.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipMemberDisplayLinkData implements Parcelable {
    public static final String MEMBER_PERSONAL_SECTION = "MemberPersonalSection";
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    @SerializedName("DisplayText")
    @Expose
    private String displayText;
    /**
     * Boxed Boolean, so a reply without IsEnable leaves it null rather than false. Any caller that
     * unboxes it must handle null.
     */
    @SerializedName("IsEnable")
    @Expose
    private Boolean isEnable;
    /**
     * Filled from the JSON key ShowPositions, and the next list from ShowSectionPositions, not
     * from the field names.
     */
    @SerializedName("ShowPositions")
    @Expose
    private List<String> positionToggles;
    @SerializedName("ShowSectionPositions")
    @Expose
    private List<String> sectionPositionToggles;

    public VipMemberDisplayLinkData() {
    }

    public String getDisplayText() {
        return displayText;
    }

    public
    String getGroupName() {
        return groupName;
    }

    public
    Boolean getIsEnable() {
        return isEnable;
    }

    public
    List<String> getPositionToggles() {
        return positionToggles;
    }

    public List<String> getSectionPositionToggles() {
        return sectionPositionToggles;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setPositionToggles(List<String> positionToggles) {
        this.positionToggles = positionToggles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        dest.writeString(this.displayText);
        // writeValue keeps the Boolean's null state, which a single byte could not. readValue in
        // the constructor restores null, true or false.
        dest.writeValue(this.isEnable);
        dest.writeStringList(this.positionToggles);
        dest.writeStringList(this.sectionPositionToggles);
    }

    public VipMemberDisplayLinkData(Parcel in) {
        this.groupName = in.readString();
        this.displayText = in.readString();
        this.isEnable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.positionToggles = in.createStringArrayList();
        this.sectionPositionToggles = in.createStringArrayList();
    }

    public static final Parcelable.Creator<VipMemberDisplayLinkData> CREATOR = new Parcelable.Creator<VipMemberDisplayLinkData>() {
        @Override
        public VipMemberDisplayLinkData createFromParcel(Parcel source) {
            return new VipMemberDisplayLinkData(source);
        }

        @Override
        public VipMemberDisplayLinkData[] newArray(int size) {
            return new VipMemberDisplayLinkData[size];
        }
    };
}
