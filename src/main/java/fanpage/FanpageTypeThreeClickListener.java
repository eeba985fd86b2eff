/*
 * Click listener set on the picture of photo and video posts; it posts a FanpageViewClickEvent
 * with the post and code 3 on the default EventBus.
 */
package fanpage;

import android.view.View;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.fanpage.event.FanpageViewClickEvent;

import de.greenrobot.event.EventBus;

public class FanpageTypeThreeClickListener implements View.OnClickListener {
    public final FBData data;

    public FanpageTypeThreeClickListener(FanpageViewHolder hold, FBData data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new FanpageViewClickEvent(this.data, 3));
    }
}
