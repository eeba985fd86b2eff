/*
 * Defines a GraphQL query that fetches the promotions of one category in one shop, and covers both
 * building its request and reading its response back into typed objects. The two constructor
 * arguments become the operation's variables, and the arguments map on the shopCategory field
 * refers to them by name. A response is parsed into Data, which holds an optional ShopCategory.
 * Its optional promotionList holds PromotionList entries, and each entry wraps a Promotion
 * fragment through Fragments. Each nested type has a companion invoke that reads it from a
 * ResponseReader and a marshaller that writes it back in the same field order.
 */
package com.torlanix.graphql.api.telreMex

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
import com.torlanix.graphql.api.fragment.Promotion
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class, two queries with the same shopId and categoryId are equal and hash
 * alike; the variables object and the constant document take no part in that.
 */
@Suppress("MaxLineLength", "PropertyName")
data class Android_getShopCategoryPromotionQuery(
    val shopId: Int,
    val categoryId: Int
) : Query<Android_getShopCategoryPromotionQuery.Data, Android_getShopCategoryPromotionQuery.Data, Operation.Variables> {

    /**
     * Returns the companion constant, so the id is the same for every pair of shopId and
     * categoryId.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped type, so the parsed value is passed through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Parsing calls this to get the mapper that builds Data from the response; a new mapper object
     * is created on each call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidGetShopCategoryPromotionQueryResponseFieldMapperInlinedInvokeClosure()

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every other parse overload ends here: byte strings are first wrapped in an okio Buffer, and
     * calls without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and does not ask for automatic persisted queries; the
     * three-argument overload below lets callers set both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient private val variables: Operation.Variables = object: Operation.Variables() {
    
            override fun valueMap(): Map<String, Any?> {
                // A new map is built on every call, so a caller that changes the returned map does
                // not affect the query.
                val result = mutableMapOf<String, Any?>()
    // These keys must match the $shopId and $categoryId names declared in QUERY_DOCUMENT and
    // referenced by the Data field arguments.
    result["shopId"] = shopId
    result["categoryId"] = categoryId
                return result
            }
    
    
            override fun marshaller(): InputFieldMarshaller {
                // The marshaller receives the enclosing query rather than this Variables object,
                // so it works from the same two properties.
                return AndroidGetShopCategoryPromotionQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getShopCategoryPromotionQuery)
            }
    }


    /**
     * Represents one element of promotionList: the element's __typename together with the
     * Promotion fragment read from the same object.
     */
    data class PromotionList(
        val __typename: String = "Promotion",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then the fragment fields, the same order in which invoke
         * reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PromotionList.__typename)
            this@PromotionList.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )

            /**
             * Wraps invoke so a mapper can be handed to a reader that expects a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<PromotionList> = ResponseFieldMapper.invoke { invoke(it) }

            operator fun invoke(reader: ResponseReader): PromotionList {
                // The field is declared non-nullable, so a response without __typename fails here
                // with a NullPointerException and no partial object is built.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // The fragment is read through the same reader, from the same JSON object, not
                // from a nested field.
                val fragments = Fragments.invoke(reader)

                return PromotionList(
                        __typename,
                        fragments
                )
            }
        }

        /**
         * Holds the fragments spread into a PromotionList; this query spreads only Promotion.
         */
        data class Fragments(
            val promotion: Promotion
        ) {
            /**
             * writeFragment writes the Promotion fields directly into the current object, not
             * under a key of their own.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.promotion.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = AndroidGetShopCategoryPromotionQueryPromotionListFragmentsCompanionMapperInlinedInvokeClosure()

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A missing fragment throws at the non-null assertion, so every Fragments
                    // instance carries a Promotion.
                    val promotion = reader.readFragment<Promotion>(RESPONSE_FIELDS[0],
                            AndroidGetShopCategoryPromotionQueryPromotionListFragmentsCompanionInvokePromotionClosure1x1)!!

                    return Fragments(
                            promotion
                    )
                }
            }
        }
    }

    /**
     * Represents the shopCategory result; promotionList may be null, and so may each of its
     * elements.
     */
    data class ShopCategory(
        val __typename: String = "ShopCategory",

        val promotionList: List<PromotionList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCategory.__typename)
            // Index 1 is the list field; a null promotionList is written as null.
            writer.writeList(RESPONSE_FIELDS[1], this@ShopCategory.promotionList,
                    AndroidGetShopCategoryPromotionQueryShopCategoryMarshallerClosure1x1)
        }

        companion object {
            /**
             * The order matters because the marshaller and invoke address fields by index: 0 for
             * __typename and 1 for promotionList.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forList("promotionList", "promotionList", null, true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<ShopCategory> = AndroidGetShopCategoryPromotionQueryShopCategoryCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): ShopCategory {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // The list field is marked optional, so a null list yields null here rather than
                // an error.
                val promotionList = reader.readList<PromotionList>(RESPONSE_FIELDS[1],
                        AndroidGetShopCategoryPromotionQueryShopCategoryCompanionInvokePromotionListClosure1x1)

                return ShopCategory(
                        __typename,
                        promotionList
                )
            }
        }
    }

    /**
     * Root of the parsed response; shopCategory is null when the server returns no category for
     * the given ids.
     */
    data class Data(
            val shopCategory: ShopCategory?
    ) : Operation.Data {
        /**
         * When shopCategory is null, the writer receives a null marshaller and writes the field as
         * null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.shopCategory?.marshaller())
        }

        companion object {
            /**
             * Each argument is a Variable reference, so its value is looked up by name in
             * valueMap. For example, shopId 7 and categoryId 3 resolve the field arguments to 7
             * and 3.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("shopCategory", "shopCategory", mapOf(
                            "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                ),
                            "categoryId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "categoryId"
                )
                    ), true, emptyList())
            )

            /**
             * Wraps invoke so the root type can be handed around as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda's reader shadows the outer one and reads the nested shopCategory
                // object; readObject returns null without calling the lambda when the field is
                // null.
                val shopCategory = reader.readObject<ShopCategory>(RESPONSE_FIELDS[0]) { reader ->
                    ShopCategory.invoke(reader)
                }

                return Data(
                        shopCategory
                )
            }
        }
    }

    /**
     * These constants are shared by all instances, whatever their shopId and categoryId.
     */
    companion object {
        /**
         * Id that identifies this GraphQL operation (query/mutation/subscription).
         */
        const val OPERATION_ID: String = "1a144bac2a72c47f6e5b6a81597646f6ef60c67f5d99fadc8d4dbb841bcdc209"

        /**
         * Minified once when the companion loads. The Promotion fragment definition is appended
         * because the query uses the ... Promotion spread, and both must travel in one document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query android_getShopCategoryPromotion(\$shopId: Int!, \$categoryId: Int!) {\n" +
                        "  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n" +
                        "    __typename\n" +
                        "    promotionList {\n" +
                        "      __typename\n" +
                        "      ... Promotion\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment Promotion on Promotion {\n" +
                        "  __typename\n" +
                        "  description\n" +
                        "  endTime\n" +
                        "  id\n" +
                        "  name\n" +
                        "  promotionConditionDiscountType\n" +
                        "  promotionConditionType\n" +
                        "  rules\n" +
                        "  startTime\n" +
                        "}"
        )

        /**
         * Name that identifies the request.
         */
        @Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the name after the query keyword in QUERY_DOCUMENT.
            override fun name(): String = "android_getShopCategoryPromotion"
        }
    }
}
