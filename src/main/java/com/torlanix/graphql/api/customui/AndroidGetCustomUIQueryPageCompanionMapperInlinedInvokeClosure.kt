/*
 * Response field mapper that produces a Page by handing the whole response reader to the Page
 * constructor; it holds no state and adds no other logic.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetCustomUIQueryPageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getCustomUIQuery.Page> {

    override fun map(responseReader: ResponseReader): Android_getCustomUIQuery.Page =
            Android_getCustomUIQuery.Page(responseReader)
}
