/*
 * Exposes Action parsing as a shared function object, which the actions list-item closure hands to
 * readObject.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AppAnnouncementQueryActionReader : Function1<ResponseReader, AppAnnouncementQuery.Action> {
    override fun invoke(reader: ResponseReader): AppAnnouncementQuery.Action =
        AppAnnouncementQuery.Action.invoke(reader)
}
