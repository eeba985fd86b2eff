/*
 * A checkbox that, outside layout preview, drops its standard button and shows the ic_checkbox
 * drawable on its left instead. Clicks from every instance go to one shared
 * VectorIconCheckBoxClickListener.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import app.favorite2.VectorIconCheckBoxClickListener
import app.resources.DrawableIds

class VectorIconCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs, 0) {

    init {
        if (!isInEditMode) {
            buttonDrawable = null
            setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(DrawableIds.ic_checkbox), null, null, null)
        }
        setOnClickListener(VectorIconCheckBoxClickListener.instance)
    }

    companion object {
        /** The flag value the shared click listener reads. */
        const val DEFAULT_FLAG = 0
    }
}
