/*
 * Makes linked text open the phone dialer. A click on a TextView turns its text into a tel: URI
 * and starts an ACTION_DIAL activity from the fragment's activity. If no installed app can handle
 * that intent, a long toast with the no-dialing message is shown instead. The link color is set
 * before the default ClickableSpan styling, which paints the text in that color and underlines it.
 */
package pelsato.storedetail

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.resources.StringIds
import com.torlanix.pelsato.dotNet.O2OStoreDetailFragment

internal class PhoneDialClickableSpan(private val fragment: O2OStoreDetailFragment) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        if (widget is TextView) {
            val phoneStr = widget.text
            fragment.activity!!.let {
                val dialIntent = Intent(Intent.ACTION_DIAL)
                // Text that already contains tel: is parsed as it is; otherwise the prefix is
                // added, so 0212345678 becomes tel:0212345678.
                val phoneItem = if (phoneStr.toString().contains("tel:")) {
                    Uri.parse(phoneStr.toString())
                } else {
                    Uri.parse("tel:$phoneStr")
                }
                dialIntent.data = phoneItem
                val pm = it.packageManager
                if (pm.resolveActivity(dialIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    it.startActivity(dialIntent)
                } else {
                    val noDialingFunction = it.getString(
                        StringIds.no_dialing_function_message
                    )
                    Toast.makeText(it.applicationContext, noDialingFunction, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = Color.parseColor("#428bca")
        super.updateDrawState(ds)
    }
}
