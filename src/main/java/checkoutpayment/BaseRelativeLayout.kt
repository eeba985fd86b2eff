/*
 * Abstract RelativeLayout base whose overloaded constructors pass context, attributes and default
 * style straight to RelativeLayout.
 */
package checkoutpayment

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

abstract class BaseRelativeLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
