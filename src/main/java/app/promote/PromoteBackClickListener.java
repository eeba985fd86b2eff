/*
 * Click handler that forwards any click on its view to the promote activity's back handling.
 */
package app.promote;

import android.view.View;

import com.torlanix.module.promotion.ui.v3.PromoteActivity;

public class PromoteBackClickListener implements View.OnClickListener {

	public final PromoteActivity activity;

	public PromoteBackClickListener(PromoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
