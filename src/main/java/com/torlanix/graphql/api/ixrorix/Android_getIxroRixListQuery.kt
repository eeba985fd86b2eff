package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.IntReader
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import okio.e_2
import okio.i_2
import com.apollographql.apollo.api.j_2
import com.apollographql.apollo.api.m_2
import com.apollographql.apollo.api.n_2
import com.apollographql.apollo.api.o_2
import com.apollographql.apollo.api.p_2
import com.apollographql.apollo.api.q_2
import com.apollographql.apollo.api.s_2
import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.internal.t_2
import com.apollographql.apollo.api.internal.u_2
import java.io.IOException
import java.util.LinkedHashMap

/**
 * Only shopId is required. Each optional input defaults to an unset value, which keeps it out of
 * the request rather than sending null.
 */
data class Android_getIxroRixListQuery (
    val shopId: Int,
    val boardPagingOpts: j_2<PagingInput?> = j_2(null, false),
    val workPagingOpts: j_2<PagingInput?> = j_2(null, false),
    val workFilters: j_2<List<WorkFilterInput?>?> = j_2(null, false)
) : o_2<Android_getIxroRixListQuery.Data, Android_getIxroRixListQuery.Data, m_2.b_2> {
    @Transient
    private val variables: m_2.b_2 = object:m_2.b_2 {
        // Only inputs that were explicitly set are sent along with the query.
        override fun valueMap(): Map<String,Any?> {
            // A LinkedHashMap keeps insertion order, so the variables come out in the same order
            // as they are declared in the query document.
            val result = LinkedHashMap<String, Any?>()
            // shopId is declared Int! in the query document, so it is always put into the map,
            // unlike the three optional inputs below.
            result["shopId"] = shopId
            // The boolean flag on each optional input separates "not set" from "set to null": an
            // unset input is left out of the map entirely, while one set with a null value is
            // still sent as an explicit null.
            if (boardPagingOpts.b) result["boardPagingOpts"] = boardPagingOpts.a
            if (workPagingOpts.b) result["workPagingOpts"] = workPagingOpts.a
            if (workFilters.b) result["workFilters"] = workFilters.a
            return result
        }

        override fun marshaller(): f_2 {
            return AndroidGetIxroRixListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getIxroRixListQuery)
        }

    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data): Data {
        return data
    }

    override fun variables(): m_2.b_2 {
        return variables
    }

    override fun responseFieldMapper(): h.m_2<Data> {
        return AndroidGetIxroRixListQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * Defaults to sending the full query document, without automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: s_2) =
        h_2.a(
            this,
            false,
            true,
            scalarTypeAdapters
        )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: s_2
    ) = h_2.a(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Uses the default scalar type adapters, so only the built-in scalar types are handled.
     */
    override fun composeRequestBody() = h_2.a(
        this,
        false,
        true,
        s_2.c_4
    )

    @Throws(IOException::class)
    override fun parse(source: el.h_2, scalarTypeAdapters: s_2): p_2<Data> {
        return u_2.a(
            source,
            this,
            scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(source: el.h_2): p_2<Data> {
        return parse(source, s_2.c_4)
    }

    @Throws(IOException::class)
    override fun parse(byteString: i_2, scalarTypeAdapters: s_2): p_2<Data> {
        // Copies the bytes into a fresh buffer so the byte-string overloads can reuse the
        // buffer-based parse path.
        val buffer = e_2().apply { S(byteString) }
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: i_2): p_2<Data> {
        return parse(byteString, s_2.c_4)
    }

    override fun name(): n_2 {
        return OPERATION_NAME
    }

    data class Data(
        val boardModule: BoardModule?
    ): m_2.a_2 {

        override fun marshaller(): h.n_2 {
            return object:h.n_2 {
                override fun marshal(writer: t_2) {
                    // A null boardModule is written as an explicit null field rather than being
                    // left out.
                    writer.e(RESPONSE_FIELDS[0], boardModule?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2(
                    q_2.d_2.OBJECT,
                    "boardModule",
                    "boardModule",
                    mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                            )
                        ),
                    true,
                    emptyList()
                )
            )

            operator fun invoke(reader: h.p_2): Data? {
                return Data(
                    boardModule = reader.g(RESPONSE_FIELDS[0], AndroidGetIxroRixListQueryDataCompanionInvokeBoardModuleClosure1x1)
                )
            }

            fun Mapper(): h.m_2<Data> {
                return AndroidGetIxroRixListQueryDataCompanionMapperInlinedInvokeClosure()
            }

        }
    }

    data class BoardModule(
        val __typename: String = "BoardModule",
        val boardContent: BoardContent?
    ){

        fun marshaller(): h.n_2 {
            return object:h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.g(RESPONSE_FIELDS[0], __typename)
                    writer.e(RESPONSE_FIELDS[1], boardContent?.marshaller())
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q_2(
                    q_2.d_2.OBJECT,
                    "boardContent",
                    "boardContent",
                    mapOf(
                        "boardPaging" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "boardPagingOpts"
                            )
                        ),
                    true,
                    emptyList()
                )
            )

            operator fun invoke(reader: h.p_2): BoardModule? {
                return BoardModule(
                    __typename = reader.e(RESPONSE_FIELDS[0])!!,
                    boardContent = reader.g(RESPONSE_FIELDS[1], AndroidGetIxroRixListQueryBoardModuleCompanionInvokeBoardContentClosure1x1)
                )
            }

            fun Mapper(): h.m_2<BoardModule> {
                return AndroidGetIxroRixListQueryBoardModuleCompanionMapperInlinedInvokeClosure()
            }

        }
    }

    data class BoardContent(
        val __typename: String = "BoardContent",
        val boards: List<Board?>?
    ){

        fun marshaller(): h.n_2 {
            return object:h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.g(RESPONSE_FIELDS[0], __typename)
                    // Each element of boards is written through the shared closure, and null
                    // elements are allowed because the list type is List<Board?>.
                    writer.c(RESPONSE_FIELDS[1], boards, AndroidGetIxroRixListQueryBoardContentMarshallerClosure1x1)

                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q_2(q_2.d_2.LIST, "boards", "boards", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: h.p_2): BoardContent? {
                return BoardContent(
                    __typename = reader.e(RESPONSE_FIELDS[0])!!,
                    boards = reader.b(RESPONSE_FIELDS[1], AndroidGetIxroRixListQueryBoardContentCompanionInvokeBoardsClosure1x1)
                )
            }

            fun Mapper(): h.m_2<BoardContent> {
                return AndroidGetIxroRixListQueryBoardContentCompanionMapperInlinedInvokeClosure()
            }

        }
    }

    data class Board(
        val __typename: String = "Board",
        val workContent: WorkContent?
    ){

        fun marshaller(): h.n_2 {
            return object:h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.g(RESPONSE_FIELDS[0], __typename)
                    writer.e(RESPONSE_FIELDS[1], workContent?.marshaller())
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q_2(
                    q_2.d_2.OBJECT,
                    "workContent",
                    "workContent",
                    mapOf(
                        "workFilters" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "workFilters"
                            ),
                        "workPaging" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "workPagingOpts"
                            )
                        ),
                    true,
                    emptyList()
                )
            )

            operator fun invoke(reader: h.p_2): Board? {
                return Board(
                    __typename = reader.e(RESPONSE_FIELDS[0])!!,
                    workContent = reader.g(RESPONSE_FIELDS[1], AndroidGetIxroRixListQueryBoardCompanionInvokeWorkContentClosure1x1)
                )
            }

            fun Mapper(): h.m_2<Board> {
                return AndroidGetIxroRixListQueryBoardCompanionMapperInlinedInvokeClosure()
            }

        }
    }

    data class WorkContent(
        val __typename: String = "WorkContent",
        val works: List<Work?>?,
        val paging: Paging?
    ){

        fun marshaller(): h.n_2 {
            return object:h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.g(RESPONSE_FIELDS[0], __typename)
                    // Null entries in works are kept in the list rather than dropped, matching the
                    // nullable element type List<Work?>.
                    writer.c(RESPONSE_FIELDS[1], works, AndroidGetIxroRixListQueryWorkContentMarshallerClosure1x1)
                    writer.e(RESPONSE_FIELDS[2], paging?.marshaller())
                }
            }
        }

        companion object {

            /**
             * This class builds its fields with the q_2 factory methods rather than the full
             * constructor. The nullability flags must still match the schema: only __typename is
             * required.
             */
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.g("works", "works", null, true, null),
                q_2.h("paging", "paging", null, true, null)
            )

            operator fun invoke(reader: h.p_2): WorkContent? {
                return WorkContent(
                    __typename = reader.e(RESPONSE_FIELDS[0])!!,
                    works = reader.b(RESPONSE_FIELDS[1], AndroidGetIxroRixListQueryWorkContentCompanionInvokeWorksClosure1x1),
                    paging = reader.g(RESPONSE_FIELDS[2], AndroidGetIxroRixListQueryWorkContentCompanionInvokePagingClosure1x1)
                )
            }

            fun Mapper(): h.m_2<WorkContent> {
                return AndroidGetIxroRixListQueryWorkContentCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Every field except __typename is nullable, so a work with missing ids, titles or images is
     * still read in.
     */
    data class Work(
        val __typename: String = "BoardWork",
        val workId: String?,
        val primaryId: String?,
        val primaryTitle: String?,
        val secondaryId: String?,
        val secondaryTitle: String?,
        val information: String?,
        val resizedMainImages: ResizedMainImages?
    ){

        fun marshaller(): h.n_2 {
            return object:h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.g(RESPONSE_FIELDS[0], __typename)
                    writer.g(RESPONSE_FIELDS[1], workId)
                    writer.g(RESPONSE_FIELDS[2], primaryId)
                    writer.g(RESPONSE_FIELDS[3], primaryTitle)
                    writer.g(RESPONSE_FIELDS[4], secondaryId)
                    writer.g(RESPONSE_FIELDS[5], secondaryTitle)
                    writer.g(RESPONSE_FIELDS[6], information)
                    writer.e(RESPONSE_FIELDS[7], resizedMainImages?.marshaller())
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.i("workId", "workId", null, true, null),
                q_2.i("primaryId", "primaryId", null, true, null),
                q_2.i("primaryTitle", "primaryTitle", null, true, null),
                q_2.i("secondaryId", "secondaryId", null, true, null),
                q_2.i("secondaryTitle", "secondaryTitle", null, true, null),
                q_2.i("information", "information", null, true, null),
                q_2.h("resizedMainImages", "resizedMainImages", null, true, null)
            )

            operator fun invoke(reader: h.p_2): Work? {
                return Work(
                    __typename = reader.e(RESPONSE_FIELDS[0])!!,
                    workId = reader.e(RESPONSE_FIELDS[1]),
                    primaryId = reader.e(RESPONSE_FIELDS[2]),
                    primaryTitle = reader.e(RESPONSE_FIELDS[3]),
                    secondaryId = reader.e(RESPONSE_FIELDS[4]),
                    secondaryTitle = reader.e(RESPONSE_FIELDS[5]),
                    information = reader.e(RESPONSE_FIELDS[6]),
                    resizedMainImages = reader.g(RESPONSE_FIELDS[7], AndroidGetIxroRixListQueryWorkCompanionInvokeResizedMainImagesClosure1x1)
                )
            }

            fun Mapper(): h.m_2<Work> {
                return AndroidGetIxroRixListQueryWorkCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * The s, m and l fields are read as plain strings. They are kept separate from origin and each
     * one may be null on its own.
     */
    data class ResizedMainImages(
        val __typename: String = "ResizedMainImage",
        val s: String?,
        val m: String?,
        val l: String?,
        val origin: String?
    ){

        fun marshaller(): h.n_2 {
            return object:h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.g(RESPONSE_FIELDS[0], __typename)
                    writer.g(RESPONSE_FIELDS[1], s)
                    writer.g(RESPONSE_FIELDS[2], m)
                    writer.g(RESPONSE_FIELDS[3], l)
                    writer.g(RESPONSE_FIELDS[4], origin)
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.i("s", "s", null, true, null),
                q_2.i("m", "m", null, true, null),
                q_2.i("l", "l", null, true, null),
                q_2.i("origin", "origin", null, true, null)
            )

            operator fun invoke(reader: h.p_2): ResizedMainImages? {
                return ResizedMainImages(
                    __typename = reader.e(RESPONSE_FIELDS[0])!!,
                    s = reader.e(RESPONSE_FIELDS[1]),
                    m = reader.e(RESPONSE_FIELDS[2]),
                    l = reader.e(RESPONSE_FIELDS[3]),
                    origin = reader.e(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): h.m_2<ResizedMainImages> {
                return AndroidGetIxroRixListQueryResizedMainImagesCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Unlike the other types, next, length and totalLength are non-nullable Ints. IntReader is
     * expected to fail rather than return null when a value is missing.
     */
    data class Paging(
        val __typename: String = "Paging",
        val next: Int,
        val length: Int,
        val totalLength: Int
    ){

        fun marshaller(): h.n_2 {
            return object:h.n_2 {
                override fun marshal(writer: t_2) {
                    writer.g(RESPONSE_FIELDS[0], __typename)
                    writer.h(RESPONSE_FIELDS[1], next)
                    writer.h(RESPONSE_FIELDS[2], length)
                    writer.h(RESPONSE_FIELDS[3], totalLength)
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.f("next", "next", null, false, null),
                q_2.f("length", "length", null, false, null),
                q_2.f("totalLength", "totalLength", null, false, null)
            )

            operator fun invoke(reader: h.p_2): Paging? {
                return Paging(
                    __typename = reader.e(RESPONSE_FIELDS[0])!!,
                    next = IntReader.readInt(reader, RESPONSE_FIELDS[1]),
                    length = IntReader.readInt(reader, RESPONSE_FIELDS[2]),
                    totalLength = IntReader.readInt(reader, RESPONSE_FIELDS[3])
                )
            }

            fun Mapper(): h.m_2<Paging> {
                return AndroidGetIxroRixListQueryPagingCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * This identifier is sent in place of the query text when persisted queries are used, so
         * it must change whenever QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "314036aa785bb1e86b8a34552a38fccfd248f09a09a2a2dc76b004631ec931e6"

        /**
         * Each field selected here must line up with a RESPONSE_FIELDS entry in the nested classes
         * below, in both name and nesting. A field added to one side but not the other will not be
         * read.
         */
        val QUERY_DOCUMENT: String = k_2.a(
            """query android_getIxroRixList(${'$'}shopId: Int!, ${'$'}boardPagingOpts: PagingInput, ${'$'}workPagingOpts: PagingInput, ${'$'}workFilters: [WorkFilterInput]) {
              |  boardModule(shopId: ${'$'}shopId) {
              |    __typename
              |    boardContent(boardPaging: ${'$'}boardPagingOpts) {
              |      __typename
              |      boards {
              |        __typename
              |        workContent(workFilters: ${'$'}workFilters, workPaging: ${'$'}workPagingOpts) {
              |          __typename
              |          works {
              |            __typename
              |            workId
              |            primaryId
              |            primaryTitle
              |            secondaryId
              |            secondaryTitle
              |            information
              |            resizedMainImages {
              |              __typename
              |              s
              |              m
              |              l
              |              origin
              |            }
              |          }
              |          paging {
              |            __typename
              |            next
              |            length
              |            totalLength
              |          }
              |        }
              |      }
              |    }
              |  }
              |}""".trimMargin()
        )

        val OPERATION_NAME: n_2 = object :
            n_2 {
            // This must equal the operation name in QUERY_DOCUMENT, android_getIxroRixList, so
            // the request name and the query text stay consistent.
            override fun name(): String {
                return "android_getIxroRixList"
            }
        }
    }
}
