package activitydialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.torlanix.product.firstscreen.ProductFirstScreenFragment

/**
 * Dialog listing every activity that applies to the product; [fragment] handles a chosen one.
 */
class ActivityListDialog(context: Context) : AppCompatDialog(context) {
    @JvmField
    var fragment: ProductFirstScreenFragment? = null
}
