/*
 * Builds, shows and returns themed AlertDialogs that cannot be cancelled by back press or outside
 * touch, so they close only through their buttons. After showing, both button colours are set from
 * the theme colour derived from ui_default.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.torlanix.R
import app.resources.StringIds
import theme.ThemeManager

object DialogUtils {

    @JvmStatic
    @JvmOverloads
    fun showCommonDialog(
        context: Context,
        title: String?,
        message: String?,
        posListener: DialogInterface.OnClickListener?,
        posButtonWording: String,
        negListener: DialogInterface.OnClickListener?,
    ): AlertDialog {

        // The negative button always reads the cancel string; only the positive wording is chosen
        // by the caller.
        val negButtonWording = context.getString(StringIds.cancel)

        val alertDialogBuilder = AlertDialog.Builder(context)
        // A null or empty message leaves the dialog without a message.
        if (!message.isNullOrEmpty()) {
            alertDialogBuilder.setMessage(message)
        }
        alertDialogBuilder.setPositiveButton(posButtonWording, posListener)

        alertDialogBuilder.setNegativeButton(negButtonWording, negListener)

        val dialog = alertDialogBuilder
            .setCancelable(false)
            .show()

        // Buttons are looked up after show() because AlertDialog creates them only once the dialog
        // is shown. Before that, getButton returns null.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
            ThemeManager.getInstance().getThemeColor(context.getColor(R.color.ui_default))
        )

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
            ThemeManager.getInstance().getThemeColor(context.getColor(R.color.ui_default))
        )

        return dialog
    }

    /** Shows the message with a single acknowledge button; another name for [showOkDialog]. */
    @JvmStatic
    fun showDialog(context: Context, message: String): AlertDialog = showOkDialog(context, message)

    @JvmStatic
    @JvmOverloads
    fun showOkDialog(
        context: Context,
        message: String,
        listener: DialogInterface.OnClickListener? = null,
    ): AlertDialog {
        // With the default null listener, the button still dismisses the dialog, as AlertDialog
        // buttons do. @JvmOverloads lets Java callers pass only the context and message.
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder
            .setMessage(message)
            .setPositiveButton(
                context.getString(StringIds.dialog_i_know),
                listener
            )

        val dialog = alertDialogBuilder
            .setCancelable(false)
            .show()

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
            ThemeManager.getInstance().getThemeColor(context.getColor(R.color.ui_default))
        )

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
            ThemeManager.getInstance().getThemeColor(context.getColor(R.color.ui_default))
        )

        return dialog
    }

}
