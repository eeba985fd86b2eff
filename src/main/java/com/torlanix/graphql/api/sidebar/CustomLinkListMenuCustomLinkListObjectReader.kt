/*
 * Builds a CustomLinkList from the nested object reader that a list element supplies, using
 * CustomLinkList's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object CustomLinkListMenuCustomLinkListObjectReader :
    Function1<ResponseReader, Android_getSidebarQuery.CustomLinkList> {
    override fun invoke(objectReader: ResponseReader): Android_getSidebarQuery.CustomLinkList {
        return Android_getSidebarQuery.CustomLinkList.invoke(objectReader)
    }
}
