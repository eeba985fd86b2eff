/*
 * Top-level helpers compiled into one JVM class: a union of classifier names across member scopes,
 * a sold-out button drawable, and a thin wrapper that builds a cold Flow from a collector block.
 */
@file:JvmName("CouponHelper")

package app.coupon.ui

import android.graphics.drawable.Drawable
import com.torlanix.R
import app.resources8.DrawableIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import graphics.DrawableUtils
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import app.resource.ContextResourceProvider

/**
 * Merges all names into one HashSet, so a name shared by several scopes appears once; an empty
 * iterable gives an empty set, not null.
 */
fun Iterable<MemberScope>.union(): Set<Name>? {
    val result = HashSet<Name>()
    for (item in this) {
        // a single item without keys makes the whole union unknown
        val keys = item.getClassifierNames() ?: return null
        result.addAll(keys)
    }
    return result
}

fun getSoldOutDrawable(): Drawable {
    // Both tint arguments use the same disabled button color.
    return DrawableUtils.getStateTintDrawable(
            DrawableIds.btn_item_soldout,
            ContextResourceProvider.getInstance().getResources().getColor(R.color.btn_common_disabled),
            ContextResourceProvider.getInstance().getResources().getColor(R.color.btn_common_disabled)
    )
}

fun <T> createFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
