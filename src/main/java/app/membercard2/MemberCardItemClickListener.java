/*
 * Click handler for a member card item. When the item has a display value, it posts
 * BrivanorSettingShowDialogEvent on the default EventBus. Otherwise it shows a short toast with
 * the membercard_card_pick_city_first string and posts no event.
 */
package app.membercard2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torlanix.R;

import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;
import com.torlanix.membercard.MemberInfoFormBase;

import de.greenrobot.event.EventBus;

public class MemberCardItemClickListener implements View.OnClickListener {
    public final MemberInfoFormBase owner;
    public final VipMemberItemCommon item;

    public MemberCardItemClickListener(MemberInfoFormBase fragment, VipMemberItemCommon item) {
        this.owner = fragment;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        // have display item
        if (item.getDisplay() != null) {
            EventBus.getDefault().post(new BrivanorSettingShowDialogEvent(item, view));
        } else {
            // owner.context must be non-null at click time for getString and makeText.
            Context context = owner.context;
            Toast.makeText(context, context.getString(R.string.membercard_card_pick_city_first), Toast.LENGTH_SHORT).show();
        }
    }
}
