/*
 * Wraps SidebarCmsLink's invoke as a Kotlin Function1 object, so a ResponseReader can be mapped to
 * that fragment as a function value.
 */
package com.torlanix.graphql.api.sidebar

import com.torlanix.graphql.api.fragment.SidebarCmsLink
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryChildList1FragmentsCompanionInvokeSidebarCmsLinkClosure1x1 : Function1<ResponseReader, SidebarCmsLink> {
    override operator fun invoke(reader: ResponseReader): SidebarCmsLink =
            SidebarCmsLink.invoke(reader)
}
