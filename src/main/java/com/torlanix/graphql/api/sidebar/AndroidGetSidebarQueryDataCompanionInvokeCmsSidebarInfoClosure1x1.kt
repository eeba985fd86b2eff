/*
 * Builds a CmsSidebarInfo from an object reader by passing the reader unchanged to
 * CmsSidebarInfo's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryDataCompanionInvokeCmsSidebarInfoClosure1x1 :
    Function1<ResponseReader, Android_getSidebarQuery.CmsSidebarInfo> {
    override fun invoke(objectReader: ResponseReader): Android_getSidebarQuery.CmsSidebarInfo {
        return Android_getSidebarQuery.CmsSidebarInfo.invoke(objectReader)
    }
}
