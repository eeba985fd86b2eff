/*
 * On click, posts a BrivanorSettingShowDialogEvent carrying the item and the clicked view on the
 * default EventBus. Whichever subscriber is registered for that event handles it.
 */
package app.membercard2;

import android.view.View;

import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;
import com.torlanix.membercard.MemberInfoFormBase;

import de.greenrobot.event.EventBus;

public class MemberCardDialogClickListener implements View.OnClickListener {
    public final VipMemberItemCommon item;

    public MemberCardDialogClickListener(final MemberInfoFormBase owner, VipMemberItemCommon item) {
        this.item = item;
    }

    @Override
    public void onClick(final View view){
        // Delivery goes to subscribers registered on the default bus at the time of posting; with
        // none, nothing happens.
        EventBus.getDefault().post(new BrivanorSettingShowDialogEvent(item, view));
    }
}
