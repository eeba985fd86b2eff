/*
 * Defines a GraphQL query that fetches a shop's coupon feed by integer shop id and maps the JSON
 * response into nested immutable data classes. The query object supplies the minified document,
 * the operation id, the operation name and a single shopId variable. The composeRequestBody and
 * parse overloads pass the query to Apollo's OperationRequestBodyComposer and
 * SimpleOperationResponseParser. Parsing descends Data, then Page, then CouponListPage, then a
 * list of Feed, and each Feed holds a Shop, a Coupon and a Content. Every type reads its fields in
 * its companion invoke and writes them back in marshaller, and both index the same private
 * RESPONSE_FIELDS array.
 */
package com.torlanix.graphql.api.coupon

import com.torlanix.graphql.api.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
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
import app.time.Timestamp
import java.io.IOException

/**
 * As a data class, equals, hashCode, toString and copy use only shopId, so two queries built for
 * the same shop compare equal.
 */
data class CouponListPageQuery(val shopId: Int) : Query<CouponListPageQuery.Data, CouponListPageQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The qualified this@CouponListPageQuery hands the outer query to the closure; a plain
            // this here would be the anonymous Variables object instead.
            return CouponListPageQueryVariablesMarshallerInlinedInvokeClosure1x1(this@CouponListPageQuery)
        }

        override fun valueMap(): Map<String, Any?> {
            // A new map is built on every call with one entry, so CouponListPageQuery(42) yields
            // {"shopId": 42}. The key must match both $shopId in QUERY_DOCUMENT and the
            // variableName in Page's couponListPage arguments.
            val valueMap = mutableMapOf<String, Any>()
            valueMap["shopId"] = shopId
            return valueMap
        }
    }

    override fun operationId(): String {
        // Returns the same literal as the OPERATION_ID constant, so change both together or the
        // two will disagree.
        return "2a30d9278bfdc934157a1887a54b29f85c4557166aff3fb838c48f29ff7d754f"
    }

    /**
     * Returns the minified text, which the companion computes once and shares across all
     * instances.
     */
    override fun queryDocument() = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return CouponListPageQueryResponseFieldMapperInlinedInvokeClosure()
    }

    override fun name() = OPERATION_NAME

    override fun variables() = variables

    /**
     * Data serves as both the raw and the wrapped data type, so the value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // This overload and the no-argument one fix autoPersistQueries to false and
        // withQueryDocument to true, so the body always carries the full document. The no-argument
        // form also uses ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // All four parse overloads end here: the parser reads the JSON from source, builds Data
        // through this query's responseFieldMapper and wraps it in a Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are written into a fresh okio Buffer, which is then read as a BufferedSource
        // by the overload above.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which also governs
        // how the TIMESTAMP custom fields are converted.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    companion object {
        const val OPERATION_ID = "2a30d9278bfdc934157a1887a54b29f85c4557166aff3fb838c48f29ff7d754f"
        /**
         * Each selection set in this text lists the same fields as the RESPONSE_FIELDS array of
         * the matching class. Adding a field therefore means updating the text, the constructor,
         * invoke and marshaller together. The escaped \$ keeps Kotlin from treating $shopId as
         * string interpolation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query CouponListPage(\$shopId: Int!) {\n  page {\n    __typename\n    couponListPage(shopId: \$shopId) {\n      __typename\n      feed {\n        __typename\n        startDate\n        endDate\n        id\n        shop {\n          __typename\n          title\n        }\n        coupon {\n          __typename\n          name\n          isEnabled\n          countLimit\n          usageLimit\n          type\n          kind\n          useStartDate\n          useEndDate\n          userTakeStatus\n          userUsageStatus\n        }\n        content {\n          __typename\n          uuid\n        }\n      }\n    }\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // Matches the operation name written after the query keyword in QUERY_DOCUMENT.
                return "CouponListPage"
            }
        }
    }

    data class Data(val page: Page?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When page is null, the safe call passes a null marshaller, so the field is
                    // written with no nested object.
                    writer.writeObject(RESPONSE_FIELDS.get(0), this@Data.page?.marshaller())
                }
            }
        }

        companion object {
            /**
             * ResponseFieldMarshaller and invoke both index into this array, so reordering it silently swaps
             * which value goes to which field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("page", "page", null, true, null))
            fun Mapper(): ResponseFieldMapper<Data> {
                return CouponListPageQueryDataCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Data {
                // The page field is declared optional, so readObject may return null, and Data
                // accepts that.
                return Data(reader.readObject(RESPONSE_FIELDS[0], CouponListPageQueryDataCompanionInvokePageClosure1x1))
            }
        }
    }

    /**
     * The "Page" default applies only when the class is built by hand; invoke always passes the
     * __typename read from the response.
     */
    data class Page(val __typename: String = "Page", val couponListPage: CouponListPage?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), this@Page.__typename)
                    writer.writeObject(RESPONSE_FIELDS.get(1), this@Page.couponListPage?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The second field's arguments map ties its shopId argument to the operation variable
             * "shopId" rather than a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("couponListPage", "couponListPage", mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null))
            fun Mapper(): ResponseFieldMapper<Page> {
                return CouponListPageQueryPageCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Page {
                // __typename is declared non-optional, and the !! throws NullPointerException if
                // the reader returns null for it, which aborts the whole parse.
                return Page(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject(RESPONSE_FIELDS[1], CouponListPageQueryPageCompanionInvokeCouponListPageClosure1x1))
            }
        }
    }

    data class CouponListPage(val __typename: String = "CouponListPage", val feed: List<Feed?>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), this@CouponListPage.__typename)
                    // The list is written item by item through the shared closure; a null feed or
                    // a null element is passed on as is.
                    writer.writeList(RESPONSE_FIELDS.get(1), this@CouponListPage.feed, CouponListPageQueryCouponListPageMarshallerClosure1x1)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("feed", "feed", null, true, null))
            fun Mapper(): ResponseFieldMapper<CouponListPage> {
                return CouponListPageQueryCouponListPageCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): CouponListPage {
                // readList yields List<Feed?>?, so a missing list and null entries inside it are
                // both kept rather than dropped.
                return CouponListPage(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList(RESPONSE_FIELDS[1], CouponListPageQueryCouponListPageCompanionInvokeFeedClosure1x1))
            }
        }
    }

    /**
     * startDate and endDate are typed through CustomType.TIMESTAMP, so their conversion depends on
     * the ScalarTypeAdapters passed to parse or composeRequestBody.
     */
    data class Feed(val __typename: String = "Feed", val startDate: Timestamp?, val endDate: Timestamp?, val id: String?, val shop: Shop?, val coupon: Coupon?, val content: Content?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), this@Feed.__typename)
                    writer.writeCustom(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField, this@Feed.startDate)
                    writer.writeCustom(RESPONSE_FIELDS.get(2) as ResponseField.CustomTypeField, this@Feed.endDate)
                    writer.writeString(RESPONSE_FIELDS.get(3), this@Feed.id)
                    writer.writeObject(RESPONSE_FIELDS.get(4), this@Feed.shop?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS.get(5), this@Feed.coupon?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS.get(6), this@Feed.content?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Indices 1 and 2 are built with forCustomType, and both invoke and marshaller cast
             * them to ResponseField.CustomTypeField. Moving a plain field into either slot throws
             * ClassCastException during parsing or writing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.TIMESTAMP, null), ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.TIMESTAMP, null), ResponseField.forString("id", "id", null, true, null), ResponseField.forObject("shop", "shop", null, true, null), ResponseField.forObject("coupon", "coupon", null, true, null), ResponseField.forObject("content", "content", null, true, null))
            fun Mapper(): ResponseFieldMapper<Feed> {
                return CouponListPageQueryFeedCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Feed {
                // The arguments are positional and must follow the constructor order: __typename,
                // startDate, endDate, id, shop, coupon, content.
                return Feed(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<Timestamp>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField), reader.readCustomType<Timestamp>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField), reader.readString(RESPONSE_FIELDS[3]), reader.readObject(RESPONSE_FIELDS[4], CouponListPageQueryFeedCompanionInvokeShopClosure1x1), reader.readObject(RESPONSE_FIELDS[5], CouponListPageQueryFeedCompanionInvokeCouponClosure1x1), reader.readObject(RESPONSE_FIELDS[6], CouponListPageQueryFeedCompanionInvokeContentClosure1x1))
            }
        }
    }

    data class Shop(val __typename: String = "Shop", val title: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), this@Shop.__typename)
                    writer.writeString(RESPONSE_FIELDS.get(1), this@Shop.title)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, true, null))
            fun Mapper(): ResponseFieldMapper<Shop> {
                return CouponListPageQueryShopCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Shop {
                return Shop(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }
        }
    }

    /**
     * isEnabled, countLimit and usageLimit are read with readString and held as String. Only
     * userTakeStatus and userUsageStatus are Boolean, and only useStartDate and useEndDate are
     * Timestamp.
     */
    data class Coupon(val __typename: String = "Coupon", val name: String?, val isEnabled: String?, val countLimit: String?, val usageLimit: String?, val type: String?, val kind: String?, val useStartDate: Timestamp?, val useEndDate: Timestamp?, val userTakeStatus: Boolean?, val userUsageStatus: Boolean?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), this@Coupon.__typename)
                    writer.writeString(RESPONSE_FIELDS.get(1), this@Coupon.name)
                    writer.writeString(RESPONSE_FIELDS.get(2), this@Coupon.isEnabled)
                    writer.writeString(RESPONSE_FIELDS.get(3), this@Coupon.countLimit)
                    writer.writeString(RESPONSE_FIELDS.get(4), this@Coupon.usageLimit)
                    writer.writeString(RESPONSE_FIELDS.get(5), this@Coupon.type)
                    writer.writeString(RESPONSE_FIELDS.get(6), this@Coupon.kind)
                    writer.writeCustom(RESPONSE_FIELDS.get(7) as ResponseField.CustomTypeField, this@Coupon.useStartDate)
                    writer.writeCustom(RESPONSE_FIELDS.get(8) as ResponseField.CustomTypeField, this@Coupon.useEndDate)
                    writer.writeBoolean(RESPONSE_FIELDS.get(9), this@Coupon.userTakeStatus)
                    writer.writeBoolean(RESPONSE_FIELDS.get(10), this@Coupon.userUsageStatus)
                }
            }
        }

        companion object {
            /**
             * Indices 7 and 8 must stay forCustomType because of the CustomTypeField casts, and 9
             * and 10 must stay forBoolean to match readBoolean and writeBoolean.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("isEnabled", "isEnabled", null, true, null), ResponseField.forString("countLimit", "countLimit", null, true, null), ResponseField.forString("usageLimit", "usageLimit", null, true, null), ResponseField.forString("type", "type", null, true, null), ResponseField.forString("kind", "kind", null, true, null), ResponseField.forCustomType("useStartDate", "useStartDate", null, true, CustomType.TIMESTAMP, null), ResponseField.forCustomType("useEndDate", "useEndDate", null, true, CustomType.TIMESTAMP, null), ResponseField.forBoolean("userTakeStatus", "userTakeStatus", null, true, null), ResponseField.forBoolean("userUsageStatus", "userUsageStatus", null, true, null))
            fun Mapper(): ResponseFieldMapper<Coupon> {
                return CouponListPageQueryCouponCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Coupon {
                // Eleven positional arguments follow RESPONSE_FIELDS index by index, so for
                // example index 4 (usageLimit) lands in the fifth constructor slot.
                return Coupon(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]), reader.readString(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]), reader.readCustomType<Timestamp>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField), reader.readCustomType<Timestamp>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField), reader.readBoolean(RESPONSE_FIELDS[9]), reader.readBoolean(RESPONSE_FIELDS[10]))
            }
        }
    }

    /**
     * The default "FeedContent" differs from the class name; parsed instances carry whatever
     * __typename the server returns.
     */
    data class Content(val __typename: String = "FeedContent", val uuid: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), this@Content.__typename)
                    writer.writeString(RESPONSE_FIELDS.get(1), this@Content.uuid)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("uuid", "uuid", null, true, null))
            fun Mapper(): ResponseFieldMapper<Content> {
                return CouponListPageQueryContentCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Content {
                // As in the other types, a missing __typename fails through !!, while a missing
                // uuid simply becomes null.
                return Content(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }
        }
    }
}
