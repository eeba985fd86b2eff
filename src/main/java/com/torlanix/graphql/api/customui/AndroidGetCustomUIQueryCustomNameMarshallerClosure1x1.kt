package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.t_2

internal object AndroidGetCustomUIQueryCustomNameMarshallerClosure1x1 : Function2<List<Android_getCustomUIQuery.Translate?>?, t_2.a_2, Unit> {
    override fun invoke(list: List<Android_getCustomUIQuery.Translate?>?, listItemWriter: t_2.a_2) {
        // A null list writes nothing, while a null element is still written as a null entry, so
        // element positions are kept.
        list?.forEach { listItemWriter.c(it?.marshaller()) }
    }
}
