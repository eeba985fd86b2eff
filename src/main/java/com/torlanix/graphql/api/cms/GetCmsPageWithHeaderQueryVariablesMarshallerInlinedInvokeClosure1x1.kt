/*
 * Writes the wrapped query's variables into Apollo's input writer: shopId and pageName always,
 * then pageId, locationId and args only when their optional holders are marked defined.
 */
package com.torlanix.graphql.api.cms

import com.torlanix.graphql.api.type.DataArguments
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetCmsPageWithHeaderQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: GetCmsPageWithHeaderQuery) :
    InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
        writer.writeString("pageName", query.pageName)
        // An undefined optional writes no key at all, while a defined one whose value is null
        // still passes that null to the writer.
        if (query.pageId.defined) {
            writer.writeString("pageId", query.pageId.value as String?)
        }
        if (query.locationId.defined) {
            writer.writeInt("locationId", query.locationId.value as Int?)
        }
        if (query.args.defined) {
            writer.writeObject(
                "args",
                (query.args.value as DataArguments?)?.marshaller()
            )
        }
    }
}
