package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.t_2
import kotlin.jvm.functions.Function2
import kotlin.m_2

/**
 * Writes a list of strings item by item, in order, nulls included.
 */
internal object AndroidSalePageQueryMainInfoMarshallerClosure1x6 : Function2<List<String?>?, t_2.a_2, m_2> {
    override fun invoke(list: List<String?>?, listItemWriter: t_2.a_2): m_2 {
        // A null list writes nothing; a null string is handed to the writer unchanged.
        list?.forEach { value ->
            listItemWriter.a(value)
        }
        return m_2.a
    }
}
