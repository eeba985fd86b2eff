package staffboardui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.ixrorix.IxroRixFilter

/**
 * One option row of a staff board filter dropdown: the filter it stands for ([data]).
 */
class IxroRixRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    var data: IxroRixFilter? = null
}
