package app.coupon.ui

import android.graphics.drawable.Drawable
import com.torlanix.R
import app.resources8.DrawableIds
import flow.Flow
import flow.FlowCollector
import flow.SafeFlow
import graphics.DrawableUtils
import item.CouponItem
import key.CouponKey
import app.resource.ContextResourceProvider

/**
 * Returns null rather than a partial set when any item has null keys; an empty iterable yields an
 * empty set.
 */
fun Iterable<CouponItem>.union(): Set<CouponKey>? {
    val result = HashSet<CouponKey>()
    for (item in this) {
        // a single item without keys makes the whole union unknown
        val keys = item.keys ?: return null
        result.addAll(keys)
    }
    return result
}

/**
 * Both tint colors are the disabled color, so the drawable looks identical in every state.
 */
fun getSoldOutDrawable(): Drawable {
    return DrawableUtils.getStateTintDrawable(
            DrawableIds.btn_item_soldout,
            ContextResourceProvider.getInstance().getResources().getColor(R.color.btn_common_disabled),
            ContextResourceProvider.getInstance().getResources().getColor(R.color.btn_common_disabled)
    )
}

fun <T> createFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = SafeFlow(block)
