/*
 * Click handler that calls the promote activity's onBackPressed, the same action as
 * PromoteBackClickListener.
 */
package app.promote;

import android.view.View;

import com.torlanix.module.promotion.ui.v3.PromoteActivity;

public class PromoteInfoBackListener implements View.OnClickListener {

	public final PromoteActivity activity;

	public PromoteInfoBackListener(PromoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
