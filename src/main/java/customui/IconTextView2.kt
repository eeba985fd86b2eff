package customui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text view that shows [iconCode] centred; the main and content holder screens add it
 * at the bottom as the retail store indicator while isRetailStoreEnabled.
 */
class IconTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    iconCode: String = "",
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setSingleLine()
        text = iconCode
    }
}
