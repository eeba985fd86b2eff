/*
 * Holds a single boxed open flag that the constructor sets once; the class has no getter for it.
 */
package com.torlanix.data.model.cms.model;

public class CmsStatus {

    private Boolean mIsOpen;

    public CmsStatus(Boolean isOpen) {
        mIsOpen = isOpen;
    }
}
