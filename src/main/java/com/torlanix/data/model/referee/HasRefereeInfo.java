/*
 * Records whether a referee is bound and, when one is, the referee's name and location and the
 * source the binding came from. Name and location reads depend on the IsBindAppReferee flag. The
 * two bind-source checks call equals on the BindType constant, so a null SearchSourceTypeDef
 * yields false rather than an exception.
 */
package com.torlanix.data.model.referee;

import androidx.annotation.Nullable;

public class HasRefereeInfo {

    private boolean IsBindAppReferee;
    private String LocationName;
    private String Name;
    private String SearchSourceTypeDef;

    @Nullable
    public String getLocationName() {
        // When the flag is false, the field itself is overwritten, so the stored value is gone for
        // every later read too.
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
        // Compares against the value the server sends, passed to the enum constant's constructor.
        return BindType.GUID.value.equals(SearchSourceTypeDef);
    }

    public boolean isRefereeManBindFromMemberId() {
        return BindType.Vip.value.equals(SearchSourceTypeDef);
    }

    /**
     * The constructor argument is the value the server sends in SearchSourceTypeDef.
     */
    public enum BindType {
        GUID("GUID"),
        Vip("Member");

        public final String value;

        BindType(String value) {
            this.value = value;
        }
    }
}
