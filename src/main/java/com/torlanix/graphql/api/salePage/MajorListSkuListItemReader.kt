package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.p_2
import kotlin.jvm.functions.Function1

/**
 * Reads one SkuList object from a reader scoped to that item.
 */
internal object MajorListSkuListItemReader : Function1<p_2, Android_salePageQuery.SkuList> {
    override fun invoke(reader: p_2): Android_salePageQuery.SkuList = Android_salePageQuery.SkuList.invoke(reader)
}
