/*
 * Reads one list item as an Int, and is applied to each element of a promotion target list.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryPromotionListCompanionInvokePromotionTargetListClosure1x1 : Function1<ResponseReader.ListItemReader, Int> {
    override fun invoke(reader: ResponseReader.ListItemReader): Int = reader.readInt()
}
