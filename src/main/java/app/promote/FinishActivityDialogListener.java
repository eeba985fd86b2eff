/*
 * Dialog button handler that finishes the promote fragment's activity, reached through the adapter
 * listener and its sale page subscriber.
 */
package app.promote;

import android.content.DialogInterface;

public class FinishActivityDialogListener implements DialogInterface.OnClickListener {

	public final PromoteAdapterListener listener;

	public FinishActivityDialogListener(PromoteAdapterListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.holderListener.fragment.getActivity().finish();
	}
}
