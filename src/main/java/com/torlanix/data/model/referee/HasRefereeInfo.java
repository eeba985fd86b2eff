package com.torlanix.data.model.referee;

import androidx.annotation.Nullable;

/**
 * Holds whether a referee is bound and, if so, who and where. Name and location are only exposed
 * while IsBindAppReferee is true.
 */
public class HasRefereeInfo {

    private boolean IsBindAppReferee;
    private String LocationName;
    private String Name;
    private String SearchSourceTypeDef;

    @Nullable
    public String getLocationName() {
        // Clearing the field, not just returning null, means the stored value stays gone for later
        // calls too.
        if (!IsBindAppReferee) {
            LocationName = null;
        }
        return LocationName;
    }

    public String getName() {
        if (!IsBindAppReferee) {
            Name = null;
        }
        return Name;
    }

    public String getSearchSourceTypeDef() {
        return SearchSourceTypeDef;
    }

    public boolean isHasRefereeMan() {
        return IsBindAppReferee;
    }

    public boolean isRefereeManBindFromGuid() {
        // Compares against the enum constant name, not the string passed to its constructor.
        return BindType.GUID.name().equals(SearchSourceTypeDef);
    }

    public boolean isRefereeManBindFromMemberId() {
        return BindType.Vip.name().equals(SearchSourceTypeDef);
    }

    /**
     * The constructor argument is not stored, so only name() is usable.
     */
    public enum BindType {
        GUID("GUID"),
        Vip("Member");

        BindType(String value) {
        }
    }
}
