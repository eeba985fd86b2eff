package paylater.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Opens a mail composer through a mailto URI with ACTION_SENDTO; without a mail app the tap does
 * nothing. Starting it from a non-Activity context may need a new-task flag.
 */
class MailSupportAction(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        try {
            context.startActivity(Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.fromParts("mailto", "cs_tw@netprotections.co.jp", null)
            })
        } catch (e: ActivityNotFoundException) {
        }
    }
}
