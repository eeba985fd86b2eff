package com.torlanix.graphql.api.cms

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper for the whole query result, delegating to Data's companion parser.
 */
class GetCmsPageWithHeaderQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any {
        return GetCmsPageWithHeaderQuery.Data.invoke(responseReader)
    }
}
