package com.torlanix.base.views.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * An alert built from its arguments: "title", "message", "cancelable", "positiveButtonText" and
 * "negativeButtonText". A button is shown only when its text is given; a null click listener only
 * dismisses the dialog. The listeners are plain fields, so they are not restored after the
 * fragment is recreated.
 */
public class AlertDialogFragment extends DialogFragment {

    @Nullable
    public DialogInterface.OnClickListener positiveClickListener;

    @Nullable
    public DialogInterface.OnClickListener negativeClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        boolean cancelable = args.getBoolean("cancelable", true);
        setCancelable(cancelable);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setCancelable(cancelable);
        String positiveButtonText = args.getString("positiveButtonText");
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, positiveClickListener);
        }
        String negativeButtonText = args.getString("negativeButtonText");
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, negativeClickListener);
        }
        return builder.create();
    }
}
