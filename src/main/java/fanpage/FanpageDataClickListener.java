/*
 * Header click listener that posts a FanpageViewClickEvent carrying the post and
 * FanpageViewClickEvent.fbShareResId on the default EventBus; the holder argument is not kept.
 */
package fanpage;

import android.view.View;

import com.torlanix.base.facebook.model.FBData;
import com.torlanix.fanpage.event.FanpageViewClickEvent;

import de.greenrobot.event.EventBus;

public class FanpageDataClickListener implements View.OnClickListener {
	public final FBData data;

	public FanpageDataClickListener(FanpageViewHolder hold, FBData data ) {
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		EventBus.getDefault().post(new FanpageViewClickEvent(this.data, FanpageViewClickEvent.fbShareResId));
	}
}
