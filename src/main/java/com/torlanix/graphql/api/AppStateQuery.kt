package com.torlanix.graphql.api

import okio.e_2
import okio.i_2
import com.apollographql.apollo.api.m_2
import com.apollographql.apollo.api.n_2
import com.apollographql.apollo.api.o_2
import com.apollographql.apollo.api.p_2
import com.apollographql.apollo.api.q_2
import com.apollographql.apollo.api.s_2
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.internal.u_2
import java.io.IOException

class AppStateQuery : o_2<AppStateQuery.Data, AppStateQuery.Data, m_2.b_2> {

    /**
     * ----------------------------------------------------------------
     * Data class
     * ----------------------------------------------------------------
     */

    data class Data(val appState: AppState?) : m_2.a_2 {
        companion object {

            /**
             * Readers and marshallers index this array by position, so the order must match the
             * fields read in invoke and written in marshaller.
             */
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2(q_2.d_2.OBJECT, "appState", "appState", emptyMap(), true, emptyList())
            )

            fun Mapper(): h.m_2<Data> {
                return h.m_2 {
                    invoke(it)
                }
            }

            operator fun invoke(reader: h.p_2): Data {
                // A null appState in the response becomes a null Data.appState; the lambda runs
                // only when the object is present.
                val appState = reader.g<AppState>(RESPONSE_FIELDS[0]) { reader -> AppState.invoke(reader) }
                return Data(appState)
            }
        }

        override fun marshaller(): h.n_2 {
            return h.n_2 { writer ->
                writer.e(RESPONSE_FIELDS[0], appState?.marshaller())
            }
        }
    }

    data class AppState(val __typename: String = "AppState", val webAPIStatus: WebAPIStatus?) {
        companion object {

            private val RESPONSE_FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2.i("__typename", "__typename", null, false, null),
                q_2(q_2.d_2.OBJECT, "webAPIStatus", "webAPIStatus", emptyMap(), true, emptyList())
            )

            fun Mapper(): h.m_2<AppState> {
                return h.m_2 {
                    invoke(it)
                }
            }

            operator fun invoke(reader: h.p_2): AppState {
                // __typename is declared non-nullable in RESPONSE_FIELDS, so a response missing it
                // throws here rather than producing an AppState.
                val __typename = reader.e(RESPONSE_FIELDS[0])!!
                val webAPIStatus = reader.g<WebAPIStatus>(RESPONSE_FIELDS[1]) { reader -> WebAPIStatus.invoke(reader) }
                return AppState(__typename, webAPIStatus)
            }
        }

        fun marshaller(): h.n_2 {
            return h.n_2 { writer ->
                writer.g(RESPONSE_FIELDS[0], __typename)
                // Writes null when webAPIStatus is null, so a parsed response marshals back with
                // the same shape.
                writer.e(RESPONSE_FIELDS[1], webAPIStatus?.marshaller())
            }
        }
    }

    data class WebAPIStatus(
        val __typename: String = "WebAPIStatus",
        val status: String?,
        val offlineMessage: String?
    ) {
        companion object {

            /**
             * Index 0 is __typename, 1 is status, 2 is offlineMessage; reordering entries silently
             * swaps values between fields.
             */
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.i("status", "status", null, true, null),
                q_2.i("offlineMessage", "offlineMessage", null, true, null)
            )

            fun Mapper(): h.m_2<WebAPIStatus> {
                return h.m_2 {
                    invoke(it)
                }
            }

            operator fun invoke(reader: h.p_2): WebAPIStatus {
                // Same rule as AppState: __typename must be present, while status and
                // offlineMessage may be null and pass through as null.
                val __typename = reader.e(RESPONSE_FIELDS[0])!!
                val status = reader.e(RESPONSE_FIELDS[1])
                val offlineMessage = reader.e(RESPONSE_FIELDS[2])
                return WebAPIStatus(__typename, status, offlineMessage)
            }
        }

        fun marshaller(): h.n_2 {
            return h.n_2 { writer ->
                writer.g(RESPONSE_FIELDS[0], __typename)
                writer.g(RESPONSE_FIELDS[1], status)
                writer.g(RESPONSE_FIELDS[2], offlineMessage)
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query takes no arguments, so the shared empty variables instance is returned.
     */
    override fun variables(): m_2.b_2 {
        return m_2.a
    }

    override fun name(): n_2 {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): h.m_2<Data> {
        return h.m_2 {
            Data.invoke(it)
        }
    }

    /**
     * Data is both the response and the wrapped type, so it is returned unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Throws(IOException::class)
    fun parse(source: el.h_2, scalarTypeAdapters: s_2): p_2<Data> {
        return u_2.a(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun parse(byteString: i_2, scalarTypeAdapters: s_2): p_2<Data> {
        val buffer = e_2()
        buffer.S(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun parse(source: el.h_2): p_2<Data> {
        return parse(source, s_2.c_4)
    }

    @Throws(IOException::class)
    fun parse(byteString: i_2): p_2<Data> {
        return parse(byteString, s_2.c_4)
    }

    override fun composeRequestBody(scalarTypeAdapters: s_2): i_2 {
        // Defaults to sending the full query document without persisted-query mode.
        return h_2.a(this, false, true, scalarTypeAdapters)
    }

    fun composeRequestBody(): i_2 {
        return h_2.a(this, false, true, s_2.c_4)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: s_2
    ): i_2 {
        return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    companion object {

        /**
         * Sent as the persisted-query identifier; it must change whenever QUERY_DOCUMENT changes,
         * or the server may match a different document.
         */
        const val OPERATION_ID = "fcd7b4eb7f912a75d7fb55c3f297f34096128f24211abc8074ba34fae6ac2e12"
        val QUERY_DOCUMENT: String = k_2.a(
            """
      |query appState {
      |  appState {
      |    __typename
      |    webAPIStatus {
      |      __typename
      |      status
      |      offlineMessage
      |    }
      |  }
      |}
      """.trimMargin()
        )

        val OPERATION_NAME: n_2 = object : n_2 {
            override fun name(): String {
                return "appState"
            }
        }
    }
}
