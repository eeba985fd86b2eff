/*
 * Formats the first argsCount arguments with a format string and shows the result.
 */
package app.coupon.view2

import android.widget.TextView

object TextFormatUtil {

    @JvmStatic
    fun formatInto(args: Array<Any?>, argsCount: Int, format: String, timeFormat: String, textView: TextView) {
        val text: String = String.format(format, *args.copyOf(argsCount))
        textView.text = text
    }

}
