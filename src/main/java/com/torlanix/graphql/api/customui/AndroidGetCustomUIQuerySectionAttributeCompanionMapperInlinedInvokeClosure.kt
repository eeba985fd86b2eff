/*
 * Response field mapper that turns a response reader into a SectionAttribute by passing the reader
 * straight to the SectionAttribute constructor, with no further processing or state.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetCustomUIQuerySectionAttributeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.SectionAttribute> {

    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.SectionAttribute =
            Android_getCustomUIQuery.SectionAttribute(responseReader)
}
