package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.p_2
import kotlin.jvm.functions.Function1

/**
 * Reads one PropertyList object from a reader scoped to that item.
 */
internal object SkuListPropertyListItemReader : Function1<p_2, Android_salePageQuery.PropertyList> {
    override fun invoke(reader: p_2): Android_salePageQuery.PropertyList = Android_salePageQuery.PropertyList.invoke(reader)
}
