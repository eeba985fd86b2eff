/*
 * Defines a GraphQL query that fetches one work for a shop, with its images and products, and
 * optionally a board module of paged boards that each hold paged lists of works. Each nested data
 * class pairs a RESPONSE_FIELDS table with two methods: a companion invoke that builds the class
 * from a ResponseReader, and a marshaller that writes it back through a ResponseFieldMarshaller.
 * Both methods use the same table indices. Parsing starts at Data, whose reader goes down through
 * Work, or through BoardModule, BoardContent, Board, WorkContent, Work1 and Paging. The outer
 * query class supplies the document text, the operation id and name, and the variables map that
 * the GraphQL arguments refer to by name.
 */
package com.torlanix.graphql.api.ixrorix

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the six GraphQL variables; the three Input-wrapped ones default to absent so callers can
 * leave them out. shopId and workId feed the work field, isLoadBoardModule gates boardModule, and
 * the paging and filter options reach only the board branch. As a data class, its equality and
 * hashCode cover these constructor values only, not the variables object declared further down.
 */
data class Android_getJalriRelQuery(
    val shopId: Int,
    val boardPagingOpts: Input<PagingInput> = Input.absent(),
    val workPagingOpts: Input<PagingInput> = Input.absent(),
    val workFilters: Input<List<WorkFilterInput?>> = Input.absent(),
    val workId: String,
    val isLoadBoardModule: Boolean
) : Query<Android_getJalriRelQuery.Data, Android_getJalriRelQuery.Data,
        Operation.Variables> {
    /**
     * Image-set object under Work; ResizedMainImages1 has the same shape but belongs to Work1, so
     * each parent's reader builds its own type.
     */
    data class ResizedMainImages(
        val __typename: String = "ResizedMainImage",
        val s: String?,
        val m: String?,
        val l: String?,
        val origin: String?
    ) {
        /**
         * Writes each property to the field at the same index in RESPONSE_FIELDS; reordering that
         * table without updating these indices would write values under the wrong field names.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], s)
            writer.writeString(RESPONSE_FIELDS[2], m)
            writer.writeString(RESPONSE_FIELDS[3], l)
            writer.writeString(RESPONSE_FIELDS[4], origin)
        }

        companion object {
            /**
             * The fourth argument to forString is the optional flag: __typename passes false and
             * every other entry passes true, which is why only the first read in invoke is
             * followed by !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("s", "s", null, true, null),
                ResponseField.forString("m", "m", null, true, null),
                ResponseField.forString("l", "l", null, true, null),
                ResponseField.forString("origin", "origin", null, true, null)
            )

            /**
             * Arguments are positional, so table index n must line up with the nth constructor
             * parameter; a null __typename in the response makes the !! throw a
             * NullPointerException instead of building the object.
             */
            operator fun invoke(reader: ResponseReader): ResizedMainImages {
                return ResizedMainImages(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]))
            }

            /**
             * Named like a type but is a function; each call returns a new
             * AndroidGetJalriRelQueryResizedMainImagesCompanionMapperInlinedInvokeClosure as the
             * ResponseFieldMapper for this type.
             */
            fun Mapper(): ResponseFieldMapper<ResizedMainImages> {
                return AndroidGetJalriRelQueryResizedMainImagesCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Product details. suggestPrice and price are Double, skuId and salePageId are Int, and the
     * two flags are Boolean; every field except __typename is optional, so a missing value arrives
     * as null rather than failing.
     */
    data class Info(
        val __typename: String = "BoardProductInfo",
        val name: String?,
        val labelName: String?,
        val skuTitle: String?,
        val skuText: String?,
        val suggestPrice: Double?,
        val imageUrl: String?,
        val price: Double?,
        val skuId: Int?,
        val salePageId: Int?,
        val isSoldOut: Boolean?,
        val isComingSoon: Boolean?,
        val soldOutActionType: String?
    ) {
        /**
         * The writer method for each index follows the field kind declared at that index in
         * RESPONSE_FIELDS: writeDouble for 5 and 7, writeInt for 8 and 9, writeBoolean for 10 and
         * 11, and writeString for the rest.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeString(RESPONSE_FIELDS[2], labelName)
            writer.writeString(RESPONSE_FIELDS[3], skuTitle)
            writer.writeString(RESPONSE_FIELDS[4], skuText)
            writer.writeDouble(RESPONSE_FIELDS[5], suggestPrice)
            writer.writeString(RESPONSE_FIELDS[6], imageUrl)
            writer.writeDouble(RESPONSE_FIELDS[7], price)
            writer.writeInt(RESPONSE_FIELDS[8], skuId)
            writer.writeInt(RESPONSE_FIELDS[9], salePageId)
            writer.writeBoolean(RESPONSE_FIELDS[10], isSoldOut)
            writer.writeBoolean(RESPONSE_FIELDS[11], isComingSoon)
            writer.writeString(RESPONSE_FIELDS[12], soldOutActionType)
        }

        companion object {
            /**
             * Thirteen entries, indices 0 to 12, and the indices here, in marshaller and in invoke
             * must stay in step; for example, index 7 is price, which is declared with forDouble,
             * read with readDouble and written with writeDouble.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("labelName", "labelName", null, true, null),
                ResponseField.forString("skuTitle", "skuTitle", null, true, null),
                ResponseField.forString("skuText", "skuText", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forInt("skuId", "skuId", null, true, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forBoolean("isComingSoon", "isComingSoon", null, true, null),
                ResponseField.forString("soldOutActionType", "soldOutActionType", null, true, null)
            )

            /**
             * The read calls switch type as the table does, and their order must follow the
             * constructor order, where suggestPrice comes before imageUrl and price comes after
             * it.
             */
            operator fun invoke(reader: ResponseReader): Info {
                return Info(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]),
                    reader.readDouble(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]),
                    reader.readDouble(RESPONSE_FIELDS[7]), reader.readInt(RESPONSE_FIELDS[8]),
                    reader.readInt(RESPONSE_FIELDS[9]), reader.readBoolean(RESPONSE_FIELDS[10]),
                    reader.readBoolean(RESPONSE_FIELDS[11]), reader.readString(RESPONSE_FIELDS[12]))
            }

            fun Mapper(): ResponseFieldMapper<Info> {
                return AndroidGetJalriRelQueryInfoCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Wraps one nullable info object per product; Work.products holds a list of these.
     */
    data class Product(
        val __typename: String = "BoardProduct",
        val info: Info?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When info is null, writeObject receives null for the field instead of a nested
            // marshaller.
            writer.writeObject(RESPONSE_FIELDS[1], info?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("info", "info", null, true, null)
            )

            /**
             * readObject passes a nested reader to
             * AndroidGetJalriRelQueryProductCompanionInvokeInfoClosure1x1, which builds the Info.
             */
            operator fun invoke(reader: ResponseReader): Product {
                return Product(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1],
                        AndroidGetJalriRelQueryProductCompanionInvokeInfoClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<Product> {
                return AndroidGetJalriRelQueryProductCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Work returned for the given shopId and workId. Its fields run primaryTitle then primaryId,
     * the reverse of Work1, so the index tables of the two classes are not interchangeable.
     */
    data class Work(
        val __typename: String = "BoardWork",
        val primaryTitle: String?,
        val primaryId: String?,
        val secondaryTitle: String?,
        val information: String?,
        val resizedMainImages: ResizedMainImages?,
        val products: List<Product?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], primaryTitle)
            writer.writeString(RESPONSE_FIELDS[2], primaryId)
            writer.writeString(RESPONSE_FIELDS[3], secondaryTitle)
            writer.writeString(RESPONSE_FIELDS[4], information)
            writer.writeObject(RESPONSE_FIELDS[5], resizedMainImages?.marshaller())
            // writeList receives the whole nullable list plus a per-item writer,
            // AndroidGetJalriRelQueryWorkMarshallerClosure1x1, which handles each Product entry.
            writer.writeList(RESPONSE_FIELDS[6], products,
                AndroidGetJalriRelQueryWorkMarshallerClosure1x1)
        }

        companion object {
            /**
             * Index 5 is an object field and index 6 a list field; neither takes arguments or
             * conditions, unlike the fields in Board, BoardModule and Data.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("primaryTitle", "primaryTitle", null, true, null),
                ResponseField.forString("primaryId", "primaryId", null, true, null),
                ResponseField.forString("secondaryTitle", "secondaryTitle", null, true, null),
                ResponseField.forString("information", "information", null, true, null),
                ResponseField.forObject("resizedMainImages", "resizedMainImages", null, true, null
                ),
                ResponseField.forList("products", "products", null, true, null)
            )

            /**
             * products comes back as List<Product?>?, so both the list and each entry may be null;
             * each item is built by AndroidGetJalriRelQueryWorkCompanionInvokeProductsClosure1x1.
             */
            operator fun invoke(reader: ResponseReader): Work {
                return Work(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]),
                    reader.readObject(RESPONSE_FIELDS[5],
                        AndroidGetJalriRelQueryWorkCompanionInvokeResizedMainImagesClosure1x1),
                    reader.readList<Product>(RESPONSE_FIELDS[6],
                        AndroidGetJalriRelQueryWorkCompanionInvokeProductsClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<Work> {
                return AndroidGetJalriRelQueryWorkCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Same fields and indices as ResizedMainImages. If the resizedMainImages selection under works
     * in QUERY_DOCUMENT changes, this table, marshaller and invoke must change with it.
     */
    data class ResizedMainImages1(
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
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("s", "s", null, true, null),
                ResponseField.forString("m", "m", null, true, null),
                ResponseField.forString("l", "l", null, true, null),
                ResponseField.forString("origin", "origin", null, true, null)
            )

            /**
             * Uses the same positional rule as the other readers: index 0, which must not be null,
             * then s, m, l and origin at indices 1 to 4.
             */
            operator fun invoke(reader: ResponseReader): ResizedMainImages1 {
                return ResizedMainImages1(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]))
            }

            fun Mapper(): ResponseFieldMapper<ResizedMainImages1> {
                return AndroidGetJalriRelQueryResizedMainImages1CompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Work entry on the board side. Compared with Work, it adds workId and secondaryId and has no
     * products. Its constructor order is workId, primaryId, primaryTitle, secondaryId,
     * secondaryTitle, information, resizedMainImages, which matches indices 1 to 7 below.
     */
    data class Work1(
        val __typename: String = "BoardWork",
        val workId: String?,
        val primaryId: String?,
        val primaryTitle: String?,
        val secondaryId: String?,
        val secondaryTitle: String?,
        val information: String?,
        val resizedMainImages: ResizedMainImages1?
    ) {
        /**
         * Writes indices 0 to 7 in constructor order; resizedMainImages is written as null when
         * absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], workId)
            writer.writeString(RESPONSE_FIELDS[2], primaryId)
            writer.writeString(RESPONSE_FIELDS[3], primaryTitle)
            writer.writeString(RESPONSE_FIELDS[4], secondaryId)
            writer.writeString(RESPONSE_FIELDS[5], secondaryTitle)
            writer.writeString(RESPONSE_FIELDS[6], information)
            writer.writeObject(RESPONSE_FIELDS[7], resizedMainImages?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("workId", "workId", null, true, null),
                ResponseField.forString("primaryId", "primaryId", null, true, null),
                ResponseField.forString("primaryTitle", "primaryTitle", null, true, null),
                ResponseField.forString("secondaryId", "secondaryId", null, true, null),
                ResponseField.forString("secondaryTitle", "secondaryTitle", null, true, null),
                ResponseField.forString("information", "information", null, true, null),
                ResponseField.forObject("resizedMainImages", "resizedMainImages", null, true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Work1 {
                // Example of the positional rule: RESPONSE_FIELDS[2] is primaryId and lands in the
                // third parameter, primaryId; swapping table entries 2 and 3 without changing this
                // call would put the title into primaryId.
                return Work1(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]),
                    reader.readObject(RESPONSE_FIELDS[7],
                        AndroidGetJalriRelQueryWork1CompanionInvokeResizedMainImagesClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<Work1> {
                return AndroidGetJalriRelQueryWork1CompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Unlike every other type here, next, length and totalLength are non-null Int values declared
     * non-optional, so all three must be present whenever a paging object is returned.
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
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("next", "next", null, false, null),
                ResponseField.forInt("length", "length", null, false, null),
                ResponseField.forInt("totalLength", "totalLength", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Paging {
                // Each readInt is followed by !!, so a null in any of the three throws a
                // NullPointerException while this Paging is being read.
                return Paging(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!, reader.readInt(RESPONSE_FIELDS[2])!!,
                    reader.readInt(RESPONSE_FIELDS[3])!!)
            }

            fun Mapper(): ResponseFieldMapper<Paging> {
                return AndroidGetJalriRelQueryPagingCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Holds one board's page of works together with the Paging that describes that page; each of
     * the two may be null.
     */
    data class WorkContent(
        val __typename: String = "WorkContent",
        val works: List<Work1?>?,
        val paging: Paging?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each Work1 entry is written by
            // AndroidGetJalriRelQueryWorkContentMarshallerClosure1x1.
            writer.writeList(RESPONSE_FIELDS[1], works,
                AndroidGetJalriRelQueryWorkContentMarshallerClosure1x1)
            writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("works", "works", null, true, null),
                ResponseField.forObject("paging", "paging", null, true, null)
            )

            /**
             * A null paging object reads as null, while a paging object that is present still
             * needs all three integers set.
             */
            operator fun invoke(reader: ResponseReader): WorkContent {
                return WorkContent(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<Work1>(RESPONSE_FIELDS[1],
                        AndroidGetJalriRelQueryWorkContentCompanionInvokeWorksClosure1x1),
                    reader.readObject(RESPONSE_FIELDS[2],
                        AndroidGetJalriRelQueryWorkContentCompanionInvokePagingClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<WorkContent> {
                return AndroidGetJalriRelQueryWorkContentCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * A single board; its only content is the workContent field, which takes arguments.
     */
    data class Board(
        val __typename: String = "Board",
        val workContent: WorkContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], workContent?.marshaller())
        }

        companion object {
            /**
             * The arguments map ties GraphQL argument names to query variables: workFilters reads
             * the variable workFilters, while workPaging reads the variable workPagingOpts. Each
             * variableName string must equal a key written by valueMap and a $ name in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("workContent", "workContent",
                    mapOf(
                        Pair("workFilters", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "workFilters")
                    )),
                        Pair("workPaging", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "workPagingOpts")
                    ))
                ), true, emptyList())
            )

            /**
             * The workContent value is built by
             * AndroidGetJalriRelQueryBoardCompanionInvokeWorkContentClosure1x1 from a nested
             * reader.
             */
            operator fun invoke(reader: ResponseReader): Board {
                return Board(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1],
                        AndroidGetJalriRelQueryBoardCompanionInvokeWorkContentClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<Board> {
                return AndroidGetJalriRelQueryBoardCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * List of boards returned for the boardPaging argument; both the list and its entries are
     * nullable.
     */
    data class BoardContent(
        val __typename: String = "BoardContent",
        val boards: List<Board?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each board entry is written through
            // AndroidGetJalriRelQueryBoardContentMarshallerClosure1x1.
            writer.writeList(RESPONSE_FIELDS[1], boards,
                AndroidGetJalriRelQueryBoardContentMarshallerClosure1x1)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("boards", "boards", null, true, null)
            )

            /**
             * Each board in the list is built by
             * AndroidGetJalriRelQueryBoardContentCompanionInvokeBoardsClosure1x1.
             */
            operator fun invoke(reader: ResponseReader): BoardContent {
                return BoardContent(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<Board>(RESPONSE_FIELDS[1],
                        AndroidGetJalriRelQueryBoardContentCompanionInvokeBoardsClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<BoardContent> {
                return AndroidGetJalriRelQueryBoardContentCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Top of the board branch; it is selected only when isLoadBoardModule is true.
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
            /**
             * The boardPaging argument is bound to the variable boardPagingOpts; while that Input
             * is absent, valueMap writes no boardPagingOpts key.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("boardContent", "boardContent",
                    mapOf(Pair("boardPaging", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "boardPagingOpts")
                    ))), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): BoardModule {
                return BoardModule(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1],
                        AndroidGetJalriRelQueryBoardModuleCompanionInvokeBoardContentClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<BoardModule> {
                return AndroidGetJalriRelQueryBoardModuleCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class Data(
        val work: Work?,
        val boardModule: BoardModule?
    ) : Operation.Data {
        /**
         * Writes the root fields in table order, passing null for any field that is missing.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], work?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[1], boardModule?.marshaller())
        }

        companion object {
            /**
             * work takes both shopId and workId. boardModule takes only shopId and also carries
             * the boolean condition, whose false argument means the condition is not inverted.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("work", "work",
                    mapOf(
                        Pair("shopId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "shopId")
                    )),
                        Pair("workId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "workId")
                    ))
                ), true, emptyList()),
                // Only fetched when isLoadBoardModule is true.
                ResponseField.forObject("boardModule", "boardModule", mapOf(Pair("shopId", mapOf(
                            Pair("kind", "Variable"),
                            Pair("variableName", "shopId")
                        ))), true,
                    listOf(ResponseField.Condition.booleanCondition("isLoadBoardModule", false)))
            )

            /**
             * Two independent reads: each field goes to its own closure, so a null work does not
             * stop boardModule from being read.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0],
                    AndroidGetJalriRelQueryDataCompanionInvokeWorkClosure1x1),
                    reader.readObject(RESPONSE_FIELDS[1],
                        AndroidGetJalriRelQueryDataCompanionInvokeBoardModuleClosure1x1))
            }

            /**
             * The response mapper for the whole query yields Data from the same shape of reader.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidGetJalriRelQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * This name matches the operation name in QUERY_DOCUMENT ("android_getJalriRel"). Keep
     * them identical.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the fixed hash kept in the companion object.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The data and wrapped types are the same class here, so parsed data is returned as it is,
     * null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Optional inputs are only sent when they were explicitly set.
            return mutableMapOf<String, Any?>().apply {
                // Keys are added in the same order as the variable list in QUERY_DOCUMENT, and
                // mutableMapOf preserves insertion order.
                put("shopId", shopId)
                // Example: the default Input.absent() has defined false, so boardPagingOpts is
                // left out; an Input that is defined but holds null is sent as the key with a null
                // value.
                if (boardPagingOpts.defined) put("boardPagingOpts", boardPagingOpts.value)
                if (workPagingOpts.defined) put("workPagingOpts", workPagingOpts.value)
                if (workFilters.defined) put("workFilters", workFilters.value)
                // Required variables are always put, whatever their value.
                put("workId", workId)
                put("isLoadBoardModule", isLoadBoardModule)
            }
        }

        // Passes the enclosing query so that
        // AndroidGetJalriRelQueryVariablesMarshallerInlinedInvokeClosure1x1 can reach its
        // constructor values.
        override fun marshaller(): InputFieldMarshaller {
            return AndroidGetJalriRelQueryVariablesMarshallerInlinedInvokeClosure1x1(
                this@Android_getJalriRelQuery)
        }
    }

    /**
     * Returns the same Variables object on every call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Each call returns a new AndroidGetJalriRelQueryResponseFieldMapperInlinedInvokeClosure to
     * serve as the root mapper for Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidGetJalriRelQueryResponseFieldMapperInlinedInvokeClosure()
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The other three parse overloads all end up here, passing this query and the scalar
        // adapters to SimpleOperationResponseParser.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer, which is itself a BufferedSource, then calls
        // the overload above.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The two flags are fixed: autoPersistQueries is false and withQueryDocument is true, so
        // the request body carries the full query document.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Behaves the same as the overload above, but with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Lets the caller choose both flags, for example turning on automatic persisted queries,
        // which sends OPERATION_ID as the query hash.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)
    }

    companion object {
        /**
         * Returned by operationId(); the request body composer uses it as the persisted-query hash
         * when automatic persisted queries are requested.
         */
        const val OPERATION_ID: String =
                "a7b6875803cf68b226b3487884cdc18a0338a8b4adf9b3d214502ea9f4401136"

        /**
         * ${'$'} inserts a literal dollar sign, because a bare $ in a Kotlin raw string starts a
         * template. trimIndent strips the shared indentation before QueryDocumentMinifier compacts
         * the whitespace. The field names here must match every RESPONSE_FIELDS table, and the
         * variable names must match the keys in valueMap.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    query android_getJalriRel(${'$'}shopId: Int!, ${'$'}boardPagingOpts: PagingInput, ${'$'}workPagingOpts: PagingInput, ${'$'}workFilters: [WorkFilterInput], ${'$'}workId: String!, ${'$'}isLoadBoardModule: Boolean!) {
      work(shopId: ${'$'}shopId, workId:${'$'}workId) {
        __typename
        primaryTitle
        primaryId
        secondaryTitle
        information
        resizedMainImages {
          __typename
          s
          m
          l
          origin
        }
        products {
          __typename
          info {
            __typename
            name
            labelName
            skuTitle
            skuText
            suggestPrice
            imageUrl
            price
            skuId
            salePageId
            isSoldOut
            isComingSoon
            soldOutActionType
          }
        }
      }
      boardModule(shopId: ${'$'}shopId) @include(if: ${'$'}isLoadBoardModule) {
        __typename
        boardContent(boardPaging: ${'$'}boardPagingOpts) {
          __typename
          boards {
            __typename
            workContent(workFilters: ${'$'}workFilters, workPaging: ${'$'}workPagingOpts) {
              __typename
              works {
                __typename
                workId
                primaryId
                primaryTitle
                secondaryId
                secondaryTitle
                information
                resizedMainImages {
                  __typename
                  s
                  m
                  l
                  origin
                }
              }
              paging {
                __typename
                next
                length
                totalLength
              }
            }
          }
        }
      }
    }
""".trimIndent())

        /**
         * Kept in the companion object so that every query instance returns this same
         * OperationName object from name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_getJalriRel"
            }
        }
    }
}
