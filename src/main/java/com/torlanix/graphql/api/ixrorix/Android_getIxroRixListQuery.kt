/*
 * Defines one GraphQL query operation for the Apollo Android runtime: it holds the query's
 * variables, supplies the fixed query text and id, builds request bodies, and parses a JSON
 * response into a tree of nested data classes. The tree runs Data → BoardModule → BoardContent → a
 * list of Board → WorkContent → a list of Work (each with ResizedMainImages) plus one Paging. Each
 * nested class pairs a private RESPONSE_FIELDS array with an invoke(reader) that reads those
 * fields by index, and with a marshaller() that writes them back by the same indexes. Every parse
 * overload ends up in SimpleOperationResponseParser, which uses responseFieldMapper() to build
 * Data. Request bodies come from OperationRequestBodyComposer, which uses this object's name, id,
 * document and variables.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.IntReader
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import java.util.LinkedHashMap

/**
 * shopId is the only required variable; the three Input wrappers default to absent. Because this
 * is a data class, equals and hashCode cover only these four constructor properties, so two
 * queries with equal inputs compare equal.
 */
data class Android_getIxroRixListQuery (
    val shopId: Int,
    val boardPagingOpts: Input<PagingInput?> = Input.absent(),
    val workPagingOpts: Input<PagingInput?> = Input.absent(),
    val workFilters: Input<List<WorkFilterInput?>?> = Input.absent()
) : Query<Android_getIxroRixListQuery.Data, Android_getIxroRixListQuery.Data, Operation.Variables> {
    /**
     * Java serialization skips this field. The anonymous object refers back to this query
     * instance, so valueMap() reads the constructor properties each time it is called.
     */
    @Transient
    private val variables: Operation.Variables = object:Operation.Variables() {
        // Only inputs that were explicitly set are sent along with the query.
        override fun valueMap(): Map<String,Any?> {
            // LinkedHashMap keeps insertion order, so shopId always comes first and the optional
            // keys follow in declaration order. For example, shopId = 5 with only workFilters set
            // gives {shopId=5, workFilters=[...]}.
            val result = LinkedHashMap<String, Any?>()
            result["shopId"] = shopId
            // In Apollo, an Input created with a null value still counts as defined, so the key is
            // written with a null value; this differs from an absent Input, whose key is left out.
            if (boardPagingOpts.defined) result["boardPagingOpts"] = boardPagingOpts.value
            if (workPagingOpts.defined) result["workPagingOpts"] = workPagingOpts.value
            if (workFilters.defined) result["workFilters"] = workFilters.value
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The marshaller is built with this query instance, so it has access to the same four
            // inputs that valueMap() reads.
            return AndroidGetIxroRixListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getIxroRixListQuery)
        }

    }

    /**
     * Returns the fixed OPERATION_ID string. That string is not derived from QUERY_DOCUMENT at
     * runtime.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the parsed type and the wrapped type in the Query signature, so the parsed
     * value is returned as it is.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The response parser uses this mapper to build the root Data from a ResponseReader. A new
     * mapper is created on each call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidGetIxroRixListQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * Uses autoPersistQueries = false and withQueryDocument = true, so the body carries the full
     * query text and does not use the persisted-query mode.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
        OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
        )

    /**
     * The caller chooses both flags. For example, autoPersistQueries = true with withQueryDocument
     * = false asks the composer to send the operation id without the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Same flags as the single-argument overload, but with the default scalar adapters, because
     * this query declares no custom scalars that need special handling.
     */
    override fun composeRequestBody() = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    )

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // All parse overloads end here. A read or format failure in the source is raised as
        // IOException.
        return SimpleOperationResponseParser.parse(
            source,
            this,
            scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses the default adapters, matching composeRequestBody() without arguments.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer, which is a BufferedSource, so the ByteString
        // overloads can reuse the stream-based parse.
        val buffer = Buffer().apply { write(byteString) }
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Chains ByteString → Buffer → BufferedSource → parser, using the default adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun name(): OperationName {
        // The name is a shared singleton from the companion, so every instance reports the same
        // operation name.
        return OPERATION_NAME
    }

    /**
     * Root of the response tree. boardModule is null when the server returns null for the field,
     * which RESPONSE_FIELDS allows.
     */
    data class Data(
        val boardModule: BoardModule?
    ): Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When boardModule is null, the safe call passes a null marshaller, so the
                    // writer records the field as null instead of skipping it.
                    writer.writeObject(RESPONSE_FIELDS[0], boardModule?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The argument map of "kind" to "Variable" ties the shopId argument to the operation
             * variable of the same name. Apollo resolves that variable when it builds the field's
             * cache key, so different shopId values are cached under different keys.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject(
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

            /**
             * Reads fields in RESPONSE_FIELDS index order; the nested object is built by the
             * closure passed to readObject.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    boardModule = reader.readObject(RESPONSE_FIELDS[0], AndroidGetIxroRixListQueryDataCompanionInvokeBoardModuleClosure1x1)
                )
            }

            /**
             * A fresh mapper is returned on each call.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidGetIxroRixListQueryDataCompanionMapperInlinedInvokeClosure()
            }

        }
    }

    /**
     * The __typename default equals the schema type name, but invoke() always overwrites it with
     * the value read from the response.
     */
    data class BoardModule(
        val __typename: String = "BoardModule",
        val boardContent: BoardContent?
    ){

        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], boardContent?.marshaller())
                }
            }
        }

        companion object {

            /**
             * The schema argument is named boardPaging, while the variable it reads is
             * boardPagingOpts; renaming either side requires changing this map and QUERY_DOCUMENT
             * together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject(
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

            operator fun invoke(reader: ResponseReader): BoardModule {
                // The !! throws NullPointerException if the reader returns null for __typename, so
                // a response missing that field fails the whole parse instead of producing a
                // partial object.
                return BoardModule(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    boardContent = reader.readObject(RESPONSE_FIELDS[1], AndroidGetIxroRixListQueryBoardModuleCompanionInvokeBoardContentClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<BoardModule> {
                return AndroidGetIxroRixListQueryBoardModuleCompanionMapperInlinedInvokeClosure()
            }

        }
    }

    /**
     * boards is a nullable list whose elements may also be null, so callers must check both the
     * list and each item.
     */
    data class BoardContent(
        val __typename: String = "BoardContent",
        val boards: List<Board?>?
    ){

        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // Writes each element through the given closure; a null boards list is passed
                    // as it is.
                    writer.writeList(RESPONSE_FIELDS[1], boards, AndroidGetIxroRixListQueryBoardContentMarshallerClosure1x1)

                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("boards", "boards", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): BoardContent {
                return BoardContent(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    boards = reader.readList(RESPONSE_FIELDS[1], AndroidGetIxroRixListQueryBoardContentCompanionInvokeBoardsClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<BoardContent> {
                return AndroidGetIxroRixListQueryBoardContentCompanionMapperInlinedInvokeClosure()
            }

        }
    }

    /**
     * Each board nests its own WorkContent. All boards share one set of filter and paging
     * variables, because the query passes the same $workFilters and $workPagingOpts to every
     * workContent.
     */
    data class Board(
        val __typename: String = "Board",
        val workContent: WorkContent?
    ){

        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], workContent?.marshaller())
                }
            }
        }

        companion object {

            /**
             * Two arguments are bound here: workFilters comes from the variable of the same name,
             * and the workPaging argument comes from the variable workPagingOpts.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject(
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

            operator fun invoke(reader: ResponseReader): Board {
                return Board(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    workContent = reader.readObject(RESPONSE_FIELDS[1], AndroidGetIxroRixListQueryBoardCompanionInvokeWorkContentClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<Board> {
                return AndroidGetIxroRixListQueryBoardCompanionMapperInlinedInvokeClosure()
            }

        }
    }

    /**
     * works holds the page of items and paging describes the position within the full result, as
     * requested by workPagingOpts.
     */
    data class WorkContent(
        val __typename: String = "WorkContent",
        val works: List<Work?>?,
        val paging: Paging?
    ){

        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // Writes indexes 0, 1 and 2 in order. Reordering RESPONSE_FIELDS without
                    // updating these indexes and those in invoke() would pair values with the
                    // wrong fields.
                    writer.writeList(RESPONSE_FIELDS[1], works, AndroidGetIxroRixListQueryWorkContentMarshallerClosure1x1)
                    writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
                }
            }
        }

        companion object {

            /**
             * This class builds its fields with the ResponseField factory methods rather than the full
             * constructor. The nullability flags must still match the schema: only __typename is
             * required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("works", "works", null, true, null),
                ResponseField.forObject("paging", "paging", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): WorkContent {
                return WorkContent(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    works = reader.readList(RESPONSE_FIELDS[1], AndroidGetIxroRixListQueryWorkContentCompanionInvokeWorksClosure1x1),
                    paging = reader.readObject(RESPONSE_FIELDS[2], AndroidGetIxroRixListQueryWorkContentCompanionInvokePagingClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<WorkContent> {
                return AndroidGetIxroRixListQueryWorkContentCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * The default __typename "BoardWork" differs from the class name because it is the schema
     * type. Apart from __typename, every field is nullable, so a Work can have all its content
     * fields null.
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

        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Indexes 0 to 7 follow the order of RESPONSE_FIELDS, and invoke() reads them
                    // in the same order.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], workId)
                    writer.writeString(RESPONSE_FIELDS[2], primaryId)
                    writer.writeString(RESPONSE_FIELDS[3], primaryTitle)
                    writer.writeString(RESPONSE_FIELDS[4], secondaryId)
                    writer.writeString(RESPONSE_FIELDS[5], secondaryTitle)
                    writer.writeString(RESPONSE_FIELDS[6], information)
                    writer.writeObject(RESPONSE_FIELDS[7], resizedMainImages?.marshaller())
                }
            }
        }

        companion object {

            /**
             * All seven content fields are marked optional (true); only __typename is required
             * (false).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("workId", "workId", null, true, null),
                ResponseField.forString("primaryId", "primaryId", null, true, null),
                ResponseField.forString("primaryTitle", "primaryTitle", null, true, null),
                ResponseField.forString("secondaryId", "secondaryId", null, true, null),
                ResponseField.forString("secondaryTitle", "secondaryTitle", null, true, null),
                ResponseField.forString("information", "information", null, true, null),
                ResponseField.forObject("resizedMainImages", "resizedMainImages", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Work {
                return Work(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    workId = reader.readString(RESPONSE_FIELDS[1]),
                    primaryId = reader.readString(RESPONSE_FIELDS[2]),
                    primaryTitle = reader.readString(RESPONSE_FIELDS[3]),
                    secondaryId = reader.readString(RESPONSE_FIELDS[4]),
                    secondaryTitle = reader.readString(RESPONSE_FIELDS[5]),
                    information = reader.readString(RESPONSE_FIELDS[6]),
                    resizedMainImages = reader.readObject(RESPONSE_FIELDS[7], AndroidGetIxroRixListQueryWorkCompanionInvokeResizedMainImagesClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<Work> {
                return AndroidGetIxroRixListQueryWorkCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * The default __typename is singular, "ResizedMainImage", because it mirrors the schema type
     * and not the property name. s, m, l and origin are independent nullable strings.
     */
    data class ResizedMainImages(
        val __typename: String = "ResizedMainImage",
        val s: String?,
        val m: String?,
        val l: String?,
        val origin: String?
    ){

        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the five strings in index order 0 to 4; a null value is written as
                    // null.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], s)
                    writer.writeString(RESPONSE_FIELDS[2], m)
                    writer.writeString(RESPONSE_FIELDS[3], l)
                    writer.writeString(RESPONSE_FIELDS[4], origin)
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("s", "s", null, true, null),
                ResponseField.forString("m", "m", null, true, null),
                ResponseField.forString("l", "l", null, true, null),
                ResponseField.forString("origin", "origin", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ResizedMainImages {
                return ResizedMainImages(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    s = reader.readString(RESPONSE_FIELDS[1]),
                    m = reader.readString(RESPONSE_FIELDS[2]),
                    l = reader.readString(RESPONSE_FIELDS[3]),
                    origin = reader.readString(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<ResizedMainImages> {
                return AndroidGetIxroRixListQueryResizedMainImagesCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Unlike the other nested classes, the three counters are non-null Int with no default, so
     * every Paging needs all three values.
     */
    data class Paging(
        val __typename: String = "Paging",
        val next: Int,
        val length: Int,
        val totalLength: Int
    ){

        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The writer receives the primitive Int values directly; they cannot be null.
                    writer.writeInt(RESPONSE_FIELDS[1], next)
                    writer.writeInt(RESPONSE_FIELDS[2], length)
                    writer.writeInt(RESPONSE_FIELDS[3], totalLength)
                }
            }
        }

        companion object {

            /**
             * next, length and totalLength are marked non-optional (false), matching the non-null
             * Kotlin properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("next", "next", null, false, null),
                ResponseField.forInt("length", "length", null, false, null),
                ResponseField.forInt("totalLength", "totalLength", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Paging {
                return Paging(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    next = IntReader.readInt(reader, RESPONSE_FIELDS[1]),
                    length = IntReader.readInt(reader, RESPONSE_FIELDS[2]),
                    totalLength = IntReader.readInt(reader, RESPONSE_FIELDS[3])
                )
            }

            fun Mapper(): ResponseFieldMapper<Paging> {
                return AndroidGetIxroRixListQueryPagingCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * A fixed string that operationId() returns. Editing QUERY_DOCUMENT does not change it.
         */
        const val OPERATION_ID: String = "314036aa785bb1e86b8a34552a38fccfd248f09a09a2a2dc76b004631ec931e6"

        /**
         * In a Kotlin raw string, $ starts a template, so ${'$'} inserts a literal dollar sign for
         * the GraphQL variables. trimMargin() removes everything up to each line's '|', and
         * minify() then shortens the whitespace. The selection sets mirror the data classes field
         * for field, so adding a field here also needs a property, a RESPONSE_FIELDS entry, a read
         * and a write.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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

        /**
         * A single shared object, created once with the companion.
         */
        val OPERATION_NAME: OperationName = object :
            OperationName {
            // This must equal the operation name in QUERY_DOCUMENT, android_getIxroRixList, so
            // the request name and the query text stay consistent.
            override fun name(): String {
                return "android_getIxroRixList"
            }
        }
    }
}
