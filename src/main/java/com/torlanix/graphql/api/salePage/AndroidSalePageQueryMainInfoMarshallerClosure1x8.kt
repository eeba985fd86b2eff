package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.t_2
import kotlin.jvm.functions.Function2
import kotlin.m_2

/**
 * Writes each ShippingTypeList element through its own marshaller, keeping list order and null
 * entries.
 */
internal object AndroidSalePageQueryMainInfoMarshallerClosure1x8 : Function2<List<Android_salePageQuery.ShippingTypeList?>?, t_2.a_2, m_2> {
    override fun invoke(list: List<Android_salePageQuery.ShippingTypeList?>?, listItemWriter: t_2.a_2): m_2 {
        // A null list writes nothing; a null element is passed on as null.
        list?.forEach { value ->
            listItemWriter.c(value?.marshaller())
        }
        return m_2.a
    }
}
