/*
 * Click listener set on every row's share button by FanpageAdapter; it posts a
 * FanpageViewClickEvent with the post and code 1 on the default EventBus.
 */
package fanpage;

import android.view.View;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.fanpage.event.FanpageViewClickEvent;

import de.greenrobot.event.EventBus;

public class FanpageTypeOneClickListener implements View.OnClickListener {
    public final FBData data;

    public FanpageTypeOneClickListener(FanpageViewHolder hold, FBData data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new FanpageViewClickEvent(this.data, 1));
    }
}
