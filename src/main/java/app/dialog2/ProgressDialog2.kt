/*
 * A plain Dialog whose only content is a default ProgressBar spinner. Its window background is
 * made transparent, so only the spinner appears.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import android.widget.ProgressBar

class ProgressDialog2(context: Context) : Dialog(context){
    init {

        val progressBar = ProgressBar(context)
        addContentView(progressBar, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT))

        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
