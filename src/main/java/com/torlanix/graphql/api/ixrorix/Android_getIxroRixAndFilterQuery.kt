/*
 * Defines one GraphQL query for the Apollo Android runtime. It sends a shop id plus optional
 * paging and filter variables, and turns the reply into a tree of immutable data classes:
 * boardModule, then boardContent, then boards, and each board holds filters and workContent with
 * works and paging. Each nested class pairs a private RESPONSE_FIELDS array with an invoke(reader)
 * that reads the fields in array order and a marshaller() that writes them back in that same
 * order. The outer class supplies the variables, builds the request body and offers the parse
 * entry points, all of which go through SimpleOperationResponseParser with this query. Several
 * fields carry argument maps that name variables, and valueMap() must provide those variables
 * under the same keys.
 */
package com.torlanix.graphql.api.ixrorix

import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException

/**
 * Each optional variable defaults to Input(null, false), which means "not set", not "set to
 * null". An absent variable is left out of valueMap(). A value built as present with null is still
 * sent, as an explicit null.
 */
data class Android_getIxroRixAndFilterQuery(
    val shopId: Int,
    val boardPagingOpts: Input<PagingInput> = Input.absent(),
    val workPagingOpts: Input<PagingInput> = Input.absent(),
    val workFilters: Input<List<WorkFilterInput>> = Input.absent()
) : Query<Android_getIxroRixAndFilterQuery.Data, Android_getIxroRixAndFilterQuery.Data,
        Operation.Variables> {
    /**
     * Element of Filter.data. The value list may be null, and so may each string inside it, which
     * matches the optional flag true on that field.
     */
    data class Data1(
        val __typename: String = "AttributeData",
        val value: List<String?>?,
        val displayValue: String?,
        val type: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Lists are written through a per-item closure rather than writeString. Every list
            // field in this query uses the same shape.
            writer.writeList(RESPONSE_FIELDS[1], value, AndroidGetIxroRixAndFilterQueryData1MarshallerClosure1x1)
            writer.writeString(RESPONSE_FIELDS[2], displayValue)
            writer.writeString(RESPONSE_FIELDS[3], type)
        }

        companion object {
            /**
             * Returns a new mapper object on each call.
             */
            fun Mapper(): ResponseFieldMapper<Data1> = AndroidGetIxroRixAndFilterQueryData1CompanionMapperInlinedInvokeClosure()

            /**
             * Indices 0 to 3 are shared by marshaller() and invoke(). Only __typename is declared
             * with optional false; the other three fields may be null in the reply.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forList("value", "value", null, true, null),
                    ResponseField.forString("displayValue", "displayValue", null, true, null),
                    ResponseField.forString("type", "type", null, true, null))

            /**
             * The !! on __typename throws NullPointerException when the reply lacks it or sends
             * null. The constructor default "AttributeData" is never used here, because a value is
             * always passed in explicitly.
             */
            operator fun invoke(reader: ResponseReader): Data1 = Data1(reader
                    .readString(RESPONSE_FIELDS[0])!!, reader.readList(RESPONSE_FIELDS[1],
                    AndroidGetIxroRixAndFilterQueryData1CompanionInvokeValueClosure1x1), reader
                    .readString(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]))
        }
    }

    /**
     * One selectable filter on a board, with its options held in data as nullable Data1 entries.
     */
    data class Filter(
        val __typename: String = "Attribute",
        val key: String?,
        val displayName: String?,
        val data: List<Data1?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], key)
            writer.writeString(RESPONSE_FIELDS[2], displayName)
            writer.writeList(RESPONSE_FIELDS[3], data, AndroidGetIxroRixAndFilterQueryFilterMarshallerClosure1x1)
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Filter> = AndroidGetIxroRixAndFilterQueryFilterCompanionMapperInlinedInvokeClosure()

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("key", "key", null, true, null),
                    ResponseField.forString("displayName", "displayName", null, true, null),
                    ResponseField.forList("data", "data", null, true, null))

            /**
             * Reads key, displayName and data in RESPONSE_FIELDS order. As in every type here, a
             * missing __typename throws instead of falling back to the default value.
             */
            operator fun invoke(reader: ResponseReader): Filter = Filter(reader.readString(RESPONSE_FIELDS[0])!!, reader
                    .readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]), reader.readList(RESPONSE_FIELDS[3],
                    AndroidGetIxroRixAndFilterQueryFilterCompanionInvokeDataClosure1x1))
        }
    }

    /**
     * Four size variants, s, m, l and origin, each a nullable string. Only __typename is required.
     */
    data class ResizedMainImages(
        val __typename: String = "ResizedMainImage",
        val s: String?,
        val m: String?,
        val l: String?,
        val origin: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], s)
            writer.writeString(RESPONSE_FIELDS[2], m)
            writer.writeString(RESPONSE_FIELDS[3], l)
            writer.writeString(RESPONSE_FIELDS[4], origin)
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<ResizedMainImages> = AndroidGetIxroRixAndFilterQueryResizedMainImagesCompanionMapperInlinedInvokeClosure()

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("s", "s", null, true, null),
                    ResponseField.forString("m", "m", null, true, null), ResponseField.forString("l", "l", null, true,
                    null), ResponseField.forString("origin", "origin", null, true, null))

            /**
             * Reads fields 0 to 4 in the same order that marshaller() writes them.
             */
            operator fun invoke(reader: ResponseReader): ResizedMainImages = ResizedMainImages(reader
                    .readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader
                    .readString(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]), reader
                    .readString(RESPONSE_FIELDS[4]))
        }
    }

    /**
     * One item in WorkContent.works. resizedMainImages is the only nested object, and it is null
     * when the reply omits it or sends null.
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
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], workId)
            writer.writeString(RESPONSE_FIELDS[2], primaryId)
            writer.writeString(RESPONSE_FIELDS[3], primaryTitle)
            writer.writeString(RESPONSE_FIELDS[4], secondaryId)
            writer.writeString(RESPONSE_FIELDS[5], secondaryTitle)
            writer.writeString(RESPONSE_FIELDS[6], information)
            // The safe call hands null to writeObject when there is no image object, so a nested
            // marshaller is built only for a present value.
            writer.writeObject(RESPONSE_FIELDS[7], resizedMainImages?.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Work> = AndroidGetIxroRixAndFilterQueryWorkCompanionMapperInlinedInvokeClosure()

            /**
             * Index 7 is the only object field. It must stay aligned with the readObject call at
             * the same index in invoke().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("workId", "workId", null, true, null),
                    ResponseField.forString("primaryId", "primaryId", null, true, null),
                    ResponseField.forString("primaryTitle", "primaryTitle", null, true, null),
                    ResponseField.forString("secondaryId", "secondaryId", null, true, null),
                    ResponseField.forString("secondaryTitle", "secondaryTitle", null, true, null),
                    ResponseField.forString("information", "information", null, true, null),
                    ResponseField.forObject("resizedMainImages", "resizedMainImages", null, true, null))

            operator fun invoke(reader: ResponseReader): Work = Work(reader.readString(RESPONSE_FIELDS[0])!!, reader
                    .readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]), reader
                    .readObject(RESPONSE_FIELDS[7], AndroidGetIxroRixAndFilterQueryWorkCompanionInvokeResizedMainImagesClosure1x1))
        }
    }

    /**
     * Paging data for the works list. next, length and totalLength are declared non-optional Ints,
     * unlike most fields in this query.
     */
    data class Paging(
        val __typename: String = "Paging",
        val next: Int,
        val length: Int,
        val totalLength: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], next)
            writer.writeInt(RESPONSE_FIELDS[2], length)
            writer.writeInt(RESPONSE_FIELDS[3], totalLength)
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Paging> = AndroidGetIxroRixAndFilterQueryPagingCompanionMapperInlinedInvokeClosure()

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forInt("next", "next", null, false, null),
                    ResponseField.forInt("length", "length", null, false, null), ResponseField.forInt("totalLength",
                    "totalLength", null, false, null))

            /**
             * Each readInt result is forced with !!, so a null or missing next, length or
             * totalLength throws and the whole response fails to parse. For example, a reply with
             * totalLength null yields an exception, not a Paging with a zero.
             */
            operator fun invoke(reader: ResponseReader): Paging = Paging(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!, reader.readInt(RESPONSE_FIELDS[2])!!, reader
                    .readInt(RESPONSE_FIELDS[3])!!)
        }
    }

    /**
     * Holds the works of one board together with their paging. Both may be null independently.
     */
    data class WorkContent(
        val __typename: String = "WorkContent",
        val works: List<Work?>?,
        val paging: Paging?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], works, AndroidGetIxroRixAndFilterQueryWorkContentMarshallerClosure1x1)
            // Paging is written through its own marshaller only when present.
            writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<WorkContent> = AndroidGetIxroRixAndFilterQueryWorkContentCompanionMapperInlinedInvokeClosure()

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forList("works", "works", null, true, null),
                    ResponseField.forObject("paging", "paging", null, true, null))

            /**
             * Reads works as a list through an element closure and paging as an object, at indices
             * 1 and 2.
             */
            operator fun invoke(reader: ResponseReader): WorkContent = WorkContent(reader
                    .readString(RESPONSE_FIELDS[0])!!, reader.readList(RESPONSE_FIELDS[1],
                    AndroidGetIxroRixAndFilterQueryWorkContentCompanionInvokeWorksClosure1x1), reader
                    .readObject(RESPONSE_FIELDS[2], AndroidGetIxroRixAndFilterQueryWorkContentCompanionInvokePagingClosure1x1))
        }
    }

    /**
     * One board with its filter definitions and its filtered, paged works.
     */
    data class Board(
        val __typename: String = "Board",
        val filters: List<Filter?>?,
        val workContent: WorkContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], filters, AndroidGetIxroRixAndFilterQueryBoardMarshallerClosure1x1)
                writer.writeObject(RESPONSE_FIELDS[2], workContent?.marshaller())
            }

        companion object {
            fun Mapper(): ResponseFieldMapper<Board> = AndroidGetIxroRixAndFilterQueryBoardCompanionMapperInlinedInvokeClosure()

            /**
             * workContent carries arguments. Its workFilters argument takes the workFilters
             * variable, and its workPaging argument takes workPagingOpts, so the argument name and
             * the variable name differ. These variableName values must match the keys that
             * valueMap() writes. Renaming one side alone breaks the link.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forList("filters", "filters", null, true, null),
                    ResponseField.forObject("workContent", "workContent", mapOf(
                "workFilters" to mapOf("kind" to "Variable", "variableName" to "workFilters"),
                "workPaging" to mapOf("kind" to "Variable", "variableName" to "workPagingOpts")),
                    true, null))

            /**
             * __typename is forced with !!, while filters and workContent pass through as
             * nullable.
             */
            operator fun invoke(reader: ResponseReader): Board = Board(reader.readString(RESPONSE_FIELDS[0])!!, reader
                    .readList(RESPONSE_FIELDS[1], AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeFiltersClosure1x1),
                    reader.readObject(RESPONSE_FIELDS[2],
                    AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeWorkContentClosure1x1))
        }
    }

    /**
     * Wraps the list of boards returned for one boardContent request.
     */
    data class BoardContent(
        val __typename: String = "BoardContent",
        val boards: List<Board?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each board in the list is written through an element closure, the same way works and
            // filters are.
            writer.writeList(RESPONSE_FIELDS[1], boards, AndroidGetIxroRixAndFilterQueryBoardContentMarshallerClosure1x1)
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<BoardContent> = AndroidGetIxroRixAndFilterQueryBoardContentCompanionMapperInlinedInvokeClosure()

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forList("boards", "boards", null, true, null))

            operator fun invoke(reader: ResponseReader): BoardContent = BoardContent(reader
                    .readString(RESPONSE_FIELDS[0])!!, reader.readList(RESPONSE_FIELDS[1],
                    AndroidGetIxroRixAndFilterQueryBoardContentCompanionInvokeBoardsClosure1x1))
        }
    }

    /**
     * Holds the board content that was requested for a shop.
     */
    data class BoardModule(
        val __typename: String = "BoardModule",
        val boardContent: BoardContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], boardContent?.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<BoardModule> = AndroidGetIxroRixAndFilterQueryBoardModuleCompanionMapperInlinedInvokeClosure()

            /**
             * boardContent takes its boardPaging argument from the boardPagingOpts variable. That
             * variable appears in valueMap() only when boardPagingOpts is defined.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forObject("boardContent", "boardContent",
                    mapOf("boardPaging" to mapOf("kind" to "Variable", "variableName" to "boardPagingOpts")), true,
                    null))

            operator fun invoke(reader: ResponseReader): BoardModule = BoardModule(reader
                    .readString(RESPONSE_FIELDS[0])!!, reader.readObject(RESPONSE_FIELDS[1],
                    AndroidGetIxroRixAndFilterQueryBoardModuleCompanionInvokeBoardContentClosure1x1))
        }
    }

    /**
     * Root of the reply, serving as both the D and T type of the query. boardModule is nullable,
     * so a reply whose boardModule is null still parses, to Data(null).
     */
    data class Data(val boardModule: BoardModule?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], boardModule?.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Data> = AndroidGetIxroRixAndFilterQueryDataCompanionMapperInlinedInvokeClosure()

            /**
             * boardModule gets shopId from the shopId variable, which valueMap() always writes.
             * This field passes emptyList() as its conditions, where the nested types pass null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("boardModule",
                    "boardModule",  mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, emptyList()))

            operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject
                    (RESPONSE_FIELDS[0], AndroidGetIxroRixAndFilterQueryDataCompanionInvokeBoardModuleClosure1x1))
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Input marshalling goes to a closure that receives the enclosing query instance, not this
        // Variables object.
        override fun marshaller(): InputFieldMarshaller =
                AndroidGetIxroRixAndFilterQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getIxroRixAndFilterQuery)

        // LinkedHashMap keeps insertion order, so shopId always comes first. Example: shopId 7,
        // workFilters given as present with an empty list, and both paging inputs left absent
        // gives {shopId=7, workFilters=[]}.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().also {
            it["shopId"] = shopId
            if (boardPagingOpts.defined) it.put("boardPagingOpts", boardPagingOpts.value)
            if (workPagingOpts.defined) it.put("workPagingOpts", workPagingOpts.value)
            if (workFilters.defined) it.put("workFilters", workFilters.value)
        }
    }

    /**
     * Passes both flags and the adapters through to the composer unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the composer is asked to
     * include the query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer
            .compose(this, false, true, scalarTypeAdapters)

    /**
     * Same as the one-argument form, but uses ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Data is both the raw and the wrapped type, so the parsed value is returned as it is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new root mapper on each call. The parser gets it through the query it is handed.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            AndroidGetIxroRixAndFilterQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Propagates IOException from reading source. Every other parse overload ends here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the
        // parsing, which leaves a single parse path.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Applies default adapters and then goes through the Buffer copy in the ByteString overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    companion object {
        /**
         * Returned unchanged by operationId(). It is not derived from QUERY_DOCUMENT here, so
         * editing the query text does not update it.
         */
        const val OPERATION_ID: String = "0c3ba3c07af607c02d4ff02c918fbadca4a30b3c385842adcca88cb31ffd32dd"

        /**
         * Minified once, when the companion initializes. The selection names must match the
         * RESPONSE_FIELDS response names, because the reader looks up each field by those names.
         * The $ variables must match the valueMap() keys.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_getIxroRixAndFilter(\$shopId: Int!, \$boardPagingOpts: PagingInput, \$workPagingOpts: PagingInput, \$workFilters: [WorkFilterInput]) {\n  boardModule(shopId: \$shopId) {\n    __typename\n    boardContent(boardPaging: \$boardPagingOpts) {\n      __typename\n      boards {\n        __typename\n        filters {\n          __typename\n          key\n          displayName\n          data {\n            __typename\n            value\n            displayValue\n            type\n          }\n        }\n        workContent(workFilters: \$workFilters, workPaging: \$workPagingOpts) {\n          __typename\n          works {\n            __typename\n            workId\n            primaryId\n            primaryTitle\n            secondaryId\n            secondaryTitle\n            information\n            resizedMainImages {\n              __typename\n              s\n              m\n              l\n              origin\n            }\n          }\n          paging {\n            __typename\n            next\n            length\n            totalLength\n          }\n        }\n      }\n    }\n  }\n}")

        /**
         * The returned name equals the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getIxroRixAndFilter"
        }
    }
}
