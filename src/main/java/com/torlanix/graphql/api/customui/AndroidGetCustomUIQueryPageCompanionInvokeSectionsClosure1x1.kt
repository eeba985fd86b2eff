/*
 * List item reader for sections: for each element it opens the nested object with readObject and
 * constructs a Section from the reader that readObject supplies for that object.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryPageCompanionInvokeSectionsClosure1x1 :
        Function1<ResponseReader.ListItemReader, Android_getCustomUIQuery.Section> {

    override fun invoke(reader: ResponseReader.ListItemReader): Android_getCustomUIQuery.Section =
            reader.readObject { sectionReader ->
                Android_getCustomUIQuery.Section(sectionReader)
            }
}
