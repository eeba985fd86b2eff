/*
 * Lets Apollo parse the whole query response: map forwards the reader to
 * GetCmsPageWithHeaderQuery.Data.invoke and returns the resulting Data unchanged.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data> {
    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data {
        return GetCmsPageWithHeaderQuery.Data.invoke(responseReader)
    }
}
