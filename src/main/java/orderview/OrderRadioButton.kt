package orderview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.route.OrderTypeProvider

/**
 * One sort choice of the order sheet: the order it stands for ([data]) and its label
 * ([buttonText]).
 */
class OrderRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    var data: OrderTypeProvider? = null

    var buttonText: CharSequence?
        get() = text
        set(value) {
            text = value
        }
}
