/*
 * Builds one GraphQL query for a sale page on Apollo's Android runtime. It holds three arguments,
 * composes a request body that carries them with a minified query document, and parses the JSON
 * reply into a tree of immutable data classes. Each nested class pairs a RESPONSE_FIELDS table
 * with an invoke(reader) that reads fields by table index and a marshaller() that writes them back
 * by the same indexes, so reading and writing share one field order. The reply nests from Data
 * through SalePage and MainInfo into lists of smaller objects, down to PropertyList under
 * MajorList's skuList. The query text, the operation name, the variable map and every
 * RESPONSE_FIELDS table describe one shape and must be edited together.
 */
package com.torlanix.graphql.api.salePage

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
import com.torlanix.graphql.api.type.CustomType
import com.torlanix.graphql.api.type.SalePageSourceType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import app.time.Timestamp

/**
 * Equality, hashCode and copy come only from the three constructor properties, so two queries with
 * the same shopId, salePageId and source compare equal. The data type and the wrapped type are
 * both Data, which is why wrapData can hand its argument straight back.
 */
data class Android_salePageQuery(
    val shopId: Int,
    val salePageId: String,
    val source: SalePageSourceType
) : Query<Android_salePageQuery.Data, Android_salePageQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // A new mutable map is built on each call, so callers cannot change the query through
            // it. Its keys must match the $-variables declared in QUERY_DOCUMENT and the
            // "variableName" entries in Data.RESPONSE_FIELDS. For example, shopId 7, salePageId
            // "A1" and one source constant give a map of three entries under "shopId",
            // "salePageId" and "source".
            override fun valueMap(): Map<String, Any?> =
                mutableMapOf<String, Any?>().apply {
                    this["shopId"] = this@Android_salePageQuery.shopId
                    this["salePageId"] = this@Android_salePageQuery.salePageId
                    this["source"] = this@Android_salePageQuery.source
                }

            // Supplies the InputFieldMarshaller used to write the variables into the request. It
            // is built from this query instance, so it sees the same three property values that
            // valueMap returns.
            override fun marshaller(): InputFieldMarshaller =
                AndroidSalePageQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_salePageQuery)
        }

    /**
     * Returns the single variables object built at construction, not a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Full overload: the persisted-query flag, the document flag and the adapters go to
     * OperationRequestBodyComposer unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Sends no automatic persisted query and includes the full document text, using the caller's
     * scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT. The three variables are
     * an Int, a String and an enum, so writing them needs no custom scalar adapter.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON reply
     * with this operation's field mapper and the given adapters, and returns a Response that wraps
     * Data. Decoding the Timestamp fields relies on these adapters handling CustomType.TIMESTAMP.
     * Malformed or cut-off input surfaces as an IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Same as the overload above, with ScalarTypeAdapters.DEFAULT in place of caller-supplied
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer. Buffer.write returns that same Buffer, which is a
     * BufferedSource, so the call reuses the source-based parse path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Shortest entry: ByteString to Buffer to parser, using ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns the fixed OPERATION_ID string. The request body composer uses it to identify this
     * operation when persisted queries are requested.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the document minified once in the companion object; nothing is rebuilt per call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Identity, because the raw and wrapped data types are the same Data class.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Every query instance shares the one OPERATION_NAME object from the companion.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands the parser a new root mapper on each call; the parser uses it to build Data from the
     * top of the reply.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidSalePageQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Root of the reply. salePage is nullable because its field is marked optional, so a null
     * salePage in the JSON yields Data(null) instead of failing.
     */
    data class Data(
        val salePage: SalePage?
    ) : Operation.Data {
        // Writes the single root field. A null salePage writes a JSON null, because writeObject
        // receives a null marshaller.
        override fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeObject(Data.RESPONSE_FIELDS[0], salePage?.marshaller())
            }

        // The three argument entries refer to the variables by name, not by value. Each
        // "variableName" has to equal a key produced by valueMap and a variable declared in
        // QUERY_DOCUMENT, so renaming a variable means changing all three places. The final
        // emptyList() means the field carries no conditions.
        companion object {
            // salePage takes the query's variables as its arguments
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("salePage", "salePage", mapOf<String, Any>(
                    "shopId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "shopId"
                    ),
                    "salePageId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "salePageId"
                    ),
                    "source" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "source"
                    )
                ), true, emptyList())
            )

            /**
             * Builds Data from the root reader. The result is a Data object even when salePage
             * comes back null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // readObject returns null for a JSON null. Otherwise it passes a nested reader for
                // the salePage object to the element reader, which builds a SalePage.
                val salePage = reader.readObject<SalePage>(RESPONSE_FIELDS[0], AndroidSalePageQueryDataCompanionInvokeSalePageClosure1x1)
                return Data(salePage)
            }

            /**
             * Returns a mapper for reading Data on its own, apart from the operation's
             * responseFieldMapper().
             */
            fun Mapper(): ResponseFieldMapper<Data> = AndroidSalePageQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The "SalePageModule" default applies only when a caller builds this class by hand. Parsing
     * passes in whatever __typename the server sent.
     */
    data class SalePage(
        val __typename: String = "SalePageModule",
        val mainInfo: MainInfo?
    ) {
        /**
         * Writes index 0 (__typename) and then index 1 (mainInfo), the same order invoke reads
         * them.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(SalePage.RESPONSE_FIELDS[0], __typename)
                // A null mainInfo writes a JSON null, because the safe call passes null to
                // writeObject.
                writer.writeObject(SalePage.RESPONSE_FIELDS[1], mainInfo?.marshaller())
            }

        companion object {
            /**
             * __typename is non-optional (false) and mainInfo is optional (true), which matches
             * the non-null and nullable Kotlin properties.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("mainInfo", "mainInfo", emptyMap(), true, emptyList())
            )

            /**
             * Reads __typename first and then mainInfo, using the same indexes as marshaller().
             */
            operator fun invoke(reader: ResponseReader): SalePage {
                // The !! throws NullPointerException if the reply lacks __typename. The query
                // document selects __typename in every object, and this read depends on that.
                val __typename = reader.readString(SalePage.RESPONSE_FIELDS[0])!!
                // A null mainInfo passes through as null; otherwise a nested reader builds the
                // MainInfo.
                val mainInfo = reader.readObject<MainInfo>(SalePage.RESPONSE_FIELDS[1], AndroidSalePageQuerySalePageCompanionInvokeMainInfoClosure1x1)
                return SalePage(__typename, mainInfo)
            }

            /**
             * Returns a mapper for reading a SalePage on its own.
             */
            fun Mapper(): ResponseFieldMapper<SalePage> = AndroidSalePageQuerySalePageCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The 29 constructor parameters sit in the same order as RESPONSE_FIELDS indexes 0 to 28.
     * Every property except __typename is nullable, matching the optional flags. List properties
     * are nullable as a whole and per element, so both a null list and null entries inside a list
     * parse without error.
     */
    data class MainInfo(
        val __typename: String = "SalePageMainInfoData",
        val id: Int?,
        val shopId: Int?,
        val shopName: String?,
        val shopCategoryId: Int?,
        val categoryName: String?,
        val title: String?,
        val shortDescription: String?,
        val subDescript: String?,
        val suggestPrice: Double?,
        val price: Double?,
        val minSuggestPrice: Double?,
        val minPrice: Double?,
        val maxSuggestPrice: Double?,
        val maxPrice: Double?,
        val sellingStartDateTime: Timestamp?,
        val imageList: List<ImageList?>?,
        val mainImageVideo: MainImageVideo?,
        val hasSKU: Boolean?,
        val statusDef: String?,
        val skuPropertySetList: List<SkuPropertySetList?>?,
        val pointsPayPairsList: List<PointsPayPairsList?>?,
        val isShareToBuy: Boolean?,
        val majorList: List<MajorList?>?,
        val salePageGiftList: List<SalePageGiftList?>?,
        val payProfileTypeDefList: List<String?>?,
        val payProfileTypeList: List<PayProfileTypeList?>?,
        val shippingTypeList: List<ShippingTypeList?>?,
        val soldOutActionType: String?
    ) {
        /**
         * Writes every field by fixed index in table order. Each writer call has to agree with how
         * that index was built: writeDouble at index 10 relies on entry 10 having been made with
         * forDouble for "price". Inserting a new table entry in the middle shifts every later
         * index, both here and in invoke.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(MainInfo.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(MainInfo.RESPONSE_FIELDS[1], id)
                writer.writeInt(MainInfo.RESPONSE_FIELDS[2], shopId)
                writer.writeString(MainInfo.RESPONSE_FIELDS[3], shopName)
                writer.writeInt(MainInfo.RESPONSE_FIELDS[4], shopCategoryId)
                writer.writeString(MainInfo.RESPONSE_FIELDS[5], categoryName)
                writer.writeString(MainInfo.RESPONSE_FIELDS[6], title)
                writer.writeString(MainInfo.RESPONSE_FIELDS[7], shortDescription)
                writer.writeString(MainInfo.RESPONSE_FIELDS[8], subDescript)
                writer.writeDouble(MainInfo.RESPONSE_FIELDS[9], suggestPrice)
                writer.writeDouble(MainInfo.RESPONSE_FIELDS[10], price)
                writer.writeDouble(MainInfo.RESPONSE_FIELDS[11], minSuggestPrice)
                writer.writeDouble(MainInfo.RESPONSE_FIELDS[12], minPrice)
                writer.writeDouble(MainInfo.RESPONSE_FIELDS[13], maxSuggestPrice)
                writer.writeDouble(MainInfo.RESPONSE_FIELDS[14], maxPrice)
                // Index 15 is the only forCustomType entry in this table, so only it can be cast
                // to CustomTypeField. If entries are reordered, this cast throws
                // ClassCastException at runtime.
                writer.writeCustom(MainInfo.RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, sellingStartDateTime)
                // writeList writes a JSON null for a null list. Otherwise it calls the element
                // writer once per item, including null items.
                writer.writeList(MainInfo.RESPONSE_FIELDS[16], imageList, AndroidSalePageQueryMainInfoMarshallerClosure1x1)
                // mainImageVideo is a single object, not a list, so it goes through writeObject
                // with its own marshaller, or null.
                writer.writeObject(MainInfo.RESPONSE_FIELDS[17], mainImageVideo?.marshaller())
                writer.writeBoolean(MainInfo.RESPONSE_FIELDS[18], hasSKU)
                writer.writeString(MainInfo.RESPONSE_FIELDS[19], statusDef)
                writer.writeList(MainInfo.RESPONSE_FIELDS[20], skuPropertySetList, AndroidSalePageQueryMainInfoMarshallerClosure1x2)
                writer.writeList(MainInfo.RESPONSE_FIELDS[21], pointsPayPairsList, AndroidSalePageQueryMainInfoMarshallerClosure1x3)
                writer.writeBoolean(MainInfo.RESPONSE_FIELDS[22], isShareToBuy)
                writer.writeList(MainInfo.RESPONSE_FIELDS[23], majorList, AndroidSalePageQueryMainInfoMarshallerClosure1x4)
                writer.writeList(MainInfo.RESPONSE_FIELDS[24], salePageGiftList, AndroidSalePageQueryMainInfoMarshallerClosure1x5)
                // payProfileTypeDefList holds plain strings rather than objects, matching the
                // document, where this field has no sub-selection.
                writer.writeList(MainInfo.RESPONSE_FIELDS[25], payProfileTypeDefList, AndroidSalePageQueryMainInfoMarshallerClosure1x6)
                writer.writeList(MainInfo.RESPONSE_FIELDS[26], payProfileTypeList, AndroidSalePageQueryMainInfoMarshallerClosure1x7)
                writer.writeList(MainInfo.RESPONSE_FIELDS[27], shippingTypeList, AndroidSalePageQueryMainInfoMarshallerClosure1x8)
                writer.writeString(MainInfo.RESPONSE_FIELDS[28], soldOutActionType)
            }

        companion object {
            /**
             * Every entry passes null arguments and null conditions. Only __typename is marked
             * non-optional (false); all 28 other fields are optional. The response names and field
             * names are the same, so the document uses no aliases.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forInt("shopId", "shopId", null, true, null),
                ResponseField.forString("shopName", "shopName", null, true, null),
                ResponseField.forInt("shopCategoryId", "shopCategoryId", null, true, null),
                ResponseField.forString("categoryName", "categoryName", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("shortDescription", "shortDescription", null, true, null),
                ResponseField.forString("subDescript", "subDescript", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("minSuggestPrice", "minSuggestPrice", null, true, null),
                ResponseField.forDouble("minPrice", "minPrice", null, true, null),
                ResponseField.forDouble("maxSuggestPrice", "maxSuggestPrice", null, true, null),
                ResponseField.forDouble("maxPrice", "maxPrice", null, true, null),
                ResponseField.forCustomType("sellingStartDateTime", "sellingStartDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forList("imageList", "imageList", null, true, null),
                ResponseField.forObject("mainImageVideo", "mainImageVideo", null, true, null),
                ResponseField.forBoolean("hasSKU", "hasSKU", null, true, null),
                ResponseField.forString("statusDef", "statusDef", null, true, null),
                ResponseField.forList("skuPropertySetList", "skuPropertySetList", null, true, null),
                ResponseField.forList("pointsPayPairsList", "pointsPayPairsList", null, true, null),
                ResponseField.forBoolean("isShareToBuy", "isShareToBuy", null, true, null),
                ResponseField.forList("majorList", "majorList", null, true, null),
                ResponseField.forList("salePageGiftList", "salePageGiftList", null, true, null),
                ResponseField.forList("payProfileTypeDefList", "payProfileTypeDefList", null, true, null),
                ResponseField.forList("payProfileTypeList", "payProfileTypeList", null, true, null),
                ResponseField.forList("shippingTypeList", "shippingTypeList", null, true, null),
                ResponseField.forString("soldOutActionType", "soldOutActionType", null, true, null)
            )

            /**
             * Reads all 29 fields by index in declaration order, then builds the object in a
             * single constructor call.
             */
            operator fun invoke(reader: ResponseReader): MainInfo {
                // Throws NullPointerException if __typename is missing; every other read below may
                // return null.
                val __typename = reader.readString(MainInfo.RESPONSE_FIELDS[0])!!
                val id = reader.readInt(MainInfo.RESPONSE_FIELDS[1])
                val shopId = reader.readInt(MainInfo.RESPONSE_FIELDS[2])
                val shopName = reader.readString(MainInfo.RESPONSE_FIELDS[3])
                val shopCategoryId = reader.readInt(MainInfo.RESPONSE_FIELDS[4])
                val categoryName = reader.readString(MainInfo.RESPONSE_FIELDS[5])
                val title = reader.readString(MainInfo.RESPONSE_FIELDS[6])
                val shortDescription = reader.readString(MainInfo.RESPONSE_FIELDS[7])
                val subDescript = reader.readString(MainInfo.RESPONSE_FIELDS[8])
                val suggestPrice = reader.readDouble(MainInfo.RESPONSE_FIELDS[9])
                val price = reader.readDouble(MainInfo.RESPONSE_FIELDS[10])
                val minSuggestPrice = reader.readDouble(MainInfo.RESPONSE_FIELDS[11])
                val minPrice = reader.readDouble(MainInfo.RESPONSE_FIELDS[12])
                val maxSuggestPrice = reader.readDouble(MainInfo.RESPONSE_FIELDS[13])
                val maxPrice = reader.readDouble(MainInfo.RESPONSE_FIELDS[14])
                // Same index-15 cast as in marshaller(). The scalar adapters given to parse turn
                // the raw JSON value into a Timestamp.
                val sellingStartDateTime = reader.readCustomType<Timestamp>(MainInfo.RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
                // readList gives null for a JSON null list. Otherwise it passes each element to
                // the element reader and collects the results in order.
                val imageList = reader.readList<ImageList>(MainInfo.RESPONSE_FIELDS[16], AndroidSalePageQueryMainInfoCompanionInvokeImageListClosure1x1)
                // A single nested object, read through a nested reader, or null.
                val mainImageVideo = reader.readObject<MainImageVideo>(MainInfo.RESPONSE_FIELDS[17], AndroidSalePageQueryMainInfoCompanionInvokeMainImageVideoClosure1x1)
                val hasSKU = reader.readBoolean(MainInfo.RESPONSE_FIELDS[18])
                val statusDef = reader.readString(MainInfo.RESPONSE_FIELDS[19])
                val skuPropertySetList = reader.readList<SkuPropertySetList>(MainInfo.RESPONSE_FIELDS[20], AndroidSalePageQueryMainInfoCompanionInvokeSkuPropertySetListClosure1x1)
                val pointsPayPairsList = reader.readList<PointsPayPairsList>(MainInfo.RESPONSE_FIELDS[21], AndroidSalePageQueryMainInfoCompanionInvokePointsPayPairsListClosure1x1)
                val isShareToBuy = reader.readBoolean(MainInfo.RESPONSE_FIELDS[22])
                val majorList = reader.readList<MajorList>(MainInfo.RESPONSE_FIELDS[23], AndroidSalePageQueryMainInfoCompanionInvokeMajorListClosure1x1)
                val salePageGiftList = reader.readList<SalePageGiftList>(MainInfo.RESPONSE_FIELDS[24], AndroidSalePageQueryMainInfoCompanionInvokeSalePageGiftListClosure1x1)
                // The element type is String, so each element is a scalar value, not a nested
                // object.
                val payProfileTypeDefList = reader.readList<String>(MainInfo.RESPONSE_FIELDS[25], AndroidSalePageQueryMainInfoCompanionInvokePayProfileTypeDefListClosure1x1)
                val payProfileTypeList = reader.readList<PayProfileTypeList>(MainInfo.RESPONSE_FIELDS[26], AndroidSalePageQueryMainInfoCompanionInvokePayProfileTypeListClosure1x1)
                val shippingTypeList = reader.readList<ShippingTypeList>(MainInfo.RESPONSE_FIELDS[27], AndroidSalePageQueryMainInfoCompanionInvokeShippingTypeListClosure1x1)
                val soldOutActionType = reader.readString(MainInfo.RESPONSE_FIELDS[28])
                // Arguments are positional and follow the class declaration. Several neighbours
                // share a type: indexes 9 to 14 are all Double?. Swapping two of them, such as
                // price and minPrice, would still compile but put values in the wrong properties.
                return MainInfo(__typename, id, shopId, shopName, shopCategoryId, categoryName, title, shortDescription, subDescript, suggestPrice, price, minSuggestPrice, minPrice, maxSuggestPrice, maxPrice, sellingStartDateTime, imageList, mainImageVideo, hasSKU, statusDef, skuPropertySetList, pointsPayPairsList, isShareToBuy, majorList, salePageGiftList, payProfileTypeDefList, payProfileTypeList, shippingTypeList, soldOutActionType)
            }

            /**
             * Returns a mapper for reading a MainInfo on its own.
             */
            fun Mapper(): ResponseFieldMapper<MainInfo> = AndroidSalePageQueryMainInfoCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One image entry. The "SalePageImage" default is used only when a caller builds the object by
     * hand.
     */
    data class ImageList(
        val __typename: String = "SalePageImage",
        val picUrl: String?,
        val type: String?,
        val skuPropertyNameSet: String?
    ) {
        /**
         * Writes the four string fields in index order 0 to 3.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(ImageList.RESPONSE_FIELDS[0], __typename)
                writer.writeString(ImageList.RESPONSE_FIELDS[1], picUrl)
                writer.writeString(ImageList.RESPONSE_FIELDS[2], type)
                writer.writeString(ImageList.RESPONSE_FIELDS[3], skuPropertyNameSet)
            }

        companion object {
            /**
             * Four string fields. Only __typename is non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("picUrl", "picUrl", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forString("skuPropertyNameSet", "skuPropertyNameSet", null, true, null)
            )

            /**
             * Reads the four strings by index and throws only if __typename is null.
             */
            operator fun invoke(reader: ResponseReader): ImageList {
                val __typename = reader.readString(ImageList.RESPONSE_FIELDS[0])!!
                val picUrl = reader.readString(ImageList.RESPONSE_FIELDS[1])
                val type = reader.readString(ImageList.RESPONSE_FIELDS[2])
                val skuPropertyNameSet = reader.readString(ImageList.RESPONSE_FIELDS[3])
                return ImageList(__typename, picUrl, type, skuPropertyNameSet)
            }

            fun Mapper(): ResponseFieldMapper<ImageList> = AndroidSalePageQueryImageListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The video object under mainInfo. Only videoUrl is nullable.
     */
    data class MainImageVideo(
        val __typename: String = "MainImageVideo",
        val videoUrl: String?
    ) {
        /**
         * Writes __typename at index 0 and then videoUrl at index 1.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(MainImageVideo.RESPONSE_FIELDS[0], __typename)
                writer.writeString(MainImageVideo.RESPONSE_FIELDS[1], videoUrl)
            }

        companion object {
            /**
             * Uses emptyMap() and emptyList() for arguments and conditions; neither field takes
             * arguments.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("videoUrl", "videoUrl", emptyMap(), true, emptyList())
            )

            /**
             * Reads __typename non-null and videoUrl nullable, then builds the object.
             */
            operator fun invoke(reader: ResponseReader): MainImageVideo {
                val __typename = reader.readString(MainImageVideo.RESPONSE_FIELDS[0])!!
                val videoUrl = reader.readString(MainImageVideo.RESPONSE_FIELDS[1])
                return MainImageVideo(__typename, videoUrl)
            }

            fun Mapper(): ResponseFieldMapper<MainImageVideo> = AndroidSalePageQueryMainImageVideoCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One SKU option row. The ten parameters follow RESPONSE_FIELDS indexes 0 to 9, with integer
     * ids and quantities, and price and suggestPrice as Double?.
     */
    data class SkuPropertySetList(
        val __typename: String = "SKUPropertySet",
        val goodsSKUId: Int?,
        val propertySet: String?,
        val saleProductSKUId: Int?,
        val onceQty: Int?,
        val propertyNameSet: String?,
        val isShow: Boolean?,
        val price: Double?,
        val suggestPrice: Double?,
        val cartonQty: Int?
    ) {
        /**
         * Writes ten fields by index. The int, string, boolean and double writers must line up
         * with the entry types in the table.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(SkuPropertySetList.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(SkuPropertySetList.RESPONSE_FIELDS[1], goodsSKUId)
                writer.writeString(SkuPropertySetList.RESPONSE_FIELDS[2], propertySet)
                writer.writeInt(SkuPropertySetList.RESPONSE_FIELDS[3], saleProductSKUId)
                writer.writeInt(SkuPropertySetList.RESPONSE_FIELDS[4], onceQty)
                writer.writeString(SkuPropertySetList.RESPONSE_FIELDS[5], propertyNameSet)
                writer.writeBoolean(SkuPropertySetList.RESPONSE_FIELDS[6], isShow)
                writer.writeDouble(SkuPropertySetList.RESPONSE_FIELDS[7], price)
                writer.writeDouble(SkuPropertySetList.RESPONSE_FIELDS[8], suggestPrice)
                writer.writeInt(SkuPropertySetList.RESPONSE_FIELDS[9], cartonQty)
            }

        companion object {
            /**
             * Index types, in order: String, Int, String, Int, Int, String, Boolean, Double,
             * Double, Int. Changing any of them means changing the matching read and write call as
             * well.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("goodsSKUId", "goodsSKUId", null, true, null),
                ResponseField.forString("propertySet", "propertySet", null, true, null),
                ResponseField.forInt("saleProductSKUId", "saleProductSKUId", null, true, null),
                ResponseField.forInt("onceQty", "onceQty", null, true, null),
                ResponseField.forString("propertyNameSet", "propertyNameSet", null, true, null),
                ResponseField.forBoolean("isShow", "isShow", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forInt("cartonQty", "cartonQty", null, true, null)
            )

            /**
             * Reads the ten fields in table order; only __typename is forced non-null.
             */
            operator fun invoke(reader: ResponseReader): SkuPropertySetList {
                val __typename = reader.readString(SkuPropertySetList.RESPONSE_FIELDS[0])!!
                val goodsSKUId = reader.readInt(SkuPropertySetList.RESPONSE_FIELDS[1])
                val propertySet = reader.readString(SkuPropertySetList.RESPONSE_FIELDS[2])
                val saleProductSKUId = reader.readInt(SkuPropertySetList.RESPONSE_FIELDS[3])
                val onceQty = reader.readInt(SkuPropertySetList.RESPONSE_FIELDS[4])
                val propertyNameSet = reader.readString(SkuPropertySetList.RESPONSE_FIELDS[5])
                val isShow = reader.readBoolean(SkuPropertySetList.RESPONSE_FIELDS[6])
                val price = reader.readDouble(SkuPropertySetList.RESPONSE_FIELDS[7])
                val suggestPrice = reader.readDouble(SkuPropertySetList.RESPONSE_FIELDS[8])
                val cartonQty = reader.readInt(SkuPropertySetList.RESPONSE_FIELDS[9])
                // Four Int? values go to the constructor by position (goodsSKUId,
                // saleProductSKUId, onceQty, cartonQty), so their order must follow the
                // declaration.
                return SkuPropertySetList(__typename, goodsSKUId, propertySet, saleProductSKUId, onceQty, propertyNameSet, isShow, price, suggestPrice, cartonQty)
            }

            fun Mapper(): ResponseFieldMapper<SkuPropertySetList> = AndroidSalePageQuerySkuPropertySetListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * A price and points pairing. pairsPrice is Double? and both ids or counts are Int?.
     */
    data class PointsPayPairsList(
        val __typename: String = "PointsPayPair",
        val pointsPayId: Int?,
        val pairsPrice: Double?,
        val pairsPoints: Int?
    ) {
        /**
         * Writes four fields: a string, an int, a double and an int, by index 0 to 3.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(PointsPayPairsList.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(PointsPayPairsList.RESPONSE_FIELDS[1], pointsPayId)
                writer.writeDouble(PointsPayPairsList.RESPONSE_FIELDS[2], pairsPrice)
                writer.writeInt(PointsPayPairsList.RESPONSE_FIELDS[3], pairsPoints)
            }

        companion object {
            /**
             * Only __typename is non-optional; the three pair values may each be null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("pointsPayId", "pointsPayId", null, true, null),
                ResponseField.forDouble("pairsPrice", "pairsPrice", null, true, null),
                ResponseField.forInt("pairsPoints", "pairsPoints", null, true, null)
            )

            /**
             * Reads the four fields by index and builds the pair.
             */
            operator fun invoke(reader: ResponseReader): PointsPayPairsList {
                val __typename = reader.readString(PointsPayPairsList.RESPONSE_FIELDS[0])!!
                val pointsPayId = reader.readInt(PointsPayPairsList.RESPONSE_FIELDS[1])
                val pairsPrice = reader.readDouble(PointsPayPairsList.RESPONSE_FIELDS[2])
                val pairsPoints = reader.readInt(PointsPayPairsList.RESPONSE_FIELDS[3])
                return PointsPayPairsList(__typename, pointsPayId, pairsPrice, pairsPoints)
            }

            fun Mapper(): ResponseFieldMapper<PointsPayPairsList> = AndroidSalePageQueryPointsPayPairsListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One major-item entry. It holds its own nested skuList and two Timestamp fields, shippingDate
     * and shippingEndDate.
     */
    data class MajorList(
        val __typename: String = "SalePageMajor",
        val skuList: List<SkuList?>?,
        val shippingTypeDef: Int?,
        val shippingDate: Timestamp?,
        val shippingWaitingDays: String?,
        val shippingEndDate: Timestamp?,
        val orderFrequencySelectionDesc: String?,
        val pickupPeriodDays: Int?,
        val productTypeDef: String?,
        val virtualProductProviderTypeDef: String?
    ) {
        /**
         * Writes ten fields by index. The nested skuList goes through its own element writer, and
         * both timestamps through writeCustom.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(MajorList.RESPONSE_FIELDS[0], __typename)
                writer.writeList(MajorList.RESPONSE_FIELDS[1], skuList, AndroidSalePageQueryMajorListMarshallerClosure1x1)
                writer.writeInt(MajorList.RESPONSE_FIELDS[2], shippingTypeDef)
                // Index 3 is a forCustomType entry, so this cast holds only while shippingDate
                // stays at index 3.
                writer.writeCustom(MajorList.RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, shippingDate)
                writer.writeString(MajorList.RESPONSE_FIELDS[4], shippingWaitingDays)
                // The second timestamp, at index 5. Both custom-type casts depend on the table
                // order below.
                writer.writeCustom(MajorList.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, shippingEndDate)
                writer.writeString(MajorList.RESPONSE_FIELDS[6], orderFrequencySelectionDesc)
                writer.writeInt(MajorList.RESPONSE_FIELDS[7], pickupPeriodDays)
                writer.writeString(MajorList.RESPONSE_FIELDS[8], productTypeDef)
                writer.writeString(MajorList.RESPONSE_FIELDS[9], virtualProductProviderTypeDef)
            }

        companion object {
            /**
             * Indexes 3 and 5 are the only custom-type entries here, both tied to
             * CustomType.TIMESTAMP. shippingTypeDef is read as an Int, while the other "Def"
             * fields are strings.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("skuList", "skuList", null, true, null),
                ResponseField.forInt("shippingTypeDef", "shippingTypeDef", null, true, null),
                ResponseField.forCustomType("shippingDate", "shippingDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("shippingWaitingDays", "shippingWaitingDays", null, true, null),
                ResponseField.forCustomType("shippingEndDate", "shippingEndDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("orderFrequencySelectionDesc", "orderFrequencySelectionDesc", null, true, null),
                ResponseField.forInt("pickupPeriodDays", "pickupPeriodDays", null, true, null),
                ResponseField.forString("productTypeDef", "productTypeDef", null, true, null),
                ResponseField.forString("virtualProductProviderTypeDef", "virtualProductProviderTypeDef", null, true, null)
            )

            /**
             * Reads fields in table order and descends into skuList before the shipping fields.
             */
            operator fun invoke(reader: ResponseReader): MajorList {
                val __typename = reader.readString(MajorList.RESPONSE_FIELDS[0])!!
                // Each non-null element of skuList is built by its element reader into a SkuList,
                // which in turn reads its own propertyList.
                val skuList = reader.readList<SkuList>(MajorList.RESPONSE_FIELDS[1], AndroidSalePageQueryMajorListCompanionInvokeSkuListClosure1x1)
                val shippingTypeDef = reader.readInt(MajorList.RESPONSE_FIELDS[2])
                // Same index-3 cast as in marshaller(). The adapters passed to parse decode the
                // raw value into a Timestamp.
                val shippingDate = reader.readCustomType<Timestamp>(MajorList.RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val shippingWaitingDays = reader.readString(MajorList.RESPONSE_FIELDS[4])
                val shippingEndDate = reader.readCustomType<Timestamp>(MajorList.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
                val orderFrequencySelectionDesc = reader.readString(MajorList.RESPONSE_FIELDS[6])
                val pickupPeriodDays = reader.readInt(MajorList.RESPONSE_FIELDS[7])
                val productTypeDef = reader.readString(MajorList.RESPONSE_FIELDS[8])
                val virtualProductProviderTypeDef = reader.readString(MajorList.RESPONSE_FIELDS[9])
                // Positional construction. Mixing up shippingDate and shippingEndDate, which share
                // a type, would still compile.
                return MajorList(__typename, skuList, shippingTypeDef, shippingDate, shippingWaitingDays, shippingEndDate, orderFrequencySelectionDesc, pickupPeriodDays, productTypeDef, virtualProductProviderTypeDef)
            }

            fun Mapper(): ResponseFieldMapper<MajorList> = AndroidSalePageQueryMajorListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Middle level of MainInfo, majorList, skuList and propertyList, the deepest nesting in the
     * reply.
     */
    data class SkuList(
        val __typename: String = "SKUData",
        val title: String?,
        val propertyList: List<PropertyList?>?,
        val displayPropertyName: String?
    ) {
        /**
         * Writes title, then propertyList, then displayPropertyName. The list goes through its own
         * element writer.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(SkuList.RESPONSE_FIELDS[0], __typename)
                writer.writeString(SkuList.RESPONSE_FIELDS[1], title)
                writer.writeList(SkuList.RESPONSE_FIELDS[2], propertyList, AndroidSalePageQuerySkuListMarshallerClosure1x1)
                writer.writeString(SkuList.RESPONSE_FIELDS[3], displayPropertyName)
            }

        companion object {
            /**
             * Only __typename is non-optional; propertyList is a nullable list of nullable
             * PropertyList entries.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forList("propertyList", "propertyList", null, true, null),
                ResponseField.forString("displayPropertyName", "displayPropertyName", null, true, null)
            )

            /**
             * Reads in table order, descending into propertyList at index 2.
             */
            operator fun invoke(reader: ResponseReader): SkuList {
                val __typename = reader.readString(SkuList.RESPONSE_FIELDS[0])!!
                val title = reader.readString(SkuList.RESPONSE_FIELDS[1])
                val propertyList = reader.readList<PropertyList>(SkuList.RESPONSE_FIELDS[2], AndroidSalePageQuerySkuListCompanionInvokePropertyListClosure1x1)
                val displayPropertyName = reader.readString(SkuList.RESPONSE_FIELDS[3])
                return SkuList(__typename, title, propertyList, displayPropertyName)
            }

            fun Mapper(): ResponseFieldMapper<SkuList> = AndroidSalePageQuerySkuListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Leaf of the deepest chain. All four fields are strings, and only __typename is non-null.
     */
    data class PropertyList(
        val __typename: String = "SKUProperty",
        val name: String?,
        val propertySet: String?,
        val propertyNameSet: String?
    ) {
        /**
         * Writes the four strings in index order.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(PropertyList.RESPONSE_FIELDS[0], __typename)
                writer.writeString(PropertyList.RESPONSE_FIELDS[1], name)
                writer.writeString(PropertyList.RESPONSE_FIELDS[2], propertySet)
                writer.writeString(PropertyList.RESPONSE_FIELDS[3], propertyNameSet)
            }

        companion object {
            /**
             * Four string entries, with __typename the only non-optional one.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("propertySet", "propertySet", null, true, null),
                ResponseField.forString("propertyNameSet", "propertyNameSet", null, true, null)
            )

            /**
             * Reads the four strings. Apart from __typename, a missing or null value becomes null.
             */
            operator fun invoke(reader: ResponseReader): PropertyList {
                val __typename = reader.readString(PropertyList.RESPONSE_FIELDS[0])!!
                val name = reader.readString(PropertyList.RESPONSE_FIELDS[1])
                val propertySet = reader.readString(PropertyList.RESPONSE_FIELDS[2])
                val propertyNameSet = reader.readString(PropertyList.RESPONSE_FIELDS[3])
                return PropertyList(__typename, name, propertySet, propertyNameSet)
            }

            fun Mapper(): ResponseFieldMapper<PropertyList> = AndroidSalePageQueryPropertyListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * A gift entry. Its salePageId is an Int?, unlike the String salePageId variable of the query.
     */
    data class SalePageGiftList(
        val __typename: String = "SalePageGift",
        val salePageId: Int?,
        val picUrl: String?,
        val title: String?,
        val sellingQty: Int?
    ) {
        /**
         * Writes five fields: a string, an int, two strings and an int, by index 0 to 4.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(SalePageGiftList.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(SalePageGiftList.RESPONSE_FIELDS[1], salePageId)
                writer.writeString(SalePageGiftList.RESPONSE_FIELDS[2], picUrl)
                writer.writeString(SalePageGiftList.RESPONSE_FIELDS[3], title)
                writer.writeInt(SalePageGiftList.RESPONSE_FIELDS[4], sellingQty)
            }

        companion object {
            /**
             * Five entries, with __typename the only non-optional one.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forString("picUrl", "picUrl", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forInt("sellingQty", "sellingQty", null, true, null)
            )

            /**
             * Reads the five fields by index and builds the gift entry.
             */
            operator fun invoke(reader: ResponseReader): SalePageGiftList {
                val __typename = reader.readString(SalePageGiftList.RESPONSE_FIELDS[0])!!
                val salePageId = reader.readInt(SalePageGiftList.RESPONSE_FIELDS[1])
                val picUrl = reader.readString(SalePageGiftList.RESPONSE_FIELDS[2])
                val title = reader.readString(SalePageGiftList.RESPONSE_FIELDS[3])
                val sellingQty = reader.readInt(SalePageGiftList.RESPONSE_FIELDS[4])
                return SalePageGiftList(__typename, salePageId, picUrl, title, sellingQty)
            }

            fun Mapper(): ResponseFieldMapper<SalePageGiftList> = AndroidSalePageQuerySalePageGiftListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * A payment option. limitedBanks is a nullable list of nullable strings, and the rest are
     * strings.
     */
    data class PayProfileTypeList(
        val __typename: String = "PayProfileType",
        val limitedBanks: List<String?>?,
        val displayString: String?,
        val payProfileTypeDef: String?,
        val description: String?
    ) {
        /**
         * Writes __typename, then the string list through its element writer, then the three
         * strings.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(PayProfileTypeList.RESPONSE_FIELDS[0], __typename)
                writer.writeList(PayProfileTypeList.RESPONSE_FIELDS[1], limitedBanks, AndroidSalePageQueryPayProfileTypeListMarshallerClosure1x1)
                writer.writeString(PayProfileTypeList.RESPONSE_FIELDS[2], displayString)
                writer.writeString(PayProfileTypeList.RESPONSE_FIELDS[3], payProfileTypeDef)
                writer.writeString(PayProfileTypeList.RESPONSE_FIELDS[4], description)
            }

        companion object {
            /**
             * Index 1 is a list of scalars, so the document selects limitedBanks without a
             * sub-selection.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("limitedBanks", "limitedBanks", null, true, null),
                ResponseField.forString("displayString", "displayString", null, true, null),
                ResponseField.forString("payProfileTypeDef", "payProfileTypeDef", null, true, null),
                ResponseField.forString("description", "description", null, true, null)
            )

            /**
             * Reads in table order. limitedBanks goes element by element through a string element
             * reader.
             */
            operator fun invoke(reader: ResponseReader): PayProfileTypeList {
                val __typename = reader.readString(PayProfileTypeList.RESPONSE_FIELDS[0])!!
                val limitedBanks = reader.readList<String>(PayProfileTypeList.RESPONSE_FIELDS[1], AndroidSalePageQueryPayProfileTypeListCompanionInvokeLimitedBanksClosure1x1)
                val displayString = reader.readString(PayProfileTypeList.RESPONSE_FIELDS[2])
                val payProfileTypeDef = reader.readString(PayProfileTypeList.RESPONSE_FIELDS[3])
                val description = reader.readString(PayProfileTypeList.RESPONSE_FIELDS[4])
                return PayProfileTypeList(__typename, limitedBanks, displayString, payProfileTypeDef, description)
            }

            fun Mapper(): ResponseFieldMapper<PayProfileTypeList> = AndroidSalePageQueryPayProfileTypeListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * A shipping option. id is an Int?, and the other three fields are strings.
     */
    data class ShippingTypeList(
        val __typename: String = "SalePageShippingType",
        val id: Int?,
        val shippingProfileTypeDef: String?,
        val displayString: String?,
        val feeTypeDef: String?
    ) {
        /**
         * Writes five fields by index 0 to 4.
         */
        fun marshaller() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(ShippingTypeList.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(ShippingTypeList.RESPONSE_FIELDS[1], id)
                writer.writeString(ShippingTypeList.RESPONSE_FIELDS[2], shippingProfileTypeDef)
                writer.writeString(ShippingTypeList.RESPONSE_FIELDS[3], displayString)
                writer.writeString(ShippingTypeList.RESPONSE_FIELDS[4], feeTypeDef)
            }

        companion object {
            /**
             * Five entries, with __typename the only non-optional one.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forString("shippingProfileTypeDef", "shippingProfileTypeDef", null, true, null),
                ResponseField.forString("displayString", "displayString", null, true, null),
                ResponseField.forString("feeTypeDef", "feeTypeDef", null, true, null)
            )

            /**
             * Reads the five fields by index and builds the shipping option.
             */
            operator fun invoke(reader: ResponseReader): ShippingTypeList {
                val __typename = reader.readString(ShippingTypeList.RESPONSE_FIELDS[0])!!
                val id = reader.readInt(ShippingTypeList.RESPONSE_FIELDS[1])
                val shippingProfileTypeDef = reader.readString(ShippingTypeList.RESPONSE_FIELDS[2])
                val displayString = reader.readString(ShippingTypeList.RESPONSE_FIELDS[3])
                val feeTypeDef = reader.readString(ShippingTypeList.RESPONSE_FIELDS[4])
                return ShippingTypeList(__typename, id, shippingProfileTypeDef, displayString, feeTypeDef)
            }

            fun Mapper(): ResponseFieldMapper<ShippingTypeList> = AndroidSalePageQueryShippingTypeListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Constants shared by every instance of the query.
     */
    companion object {
        /**
         * Fixed identifier returned by operationId(). It is kept as written and is not derived
         * here from QUERY_DOCUMENT.
         */
        const val OPERATION_ID =
                "6c50659d3f89273251e3cd05ecc3b3fb68e375dcb5e358b014c9ef5280531644"

        /**
         * Each ${'$'} emits a literal dollar sign, because a bare $ inside a Kotlin string would
         * start a template. The three variables are declared non-null (Int!, String!,
         * SalePageSourceType!), like the non-null constructor properties. The selection set
         * repeats every RESPONSE_FIELDS table level by level, and selects __typename in each
         * object, so adding a field means editing both this text and the matching class.
         * QueryDocumentMinifier.minify collapses the newlines and indentation before the text is
         * sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_salePage(" +
                "${'$'}shopId: Int!, ${'$'}salePageId: String!, ${'$'}source: SalePageSourceType!" +
                ") {\n" +"  salePage(shopId: ${'$'}shopId, salePageId: ${'$'}salePageId, source: ${'$'}source) " +
                "{\n    __typename\n    mainInfo {\n      __typename\n      id\n      shopId\n      shopName\n      shopCategoryId\n      categoryName\n      title\n      shortDescription\n      subDescript\n      suggestPrice\n      price\n      minSuggestPrice\n      minPrice\n      maxSuggestPrice\n      maxPrice\n      sellingStartDateTime\n      imageList {\n        __typename\n        picUrl\n        type\n        skuPropertyNameSet\n      }\n      mainImageVideo {\n        __typename\n        videoUrl\n      }\n      hasSKU\n      statusDef\n      skuPropertySetList {\n        __typename\n        goodsSKUId\n        propertySet\n        saleProductSKUId\n        onceQty\n        propertyNameSet\n        isShow\n        price\n        suggestPrice\n        cartonQty\n      }\n      pointsPayPairsList {\n        __typename\n        pointsPayId\n        pairsPrice\n        pairsPoints\n      }\n      isShareToBuy\n      majorList {\n        __typename\n        skuList {\n          __typename\n          title\n          propertyList {\n            __typename\n            name\n            propertySet\n            propertyNameSet\n          }\n          displayPropertyName\n        }\n        shippingTypeDef\n        shippingDate\n        shippingWaitingDays\n        shippingEndDate\n        orderFrequencySelectionDesc\n        pickupPeriodDays\n        productTypeDef\n        virtualProductProviderTypeDef\n      }\n      salePageGiftList {\n        __typename\n        salePageId\n        picUrl\n        title\n        sellingQty\n      }\n      payProfileTypeDefList\n      payProfileTypeList {\n        __typename\n        limitedBanks\n        displayString\n        payProfileTypeDef\n        description\n      }\n      shippingTypeList {\n        __typename\n        id\n        shippingProfileTypeDef\n        displayString\n        feeTypeDef\n      }\n      soldOutActionType\n    }\n  }\n}")

        /**
         * Its name must stay equal to the operation name written in QUERY_DOCUMENT,
         * "android_salePage".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "android_salePage"
        }
    }
}
