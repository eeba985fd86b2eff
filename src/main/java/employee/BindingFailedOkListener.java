package employee;

import android.content.DialogInterface;

import com.torlanix.settings.referee.RefereeEmployeeListFragment;

/**
 * OK of the binding-failed dialog: closes it, so another employee can be picked.
 */
public class BindingFailedOkListener implements DialogInterface.OnClickListener {

	public final RefereeEmployeeListFragment fragment;

	public BindingFailedOkListener(RefereeEmployeeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
