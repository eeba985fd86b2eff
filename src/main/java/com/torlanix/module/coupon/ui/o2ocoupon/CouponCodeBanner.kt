package com.torlanix.module.coupon.ui.o2ocoupon

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads

/**
 * Container that holds the coupon code and barcode banners.
 */
class CouponCodeBanner @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0)
