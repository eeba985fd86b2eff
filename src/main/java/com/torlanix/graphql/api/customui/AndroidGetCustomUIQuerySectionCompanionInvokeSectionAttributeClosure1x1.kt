/*
 * Stateless function object that builds a SectionAttribute from a response reader by passing that
 * reader directly to the SectionAttribute constructor.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQuerySectionCompanionInvokeSectionAttributeClosure1x1 :
        Function1<ResponseReader, Android_getCustomUIQuery.SectionAttribute> {
    override fun invoke(reader: ResponseReader): Android_getCustomUIQuery.SectionAttribute =
            Android_getCustomUIQuery.SectionAttribute(reader)
}
