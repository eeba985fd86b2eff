/*
 * Link-click listener that bindMessage sets on message text; it keeps no state from the holder.
 */
package fanpage;

import com.torlanix.ui.LinkEnabledTextView;

public class FanpageLinkClickListener implements LinkEnabledTextView.OnTextLinkClickListener {

	public FanpageLinkClickListener(FanpageViewHolder hold) {

	}
}
