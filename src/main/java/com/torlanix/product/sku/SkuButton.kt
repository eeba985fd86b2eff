package com.torlanix.product.sku

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * One SKU option of the SKU view; its tag holds the option's property key.
 */
class SkuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs)
