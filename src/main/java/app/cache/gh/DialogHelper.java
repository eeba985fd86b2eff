/*
 * Shows an alert dialog with one positive button, leaving out a title or message that is blank or
 * null.
 */
package app.cache.gh;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.util2.StringUtilsKt;

import app.resources8.StringResourceIds;

public class DialogHelper {

    public static void showAlertDialog(Context context, String title, String message, String buttonContent, DialogInterface.OnClickListener listener, String optionalNegativeButtonContent, DialogInterface.OnClickListener optionalNegativeButtonListener, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!StringUtilsKt.isBlankOrNull(title)) {
            builder.setTitle(title);
        }
        if (!StringUtilsKt.isBlankOrNull(message)) {
            builder.setMessage(message);
        }
        String buttonText;
        // A blank or null label falls back to the OK string resource.
        if(StringUtilsKt.isBlankOrNull(buttonContent)){
            buttonText = context.getString(StringResourceIds.ok);
        } else {
            buttonText = buttonContent;
        }
        builder.setPositiveButton(buttonText, listener);
        // The back key and outside touches do not close this dialog.
        builder.setCancelable(false);
        builder.show();
    }
}
