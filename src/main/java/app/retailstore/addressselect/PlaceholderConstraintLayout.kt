package app.retailstore.addressselect

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Only the protected constructor exists, taking the context the layout is made in.
 */
@SuppressLint("ViewConstructor")
class PlaceholderConstraintLayout protected constructor(context: Context) : ConstraintLayout(context)
