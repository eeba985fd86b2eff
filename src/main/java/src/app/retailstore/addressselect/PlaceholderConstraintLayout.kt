package app.retailstore.addressselect

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Only the protected no-argument constructor exists, passing a null context.
 */
@SuppressLint("ViewConstructor")
class PlaceholderConstraintLayout protected constructor() : ConstraintLayout(null)
