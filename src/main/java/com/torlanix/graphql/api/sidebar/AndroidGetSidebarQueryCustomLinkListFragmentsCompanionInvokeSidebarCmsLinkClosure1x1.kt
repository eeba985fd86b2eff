/*
 * Builds a SidebarCmsLink fragment from an object reader by passing the reader to the fragment's
 * companion invoke; the object holds no state.
 */
package com.torlanix.graphql.api.sidebar

import com.torlanix.graphql.api.fragment.SidebarCmsLink
import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCustomLinkListFragmentsCompanionInvokeSidebarCmsLinkClosure1x1 :
    Function1<ResponseReader, SidebarCmsLink> {
    override fun invoke(objectReader: ResponseReader): SidebarCmsLink {
        return SidebarCmsLink.invoke(objectReader)
    }
}
