/*
 * Carries a VIP member entry together with the view it came from, so a receiver can show a
 * settings dialog for that member, anchored or styled by that view.
 */
package com.torlanix.event;

import android.view.View;

import com.torlanix.data.model.brivanor.VipMemberItemCommon;

public class BrivanorSettingShowDialogEvent {

    public VipMemberItemCommon info;
    public View view;

    public BrivanorSettingShowDialogEvent(VipMemberItemCommon info, View view) {
        this.view = view;
        this.info = info;
    }

    public VipMemberItemCommon getInfo() {
        return info;
    }

    public View getView() {
        return view;
    }
}
