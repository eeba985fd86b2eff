/*
 * Builds and shows AlertDialogs from plain strings and click listeners. showDialog does the work,
 * and the other helpers fill in fixed button labels and pass through. Every dialog it shows is
 * non-cancelable, so only a button can close it.
 */
package app.dialogutil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.res.StringResources;
import app.resources4.StringResourceIds;
import app.util2.StringUtilsKt;

public class DialogUtils {

    public static void showDialog(Context context, String title, String message, String positiveText,
            DialogInterface.OnClickListener onOk,
            String negativeText, DialogInterface.OnClickListener onNo, DialogInterface.OnCancelListener onCancel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // A blank or null title or message is left off rather than shown empty.
        if (!StringUtilsKt.isBlankOrNull(title)) {
            dialogBuilder.setTitle(title);
        }
        if (!StringUtilsKt.isBlankOrNull(message)) {
            dialogBuilder.setMessage(message);
        }

        // A button appears only when its listener is non-null; a blank label falls back to the ok
        // or cancel string resource.
        if (onOk != null) {
            String okMessage = StringUtilsKt.isBlankOrNull(positiveText) ? context
                    .getString(StringResourceIds.ok)
                    : positiveText;
            dialogBuilder.setPositiveButton(okMessage, onOk);
        }

        if (onNo != null) {
            String noMessage = StringUtilsKt.isBlankOrNull(negativeText) ? context
                    .getString(StringResourceIds.cancel)
                    : negativeText;
            dialogBuilder.setNegativeButton(noMessage, onNo);
        }

        // With cancelable false, back presses and outside touches cannot dismiss the dialog.
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    public static void showSimpleDialog(Context context, String message, DialogInterface.OnClickListener onOk) {
        // The empty title is skipped, and the null negative listener leaves a single ok button.
        DialogUtils
                .showDialog(context, "", message, context.getString(StringResourceIds.ok), onOk, "", null, null);
    }

    public static void showConfirmDialog(Context context, String title, String message,
            DialogInterface.OnClickListener onOk,
            DialogInterface.OnClickListener onNo) {
        // If onNo is null, only the confirm button is shown.
        DialogUtils.showDialog(context,
                title,
                message,
                context.getString(StringResources.login_process_confirm),
                onOk,
                context.getString(StringResources.login_process_cancel),
                onNo,
                null);
    }

    public static void showForgetPasswordDialog(Context context, String title, String message,
            DialogInterface.OnClickListener onOk,
            DialogInterface.OnClickListener onNo) {
        DialogUtils.showDialog(context,
                title,
                message,
                context.getString(StringResources.login_password_forget_passwd_yes),
                onOk,
                context.getString(StringResources.login_password_forget_passwd_no),
                onNo,
                null);
    }
}
