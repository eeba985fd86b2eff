/*
 * Timer tick that posts the fragment's countdown runnable to its handler, moving each update off
 * the timer thread.
 */
package app.promote;

import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {

	public final PromoteDetailFragment fragment;

	public CountdownTask(PromoteDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.handler.post(fragment.countDownRunnable);
	}
}
