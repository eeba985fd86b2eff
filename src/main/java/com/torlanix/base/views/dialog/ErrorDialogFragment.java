package com.torlanix.base.views.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torlanix.R;

/**
 * An error message built from its arguments "title" and "message" (either may be null), with one
 * OK button. The button runs clickListener (a null listener only dismisses the dialog). The
 * listener is a plain field, so it is not restored after the fragment is recreated.
 */
public class ErrorDialogFragment extends DialogFragment {

    @Nullable
    public DialogInterface.OnClickListener clickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(R.string.ok, clickListener)
                .create();
    }
}
