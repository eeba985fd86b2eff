package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.t_2
import kotlin.jvm.functions.Function2
import kotlin.m_2

/**
 * Writes each SkuList element through its own marshaller; null list writes nothing, null elements
 * stay null.
 */
internal object AndroidSalePageQueryMajorListMarshallerClosure1x1 : Function2<List<Android_salePageQuery.SkuList?>?, t_2.a_2, m_2> {
    override fun invoke(list: List<Android_salePageQuery.SkuList?>?, listItemWriter: t_2.a_2): m_2 {
        list?.forEach { value ->
            listItemWriter.c(value?.marshaller())
        }
        return m_2.a
    }
}
