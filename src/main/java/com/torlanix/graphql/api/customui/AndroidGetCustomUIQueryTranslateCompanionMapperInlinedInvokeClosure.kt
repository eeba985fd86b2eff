/*
 * Response field mapper that turns a response reader into a Translate value by passing the reader
 * straight to the Translate constructor, with no other logic.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetCustomUIQueryTranslateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.Translate> {

    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.Translate =
            Android_getCustomUIQuery.Translate(responseReader)
}
