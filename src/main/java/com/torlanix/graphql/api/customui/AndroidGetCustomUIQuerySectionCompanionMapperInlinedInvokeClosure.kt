/*
 * Response field mapper that produces a Section by handing the response reader straight to the
 * Section constructor; it keeps no state of its own.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetCustomUIQuerySectionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.Section> {

    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.Section =
            Android_getCustomUIQuery.Section(responseReader)
}
