/*
 * Starts the other-consumption detail screen from a store row. Context and list are read from the
 * holder at click time, so they come from the bind of the row the holder currently shows.
 */
package app.brivanor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.torlanix.brivanor.BrivanorOtherConsumeFragment;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.ArrayList;

import navigationactions.ContentFragmentNavigationAction;

/**
 * Opens BrivanorOtherConsumeFragment with the holder's detail list under the extras key
 * "brivanor.other.comsume.data".
 */
public class OtherConsumeClickListener implements View.OnClickListener {
    public final MemberConsumeViewHolder.ConsumeViewHolder holder;

    public OtherConsumeClickListener(MemberConsumeViewHolder.ConsumeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Context context = this.holder.context;
        ArrayList<MemberConsumeInfo> consumeList = this.holder.consumeList;
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("brivanor.other.comsume.data", consumeList);
        // The extras are attached to the action before launch so the fragment receives the list.
        ContentFragmentNavigationAction action = ContentFragmentNavigationAction.create(BrivanorOtherConsumeFragment.class);
        action.extras = extras;
        action.launch(context);
    }
}
