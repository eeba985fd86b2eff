/*
 * Defines a GraphQL query for the Apollo Android runtime that fetches, in one request, the product
 * card display settings for one shop and that shop's tag and product listing. The outer class
 * holds the three variables and supplies the query text, name and id. It builds request bodies and
 * hands responses to the library parser, which builds a Data tree through the nested mappers. Each
 * nested data class pairs a RESPONSE_FIELDS array with an invoke reader and a marshaller writer
 * that use the same indices, so the array order, the reads and the writes must stay aligned. The
 * isLoadProductInfo variable decides whether productInfo is requested and read.
 */
package com.torlanix.graphql.api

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
import com.torlanix.graphql.api.type.NununiInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hashing and copy come only from the three constructor properties, because variables is
 * declared in the body. Two queries with the same shopId, nununiInput and isLoadProductInfo are
 * therefore equal.
 */
data class Android_nununiDataQuery(
    val shopId: Int,
    val nununiInput: NununiInput,
    val isLoadProductInfo: Boolean
) : Query<Android_nununiDataQuery.Data, Android_nununiDataQuery.Data, Operation.Variables> {
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns its input unchanged, because Data serves as both the raw and the wrapped result type
     * here, so a null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * No response field in this query is a custom scalar, so the default adapters cover every read
     * it makes.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so that byte input follows the same BufferedSource
        // path as streamed input.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every parse overload ends here. The library parser reads the JSON response, builds Data
        // through responseFieldMapper and wrapData, and returns it in a Response together with any
        // errors.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Sends no automatic persisted query and includes the full query document. This is the
        // same as calling the three-argument overload with false and true.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Lets a caller choose both flags, while the other two overloads fix them to false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns a new mapper on each call. The parser uses it to turn the root of the response into
     * Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidNununiDataQueryResponseFieldMapperInlinedInvokeClosure()
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Passes the enclosing query instance, not copies of its values, to the input
            // marshaller.
            return AndroidNununiDataQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_nununiDataQuery)
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps the keys in insertion order. For shopId = 7 and
            // isLoadProductInfo = false, the map holds shopId=7, then nununiInput, then
            // isLoadProductInfo=false. The keys must match the variable names in QUERY_DOCUMENT
            // and in the Variable entries of the RESPONSE_FIELDS arguments.
            val map = LinkedHashMap<String, Any?>()
            map.put("shopId", this@Android_nununiDataQuery.shopId)
            map.put("nununiInput", this@Android_nununiDataQuery.nununiInput)
            map.put("isLoadProductInfo", this@Android_nununiDataQuery.isLoadProductInfo)
            return map
        }
    }

    /**
     * Root of a response. Both top-level fields are nullable, so a null shopCategory or nununiInfo
     * in the response becomes a null property.
     */
    data class Data(
        val shopCategory: ShopCategory?,
        val nununiInfo: NununiInfo?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null child passes a null marshaller, so the field is written as null.
                    // Indices 0 and 1 follow the order of RESPONSE_FIELDS below.
                    writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[1], nununiInfo?.marshaller())
                }
            }
        }

        companion object Companion {
            /**
             * The argument maps mark each argument as taken from the named query variable at run
             * time, not from a literal. shopCategory depends on shopId, and nununiInfo on shopId
             * and nununiInput.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("shopCategory", "shopCategory", mapOf(Pair("shopId", mapOf(Pair("kind", "Variable"), Pair("variableName", "shopId")))), true, null),
                ResponseField.forObject("nununiInfo", "nununiInfo", mapOf(Pair("shopId", mapOf(Pair("kind", "Variable"), Pair("variableName", "shopId"))), Pair("nununiInput", mapOf(Pair("kind", "Variable"), Pair("variableName", "nununiInput")))), true, null)
            )

            /**
             * Builds a new mapper instance each time it is called, like the Mapper functions of
             * the other nested types.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidNununiDataQueryDataCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Reads each field through its RESPONSE_FIELDS entry and a nested reader argument.
             * Neither read is forced, so either property may come back null.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                    shopCategory = reader.readObject(RESPONSE_FIELDS[0], AndroidNununiDataQueryDataCompanionInvokeShopCategoryClosure1x1),
                    nununiInfo = reader.readObject(RESPONSE_FIELDS[1], AndroidNununiDataQueryDataCompanionInvokeNununiInfoClosure1x1)
                )
            }
        }
    }

    /**
     * With isLoadProductInfo = false, productInfo is not requested, so it stays null even when
     * tags are present.
     */
    data class NununiInfo(
        val __typename: String = "NununiInfo",
        val tags: List<Tag?>?,
        val productInfo: ProductInfo?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // tags may be null or hold null entries, as its type List<Tag?>? allows, and
                    // it is handed to writeList as it is.
                    writer.writeList(RESPONSE_FIELDS[1], tags, AndroidNununiDataQueryNununiInfoMarshallerClosure1x1)
                    writer.writeObject(RESPONSE_FIELDS[2], productInfo?.marshaller())
                }
            }
        }

        companion object Companion {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("tags", "tags", null, true, null),
                // Only read when the isLoadProductInfo variable is true
                ResponseField.forObject("productInfo", "productInfo", null, true, listOf(ResponseField.Condition.booleanCondition("isLoadProductInfo", false)))
            )

            fun Mapper(): ResponseFieldMapper<NununiInfo> {
                return AndroidNununiDataQueryNununiInfoCompanionMapperInlinedInvokeClosure()
            }

            /**
             * The !! on __typename throws NullPointerException during parsing if the reader
             * returns null. The tags and productInfo reads keep nulls.
             */
            fun invoke(reader: ResponseReader): NununiInfo {
                return NununiInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    tags = reader.readList(RESPONSE_FIELDS[1], AndroidNununiDataQueryNununiInfoCompanionInvokeTagsClosure1x1),
                    productInfo = reader.readObject(RESPONSE_FIELDS[2], AndroidNununiDataQueryNununiInfoCompanionInvokeProductInfoClosure1x1)
                )
            }
        }
    }

    /**
     * Filled only when productInfo was included. Both productList and paging may be null.
     */
    data class ProductInfo(
        val __typename: String = "NununiProductInfo",
        val productList: List<ProductList?>?,
        val paging: Paging?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // Entries of productList may themselves be null, as the element type
                    // ProductList? allows.
                    writer.writeList(RESPONSE_FIELDS[1], productList, AndroidNununiDataQueryProductInfoMarshallerClosure1x1)
                    writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
                }
            }
        }

        companion object Companion {
            /**
             * This order fixes the indices used by marshal and invoke: 0 is __typename, 1 is
             * productList and 2 is paging.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("productList", "productList", null, true, null),
                ResponseField.forObject("paging", "paging", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<ProductInfo> {
                return AndroidNununiDataQueryProductInfoCompanionMapperInlinedInvokeClosure()
            }

            fun invoke(reader: ResponseReader): ProductInfo {
                return ProductInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    productList = reader.readList(RESPONSE_FIELDS[1], AndroidNununiDataQueryProductInfoCompanionInvokeProductListClosure1x1),
                    paging = reader.readObject(RESPONSE_FIELDS[2], AndroidNununiDataQueryProductInfoCompanionInvokePagingClosure1x1)
                )
            }
        }
    }

    /**
     * All three counters are non-null Ints, and invoke forces each read with !!. A null next,
     * length or totalLength in the response therefore ends parsing with NullPointerException
     * instead of producing a Paging.
     */
    data class Paging(
        val __typename: String = "Paging",
        val next: Int,
        val length: Int,
        val totalLength: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The values are non-null Ints, so marshalling a Paging never writes null for
                    // the three counters.
                    writer.writeInt(RESPONSE_FIELDS[1], next)
                    writer.writeInt(RESPONSE_FIELDS[2], length)
                    writer.writeInt(RESPONSE_FIELDS[3], totalLength)
                }
            }
        }

        companion object Companion {
            /**
             * optional false matches the non-null Int properties. Making a field optional here
             * would also require changing its property type and removing its !! in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("next", "next", null, false, null),
                ResponseField.forInt("length", "length", null, false, null),
                ResponseField.forInt("totalLength", "totalLength", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Paging> {
                return AndroidNununiDataQueryPagingCompanionMapperInlinedInvokeClosure()
            }

            fun invoke(reader: ResponseReader): Paging {
                return Paging(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    next = reader.readInt(RESPONSE_FIELDS[1])!!,
                    length = reader.readInt(RESPONSE_FIELDS[2])!!,
                    totalLength = reader.readInt(RESPONSE_FIELDS[3])!!
                )
            }
        }
    }

    /**
     * Every field except __typename is nullable. A card whose response carries only __typename
     * still parses, with id, price, isFav and the rest all null.
     */
    data class ProductList(
        val __typename: String = "NununiProductCard",
        val id: Int?,
        val title: String?,
        val imageSrc: String?,
        val link: String?,
        val currency: String?,
        val price: Double?,
        val suggestPrice: Double?,
        val isFav: Boolean?,
        val isSoldOut: Boolean?,
        val isComingSoon: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // Nullable values pass straight through, so a null id or price is written as
                    // null rather than as a default.
                    writer.writeInt(RESPONSE_FIELDS[1], id)
                    writer.writeString(RESPONSE_FIELDS[2], title)
                    writer.writeString(RESPONSE_FIELDS[3], imageSrc)
                    writer.writeString(RESPONSE_FIELDS[4], link)
                    writer.writeString(RESPONSE_FIELDS[5], currency)
                    writer.writeDouble(RESPONSE_FIELDS[6], price)
                    writer.writeDouble(RESPONSE_FIELDS[7], suggestPrice)
                    writer.writeBoolean(RESPONSE_FIELDS[8], isFav)
                    writer.writeBoolean(RESPONSE_FIELDS[9], isSoldOut)
                    writer.writeBoolean(RESPONSE_FIELDS[10], isComingSoon)
                }
            }
        }

        companion object Companion {
            /**
             * Eleven entries, indices 0 to 10, each used at the same index in marshal and invoke.
             * price and suggestPrice are read and written as Double.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("imageSrc", "imageSrc", null, true, null),
                ResponseField.forString("link", "link", null, true, null),
                ResponseField.forString("currency", "currency", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forBoolean("isFav", "isFav", null, true, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forBoolean("isComingSoon", "isComingSoon", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<ProductList> {
                return AndroidNununiDataQueryProductListCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Only the __typename read is forced. The other ten reads return whatever the reader
             * yields, null included.
             */
            fun invoke(reader: ResponseReader): ProductList {
                return ProductList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1]),
                    title = reader.readString(RESPONSE_FIELDS[2]),
                    imageSrc = reader.readString(RESPONSE_FIELDS[3]),
                    link = reader.readString(RESPONSE_FIELDS[4]),
                    currency = reader.readString(RESPONSE_FIELDS[5]),
                    price = reader.readDouble(RESPONSE_FIELDS[6]),
                    suggestPrice = reader.readDouble(RESPONSE_FIELDS[7]),
                    isFav = reader.readBoolean(RESPONSE_FIELDS[8]),
                    isSoldOut = reader.readBoolean(RESPONSE_FIELDS[9]),
                    isComingSoon = reader.readBoolean(RESPONSE_FIELDS[10])
                )
            }
        }
    }

    /**
     * productCardAttribute may be null, and marshal then writes null through the null-safe call.
     */
    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val productCardAttribute: ProductCardAttribute?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], productCardAttribute?.marshaller())
                }
            }
        }

        companion object Companion {
            /**
             * The shopId argument sits on the shopCategory field at the Data level, so these
             * fields carry no arguments of their own.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("productCardAttribute", "productCardAttribute", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<ShopCategory> {
                return AndroidNununiDataQueryShopCategoryCompanionMapperInlinedInvokeClosure()
            }

            fun invoke(reader: ResponseReader): ShopCategory {
                return ShopCategory(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    productCardAttribute = reader.readObject(RESPONSE_FIELDS[1], AndroidNununiDataQueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1)
                )
            }
        }
    }

    /**
     * Unlike ProductList, the three visibility flags are non-null, so a response that omits any of
     * them fails in invoke. imgRatio may be null.
     */
    data class ProductCardAttribute(
        val __typename: String = "SalePageProductCardAttribute",
        val imgRatio: String?,
        val isFavButtonVisible: Boolean,
        val isShoppingCartButtonVisible: Boolean,
        val isSoldCountVisible: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], imgRatio)
                    writer.writeBoolean(RESPONSE_FIELDS[2], isFavButtonVisible)
                    writer.writeBoolean(RESPONSE_FIELDS[3], isShoppingCartButtonVisible)
                    writer.writeBoolean(RESPONSE_FIELDS[4], isSoldCountVisible)
                }
            }
        }

        companion object Companion {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("imgRatio", "imgRatio", null, true, null),
                ResponseField.forBoolean("isFavButtonVisible", "isFavButtonVisible", null, false, null),
                ResponseField.forBoolean("isShoppingCartButtonVisible", "isShoppingCartButtonVisible", null, false, null),
                ResponseField.forBoolean("isSoldCountVisible", "isSoldCountVisible", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<ProductCardAttribute> {
                return AndroidNununiDataQueryProductCardAttributeCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Each !! turns a null from the reader into NullPointerException. For example,
             * isSoldCountVisible returned as null fails the whole parse even when the other two
             * flags are true.
             */
            fun invoke(reader: ResponseReader): ProductCardAttribute {
                return ProductCardAttribute(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    imgRatio = reader.readString(RESPONSE_FIELDS[1]),
                    isFavButtonVisible = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                    isShoppingCartButtonVisible = reader.readBoolean(RESPONSE_FIELDS[3])!!,
                    isSoldCountVisible = reader.readBoolean(RESPONSE_FIELDS[4])!!
                )
            }
        }
    }

    /**
     * Tag's text, link and textList are all nullable, and textList may also hold null entries.
     */
    data class Tag(
        val __typename: String = "Tag",
        val text: String?,
        val link: String?,
        val textList: List<String?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], text)
                    writer.writeString(RESPONSE_FIELDS[2], link)
                    // textList has type List<String?>?, so both the list and its items may be null
                    // when written.
                    writer.writeList(RESPONSE_FIELDS[3], textList, AndroidNununiDataQueryTagMarshallerClosure1x1)
                }
            }
        }

        companion object Companion {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("text", "text", null, true, null),
                ResponseField.forString("link", "link", null, true, null),
                ResponseField.forList("textList", "textList", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Tag> {
                return AndroidNununiDataQueryTagCompanionMapperInlinedInvokeClosure()
            }

            /**
             * textList is read through a list reader argument and is not forced, so a null list
             * stays null.
             */
            fun invoke(reader: ResponseReader): Tag {
                return Tag(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    text = reader.readString(RESPONSE_FIELDS[1]),
                    link = reader.readString(RESPONSE_FIELDS[2]),
                    textList = reader.readList(RESPONSE_FIELDS[3], AndroidNununiDataQueryTagCompanionInvokeTextListClosure1x1)
                )
            }
        }
    }

    companion object {
        /**
         * Opaque fixed value returned by operationId(). Nothing here computes it from
         * QUERY_DOCUMENT, so editing the document leaves this value unchanged.
         */
        const val OPERATION_ID: String = "9c41466134ebd903045c3a0cb33780cb472fc235635af744a4d959e736a6e945"

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_nununiData(\$shopId: Int!, \$nununiInput: NununiInput!, \$isLoadProductInfo: Boolean!) {\n" +
                "  shopCategory(shopId: \$shopId) {\n" +
                "    __typename\n" +
                "    productCardAttribute {\n" +
                "      __typename\n" +
                "      imgRatio\n" +
                "      isFavButtonVisible\n" +
                "      isShoppingCartButtonVisible\n" +
                "      isSoldCountVisible\n" +
                "    }\n" +
                "  }\n" +
                "  nununiInfo(shopId: \$shopId, nununiInput: \$nununiInput) {\n" +
                "    __typename\n" +
                "    tags {\n" +
                "      __typename\n" +
                "      text\n" +
                "      link\n" +
                "      textList\n" +
                "    }\n" +
                "    productInfo @include(if: \$isLoadProductInfo) {\n" +
                "      __typename\n" +
                "      productList {\n" +
                "        __typename\n" +
                "        id\n" +
                "        title\n" +
                "        imageSrc\n" +
                "        link\n" +
                "        currency\n" +
                "        price\n" +
                "        suggestPrice\n" +
                "        isFav\n" +
                "        isSoldOut\n" +
                "        isComingSoon\n" +
                "      }\n" +
                "      paging {\n" +
                "        __typename\n" +
                "        next\n" +
                "        length\n" +
                "        totalLength\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")
        /**
         * The name returned here must equal the operation name in QUERY_DOCUMENT,
         * android_nununiData.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_nununiData"
            }
        }
    }
}
