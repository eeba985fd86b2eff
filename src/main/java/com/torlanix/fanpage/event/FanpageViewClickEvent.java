/*
 * Carries a clicked Facebook fan page post and its list position, together with the share view id
 * used to recognise share clicks.
 */
package com.torlanix.fanpage.event;

import com.torlanix.base.facebook.model.FBData;

import app.resources8.ViewIds;

public class FanpageViewClickEvent {
    /**
     * Static copy of the share button's view id, so receivers can compare a clicked view id
     * against it.
     */
    public static int fbShareResId = ViewIds.FBShare;

    public FBData data;

    public int position;

    public FanpageViewClickEvent(FBData data, int position) {
        this.data = data;
        this.position = position;
    }
}
