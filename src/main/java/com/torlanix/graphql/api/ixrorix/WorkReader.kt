/*
 * Turns a response reader into a Work for the ixrorix query; readWork1 does the same for the Work1
 * type of Android_getJalriRelQuery.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object WorkReader : (ResponseReader) -> Android_getIxroRixAndFilterQuery.Work {
    override fun invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.Work =
        Android_getIxroRixAndFilterQuery.Work.invoke(reader)

    fun readWork1(reader: ResponseReader): Android_getJalriRelQuery.Work1 =
        Android_getJalriRelQuery.Work1.invoke(reader)
}
