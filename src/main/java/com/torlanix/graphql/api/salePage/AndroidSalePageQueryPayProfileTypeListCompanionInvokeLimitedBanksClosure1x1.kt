package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.p_2
import kotlin.jvm.functions.Function1

/**
 * Reads one limited-bank list item as a string.
 */
internal object AndroidSalePageQueryPayProfileTypeListCompanionInvokeLimitedBanksClosure1x1 : Function1<p_2.a_2, String> {
    override fun invoke(reader: p_2.a_2): String = reader.readString()
}
