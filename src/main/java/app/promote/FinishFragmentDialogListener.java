/*
 * Dialog button handler that finishes the activity hosting the given promote detail fragment,
 * whichever button was pressed.
 */
package app.promote;

import android.content.DialogInterface;

import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;

public class FinishFragmentDialogListener implements DialogInterface.OnClickListener {

	public final PromoteDetailFragment fragment;

	public FinishFragmentDialogListener(PromoteDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.getActivity().finish();
	}
}
