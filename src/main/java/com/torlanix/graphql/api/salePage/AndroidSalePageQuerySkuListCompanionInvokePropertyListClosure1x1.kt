package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.p_2
import kotlin.jvm.functions.Function1

/**
 * Reads a PropertyList list item by handing the item reader to SkuListPropertyListItemReader.
 */
internal object AndroidSalePageQuerySkuListCompanionInvokePropertyListClosure1x1 : Function1<p_2.a_2, Android_salePageQuery.PropertyList> {
    override fun invoke(reader: p_2.a_2): Android_salePageQuery.PropertyList = reader.b(SkuListPropertyListItemReader)
}
