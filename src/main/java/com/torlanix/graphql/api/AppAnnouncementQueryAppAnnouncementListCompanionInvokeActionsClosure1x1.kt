/*
 * Reads one element of an actions list: readObject opens the element's nested object and parses it
 * with AppAnnouncementQueryActionReader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AppAnnouncementQueryAppAnnouncementListCompanionInvokeActionsClosure1x1 :
    Function1<ResponseReader.ListItemReader, AppAnnouncementQuery.Action> {
    override fun invoke(reader: ResponseReader.ListItemReader): AppAnnouncementQuery.Action =
        reader.readObject<AppAnnouncementQuery.Action>(AppAnnouncementQueryActionReader)
}
