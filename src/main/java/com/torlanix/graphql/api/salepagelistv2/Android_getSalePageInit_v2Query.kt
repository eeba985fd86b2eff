/*
 * Describes one GraphQL query for the Apollo client. The constructor holds the query's variables,
 * and the companion holds the query text, operation id and name. The nested data classes mirror
 * the shape of the JSON response. Every parse overload ends in SimpleOperationResponseParser, and
 * the composeRequestBody overloads hand this object to OperationRequestBodyComposer. Each nested
 * type pairs a private RESPONSE_FIELDS array with an invoke(reader) that reads fields by index and
 * a marshaller() that writes them back by the same indexes, so the array order, the constructor
 * argument order and the write order must stay aligned.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.torlanix.graphql.api.BooleanReader
import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.torlanix.graphql.api.fragment.Promotion
import com.torlanix.graphql.api.fragment.TelreMexResponse
import okio.Buffer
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource

/**
 * shopId, categoryId, telreMexStartIndex and telreMexCount are plain Ints because the query text
 * declares them non-null (Int!). The other six are Input wrappers that default to Input.absent(),
 * which leaves the variable out of valueMap() entirely. A defined Input whose value is null is
 * still put in the map, with a null value.
 */
data class Android_getSalePageInit_v2Query(
        val shopId: Int,
        val categoryId: Int,
        val telreMexOrderBy: Input<String> = Input.absent(),
        val telreMexIsCuratorable: Input<Boolean> = Input.absent(),
        val telreMexStartIndex: Int,
        val telreMexCount: Int,
        val templateTargetId: Input<String> = Input.absent(),
        val locationId: Input<Int> = Input.absent(),
        val shippingType: Input<List<String>> = Input.absent(),
        val serviceType: Input<String> = Input.absent()
) : Query<Android_getSalePageInit_v2Query.Data, Android_getSalePageInit_v2Query.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID constant, which is paired with QUERY_DOCUMENT and does not
     * depend on the variables.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The Query's data type and wrapped type are both Data, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the same per-instance Variables object each time; its valueMap() is rebuilt from the
     * constructor properties on every call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Each call creates a new mapper object rather than reusing one.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidGetSalePageInitV2QueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Uses the same flags as the no-argument overload: autoPersistQueries is false and
     * withQueryDocument is true, so the full query text is sent. Only the scalar adapters are
     * chosen by the caller.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
            false,
            true,
            scalarTypeAdapters)

    /**
     * Lets the caller choose both flags. For example, autoPersistQueries true with
     * withQueryDocument false asks for a hash-only persisted-query request built from
     * operationId().
     */
    override fun composeRequestBody(autoPersistQueries: Boolean,
                                    withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters)

    /**
     * Same request as the overload above it, but with ScalarTypeAdapters.DEFAULT, so no custom
     * scalar adapters registered elsewhere are applied.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Convenience overload that supplies the default scalar adapters and continues through the
     * ByteString path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
              scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so the byte path and
        // the stream path share one parser.
        val buffer = Buffer().apply { write(byteString) }
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here. Read failures and malformed JSON surface as IOException or a
     * parser exception to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
              scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Root of the response. Both fields are nullable and marked optional in RESPONSE_FIELDS, so a
     * response missing either one still parses.
     */
    data class Data(
            val shopCategory: ShopCategory?,
            val layoutTemplate: List<LayoutTemplate?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // When shopCategory is null, null is passed as the marshaller, so the writer gets
                // no nested object for this field.
                writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
                // The list is written element by element through the closure. It may be null, and
                // its elements may be null too.
                writer.writeList(RESPONSE_FIELDS[1], layoutTemplate, AndroidGetSalePageInitV2QueryDataMarshallerClosure1x1)
            }
        }

        companion object {
            /**
             * In the argument maps, an entry with kind "Variable" takes its value from the
             * variable named by variableName, while a plain string is a literal. The literal
             * values for layoutTemplate match the literals written in QUERY_DOCUMENT, and the two
             * must be kept identical. If templateTargetId is absent, that variable is not in
             * valueMap().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("shopCategory", "shopCategory", mapOf<String, Any>(
                            "shopId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "shopId"
                            ),
                            "categoryId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "categoryId"
                            )
                    ), true, emptyList()),
                    ResponseField.forList("layoutTemplate", "layoutTemplate", mapOf<String, Any>(
                            "shopId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "shopId"
                            ),
                            "layoutCode" to "MobileHome",
                            "templateCode" to "SpCatAd",
                            "targetType" to "ShopCategory",
                            "targetId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "templateTargetId"
                            )
                    ), true, emptyList())
            )

            /**
             * Factory kept beside invoke so that callers can get a ResponseFieldMapper for Data.
             */
            fun Mapper(): ResponseFieldMapper<Data> = AndroidGetSalePageInitV2QueryDataCompanionMapperInlinedInvokeClosure()

            /**
             * Reads index 0 and then index 1 and passes them positionally, so reordering
             * RESPONSE_FIELDS or the constructor parameters would swap the values.
             */
            fun invoke(reader: ResponseReader): Data = Data(
                    reader.readObject(RESPONSE_FIELDS[0], AndroidGetSalePageInitV2QueryDataCompanionInvokeShopCategoryClosure1x1),
                    reader.readList(RESPONSE_FIELDS[1], AndroidGetSalePageInitV2QueryDataCompanionInvokeLayoutTemplateClosure1x1))
        }
    }

    /**
     * The __typename default is used only when an instance is built by hand; invoke always passes
     * the value read from the response.
     */
    data class ShopCategory(
            val __typename: String = "ShopCategory",
            val productCardAttribute: ProductCardAttribute?,
            val telreMex: TelreMex?,
            val promotionList: List<PromotionList?>?
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS index order: __typename, productCardAttribute,
         * telreMex, then promotionList.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], productCardAttribute?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], telreMex?.marshaller())
                writer.writeList(RESPONSE_FIELDS[3], promotionList, AndroidGetSalePageInitV2QueryShopCategoryMarshallerClosure1x1)
            }
        }

        companion object {
            /**
             * Only __typename is non-optional here. The telreMex arguments are all bound to
             * variables; note that the argument maxCount reads the variable telreMexCount, and
             * startIndex reads telreMexStartIndex. Absent Input variables are missing from the map
             * these entries look up.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("productCardAttribute", "productCardAttribute", null, true, null),
                    ResponseField.forObject("telreMex", "telreMex", mapOf<String, Any>(
                            "startIndex" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "telreMexStartIndex"
                            ),
                            "maxCount" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "telreMexCount"
                            ),
                            "orderBy" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "telreMexOrderBy"
                            ),
                            "isCuratorable" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "telreMexIsCuratorable"
                            ),
                            "locationId" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "locationId"
                            ),
                            "shippingType" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "shippingType"
                            ),
                            "serviceType" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "serviceType"
                            )
                    ), true, null),
                    ResponseField.forList("promotionList", "promotionList", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<ShopCategory> = AndroidGetSalePageInitV2QueryShopCategoryCompanionMapperInlinedInvokeClosure()

            /**
             * The !! throws a NullPointerException when __typename is missing or null. The other
             * three fields are read as nullable and may stay null.
             */
            fun invoke(reader: ResponseReader): ShopCategory = ShopCategory(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1], AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1),
                    reader.readObject(RESPONSE_FIELDS[2], AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeTelreMexClosure1x1),
                    reader.readList(RESPONSE_FIELDS[3], AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokePromotionListClosure1x1))
        }
    }

    /**
     * The three flags are non-nullable and declared non-optional, while imgRatio is optional and
     * may be null.
     */
    data class ProductCardAttribute(
            val __typename: String = "SalePageProductCardAttribute",
            val isFavButtonVisible: Boolean,
            val isShoppingCartButtonVisible: Boolean,
            val isSoldCountVisible: Boolean,
            val imgRatio: String?
    ) {
        /**
         * Writes fields in the same index order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isFavButtonVisible)
                writer.writeBoolean(RESPONSE_FIELDS[2], isShoppingCartButtonVisible)
                writer.writeBoolean(RESPONSE_FIELDS[3], isSoldCountVisible)
                writer.writeString(RESPONSE_FIELDS[4], imgRatio)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isFavButtonVisible", "isFavButtonVisible", null, false, null),
                    ResponseField.forBoolean("isShoppingCartButtonVisible", "isShoppingCartButtonVisible", null, false, null),
                    ResponseField.forBoolean("isSoldCountVisible", "isSoldCountVisible", null, false, null),
                    ResponseField.forString("imgRatio", "imgRatio", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<ProductCardAttribute> = AndroidGetSalePageInitV2QueryProductCardAttributeCompanionMapperInlinedInvokeClosure()

            /**
             * The three Boolean fields go through BooleanReader.readBoolean rather than
             * reader.readBoolean. __typename is forced non-null with !!, and imgRatio is read as
             * nullable.
             */
            fun invoke(reader: ResponseReader): ProductCardAttribute = ProductCardAttribute(reader.readString(RESPONSE_FIELDS[0])!!, BooleanReader.readBoolean(reader, RESPONSE_FIELDS[1]), BooleanReader.readBoolean(reader, RESPONSE_FIELDS[2]), BooleanReader.readBoolean(reader, RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]))
        }
    }

    /**
     * The object's own payload comes entirely from the TelreMexResponse fragment; apart from
     * __typename, it has no fields of its own.
     */
    data class TelreMex(
            val __typename: String = "TelreMexResponse",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer after __typename, so its fields land at
                // this object's level rather than in a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<TelreMex> = AndroidGetSalePageInitV2QueryTelreMexCompanionMapperInlinedInvokeClosure()

            /**
             * The same reader is passed to Fragments.invoke, so the fragment reads its fields from
             * the same JSON object that supplied __typename.
             */
            fun invoke(reader: ResponseReader): TelreMex = TelreMex(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
        }

        /**
         * Holds the shared fragment class for this object, so code that only knows the
         * TelreMexResponse fragment can use the value.
         */
        data class Fragments(
                val telreMexResponse: TelreMexResponse
        ) {
            /**
             * Delegates writing entirely to the fragment's own marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(telreMexResponse.marshaller())
                }
            }

            companion object {
                /**
                 * The single fragment field has an empty condition list, so the fragment is read
                 * for every object of this type.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure()

                /**
                 * The !! throws a NullPointerException if readFragment returns null, so a TelreMex
                 * always carries a non-null telreMexResponse.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[0],
                        AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1)!!)
            }
        }
    }

    /**
     * Element type of ShopCategory.promotionList. It follows the same __typename-plus-fragment
     * pattern as TelreMex, with the Promotion fragment.
     */
    data class PromotionList(
            val __typename: String = "Promotion",
            val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then the Promotion fragment's fields at the same level.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<PromotionList> = AndroidGetSalePageInitV2QueryPromotionListCompanionMapperInlinedInvokeClosure()

            /**
             * __typename is required through !!; the fragment fields are read from the same object
             * by Fragments.invoke.
             */
            fun invoke(reader: ResponseReader): PromotionList = PromotionList(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
        }

        data class Fragments(
                val promotion: Promotion
        ) {
            /**
             * Writing is handed to the Promotion fragment's marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(promotion.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionMapperInlinedInvokeClosure()

                /**
                 * Throws a NullPointerException when readFragment returns null, so a parsed
                 * element never has a null promotion.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[0],
                        AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionInvokePromotionClosure1x1)!!)
            }
        }
    }

    /**
     * Element type of Data.layoutTemplate. The list itself and each element are nullable, but a
     * parsed element always has fragments.
     */
    data class LayoutTemplate(
            val __typename: String = "LayoutTemplateData",
            val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the LayoutTemplateData fragment fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<LayoutTemplate> = AndroidGetSalePageInitV2QueryLayoutTemplateCompanionMapperInlinedInvokeClosure()

            /**
             * Reads the required __typename with !! and then builds Fragments from the same
             * reader.
             */
            fun invoke(reader: ResponseReader): LayoutTemplate = LayoutTemplate(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
        }

        data class Fragments(
                val layoutTemplateData: LayoutTemplateData
        ) {
            /**
             * Delegates to the LayoutTemplateData fragment's own marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(layoutTemplateData.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionMapperInlinedInvokeClosure()

                /**
                 * Throws a NullPointerException when readFragment returns null, so
                 * layoutTemplateData is never null in a parsed element.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[0],
                        AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionInvokeLayoutTemplateDataClosure1x1)!!)
            }
        }
    }

    /**
     * Shared by all instances: the identifier, the query text and the operation name do not depend
     * on the variables.
     */
    companion object {
        /**
         * Fixed identifier returned by operationId(); it is paired with QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "ba313a15fd78a29c27e48147683c053797b88977bf3346a66ba90f787b314c9c"

        /**
         * In this raw string, ${'$'} produces a literal dollar sign, trimMargin strips each
         * leading "|", and minify then shortens the text. shopCategory is selected twice with
         * identical arguments. GraphQL merges such selections into one response object, which is
         * why the single ShopCategory type carries productCardAttribute, telreMex and
         * promotionList together. The SalePage and ProductTag fragments are spread only inside
         * TelreMexResponse, yet they must still appear in this document. The nullability of each
         * declared variable must match the constructor: Int! becomes Int, and a nullable type
         * becomes an Input.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query android_getSalePageInit_v2(${'$'}shopId: Int!, ${'$'}categoryId: Int!, ${'$'}telreMexOrderBy: String, ${'$'}telreMexIsCuratorable: Boolean, ${'$'}telreMexStartIndex: Int!, ${'$'}telreMexCount: Int!, ${'$'}templateTargetId: String, ${'$'}locationId: Int, ${'$'}shippingType: [String!], ${'$'}serviceType: String) {
          |  shopCategory(shopId: ${'$'}shopId, categoryId: ${'$'}categoryId) {
          |    __typename
          |    productCardAttribute {
          |      __typename
          |      isFavButtonVisible
          |      isShoppingCartButtonVisible
          |      isSoldCountVisible
          |      imgRatio
          |    }
          |    telreMex(startIndex: ${'$'}telreMexStartIndex, maxCount: ${'$'}telreMexCount, orderBy: ${'$'}telreMexOrderBy, isCuratorable: ${'$'}telreMexIsCuratorable, locationId: ${'$'}locationId, shippingType: ${'$'}shippingType, serviceType: ${'$'}serviceType) {
          |      __typename
          |      ... TelreMexResponse
          |    }
          |  }
          |  layoutTemplate(shopId: ${'$'}shopId, layoutCode: "MobileHome", templateCode: "SpCatAd", targetType: "ShopCategory", targetId: ${'$'}templateTargetId) {
          |    __typename
          |    ... LayoutTemplateData
          |  }
          |  shopCategory(shopId: ${'$'}shopId, categoryId: ${'$'}categoryId) {
          |    __typename
          |    promotionList {
          |      __typename
          |      ... Promotion
          |    }
          |  }
          |}
          |fragment LayoutTemplateData on LayoutTemplateData {
          |  __typename
          |  act
          |  color
          |  displayDef
          |  link
          |  order
          |  picHeight
          |  picWidth
          |  picturePath {
          |    __typename
          |    fullUrl
          |    imagePath
          |    lastUpdatedTime
          |    rootUrl
          |  }
          |  price
          |  salePageId
          |  slaveTitle
          |  suggestPrice
          |  targetInfo {
          |    __typename
          |    targetAct
          |    targetId
          |    targetPosition
          |    targetProperty
          |    targetType
          |  }
          |  title
          |}
          |fragment TelreMexResponse on TelreMexResponse {
          |  __typename
          |  dataSource
          |  listModeDef
          |  orderByDef
          |  telreMex {
          |    __typename
          |    ... SalePage
          |  }
          |  shopCategoryId
          |  shopCategoryName
          |  statusDef
          |  totalSize
          |  priceRange {
          |    __typename
          |    max
          |    min
          |  }
          |  tags {
          |    __typename
          |    ...ProductTag
          |  }
          |}
          |fragment SalePage on SalePage {
          |  __typename
          |  salePageId
          |  title
          |  price
          |  isDynamicPic
          |  dynamicPicUrl
          |  picList
          |  picUrl
          |  suggestPrice
          |  sellingStartDateTime
          |  isSoldOut
          |  isComingSoon
          |  soldOutActionType
          |}
          |fragment ProductTag on ItemTag {
          |  __typename
          |  isGroupShowMore
          |  groups {
          |    __typename
          |    groupDisplayName
          |    groupId
          |    isKeyShowMore
          |    keys {
          |      __typename
          |      keyDisplayName
          |      keyId
          |    }
          |  }
          |}
          |fragment Promotion on Promotion {
          |  __typename
          |  description
          |  endTime
          |  id
          |  name
          |  promotionConditionDiscountType
          |  promotionConditionType
          |  rules
          |  startTime
          |}""".trimMargin())

        /**
         * The returned name must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getSalePageInit_v2"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // mutableMapOf keeps insertion order. For example, with shopId 5, categoryId 7, start
        // index 0, count 20 and every Input absent, the result is {shopId=5, categoryId=7,
        // telreMexStartIndex=0, telreMexCount=20}.
        override fun valueMap(): Map<String, Any?> {
          return mutableMapOf<String, Any?>().apply {
            put("shopId", shopId)
            put("categoryId", categoryId)
            // Only defined Inputs are added, so an absent variable is omitted rather than sent as
            // null.
            if (telreMexOrderBy.defined) {
              put("telreMexOrderBy", telreMexOrderBy.value)
            }
            if (telreMexIsCuratorable.defined) {
              put("telreMexIsCuratorable", telreMexIsCuratorable.value)
            }
            put("telreMexStartIndex", telreMexStartIndex)
            put("telreMexCount", telreMexCount)
            if (templateTargetId.defined) {
              put("templateTargetId", templateTargetId.value)
            }
            if (locationId.defined) {
              put("locationId", locationId.value)
            }
            if (shippingType.defined) {
              put("shippingType", shippingType.value)
            }
            if (serviceType.defined) {
              put("serviceType", serviceType.value)
            }
          }
        }

        // Inside the object expression, a bare this would be the Variables object, so the labelled
        // this passes the outer query instance instead.
        override fun marshaller(): InputFieldMarshaller = AndroidGetSalePageInitV2QueryVariablesMarshallerInlinedInvokeClosure1x1(
            this@Android_getSalePageInit_v2Query
        )
      }
  }
