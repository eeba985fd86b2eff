package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.p_2
import kotlin.jvm.functions.Function1

/**
 * Reads the MainInfo object from a reader scoped to that field.
 */
internal object AndroidSalePageQuerySalePageCompanionInvokeMainInfoClosure1x1 : Function1<p_2, Android_salePageQuery.MainInfo> {
    override fun invoke(reader: p_2): Android_salePageQuery.MainInfo = Android_salePageQuery.MainInfo.invoke(reader)
}
