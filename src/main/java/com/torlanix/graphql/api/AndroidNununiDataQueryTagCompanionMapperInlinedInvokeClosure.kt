/*
 * Implements ResponseFieldMapper for Tag by handing the reader to Tag.invoke, which does all of
 * the field parsing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidNununiDataQueryTagCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.Tag> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.Tag {
        return Android_nununiDataQuery.Tag.invoke(responseReader)
    }
}
