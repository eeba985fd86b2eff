package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.t_2
import kotlin.jvm.functions.Function2
import kotlin.m_2

/**
 * Writes limited-bank strings item by item, in order; a null list writes nothing.
 */
internal object AndroidSalePageQueryPayProfileTypeListMarshallerClosure1x1 : Function2<List<String?>?, t_2.a_2, m_2> {
    override fun invoke(list: List<String?>?, listItemWriter: t_2.a_2): m_2 {
        list?.forEach { value ->
            listItemWriter.a(value)
        }
        return m_2.a
    }
}
