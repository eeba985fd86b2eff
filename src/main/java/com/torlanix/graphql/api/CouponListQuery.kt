/*
 * Builds a GraphQL query for a shop's coupon list, filtered by shop id and type, and reads the
 * JSON reply back into nested Kotlin data classes. On the way out, the query object hands its
 * minified document, id and two variables to Apollo's request body composer. On the way back, the
 * parse methods give the bytes to SimpleOperationResponseParser, which starts from the root mapper
 * and descends through Data, CouponList, Feed and Coupon. Each of those classes keeps a private
 * RESPONSE_FIELDS array, and its reader (invoke) and marshaller both address fields by the same
 * index order. The variables map is rebuilt from the constructor properties on every valueMap
 * call.
 */
package com.torlanix.graphql.api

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
import java.io.IOException
import app.time.Timestamp

data class CouponListQuery(
    val shopId: Int,
    val type: String,
) : Query<CouponListQuery.Data, CouponListQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data serves as both the raw and the wrapped type parameter, so the parsed value is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns a fresh mapper for the root Data object on each call, and parsing starts from that
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return CouponListQueryResponseFieldMapperInlinedInvokeClosure()
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text
     * always goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * The default adapters are enough for the variables, because shopId and type are plain Int and
     * String.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in an in-memory okio Buffer so that the BufferedSource overload does the
     * actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val source = Buffer()
        source.write(byteString)
        return parse(source, scalarTypeAdapters)
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Both feed and its items are nullable, so a missing list and null entries inside it are both
     * kept as null.
     */
    data class CouponList(
        val __typename: String = "CouponList",
        val feed: List<Feed?>?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeList(RESPONSE_FIELDS[1], feed, CouponListQueryCouponListMarshallerClosure1x1)
                }
            }
        }

        companion object {
            /**
             * Index 0 is the required __typename and index 1 is the optional feed list; invoke and
             * marshaller read these by position, so any reordering must change both.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("feed", "feed", emptyMap(), true, emptyList())
            )

            /**
             * The !! throws if the reply lacks __typename, which matches its declaration as
             * non-optional; feed may come back null.
             */
            operator fun invoke(reader: ResponseReader): CouponList {
                return CouponList(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1], CouponListQueryCouponListCompanionInvokeFeedClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<CouponList> {
                return CouponListQueryCouponListCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class Data(
        val couponList: CouponList?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When couponList is null, a null marshaller is written for the field instead
                    // of a nested object.
                    writer.writeObject(RESPONSE_FIELDS[0], couponList?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The arguments refer to the operation variables shopId and type rather than to
             * literal values, mirroring couponList(shopId: $shopId, type: $type) in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("couponList",
                    "couponList",
                    mapOf(
                        "shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),
                        "type" to mapOf("kind" to "Variable", "variableName" to "type")
                    ),
                    true,
                    emptyList()
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0], CouponListQueryDataCompanionInvokeCouponListClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return CouponListQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class Feed(
        val __typename: String = "Feed",
        val coupon: Coupon?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], coupon?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("coupon", "coupon", emptyMap(), true, emptyList())
            )

            /**
             * As in CouponList, a missing __typename throws at the !!, while a null coupon is
             * allowed.
             */
            operator fun invoke(reader: ResponseReader): Feed {
                return Feed(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1], CouponListQueryFeedCompanionInvokeCouponClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<Feed> {
                return CouponListQueryFeedCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Every field except __typename is nullable, so a coupon with only its type name still parses.
     */
    data class Coupon(
        val __typename: String = "Coupon",
        val id: String?,
        val useStartDate: Timestamp?,
        val useEndDate: Timestamp?,
        val kind: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], id)
                    // The casts hold only because entries 2 and 3 are built with forCustomType;
                    // moving another field into those slots would fail with ClassCastException.
                    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, useStartDate)
                    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, useEndDate)
                    writer.writeString(RESPONSE_FIELDS[4], kind)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forCustomType("useStartDate", "useStartDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("useEndDate", "useEndDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("kind", "kind", null, true, null)
            )

            /**
             * Timestamp values come from whatever adapter the ScalarTypeAdapters passed to parse
             * registers for CustomType.TIMESTAMP.
             */
            operator fun invoke(reader: ResponseReader): Coupon {
                return Coupon(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readCustomType<Timestamp>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
                    reader.readCustomType<Timestamp>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                    reader.readString(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<Coupon> {
                return CouponListQueryCouponCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Because this property is declared in the class body, it stays out of the data class's
     * equals, hashCode and copy, and valueMap reads the current shopId and type each time.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The map's values are typed Any because both variables are non-nullable, and the keys
            // must match the $shopId and $type names in QUERY_DOCUMENT.
            val data = mutableMapOf<String, Any>()
            data["shopId"] = shopId
            data["type"] = type
            return data
        }

        // The marshaller receives the enclosing query so that it writes the same two values that
        // valueMap reports.
        override fun marshaller(): InputFieldMarshaller =
            CouponListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@CouponListQuery)
    }

    companion object {
        const val OPERATION_ID: String = "722b3daa6a7eddc4920726c8adf9ded8a5a043f964d24dc190fd37a5fc6fbd14"

        /**
         * The \$ escapes stop Kotlin from treating $shopId and $type as string templates, and
         * minify strips the layout whitespace once when the companion object is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query CouponList(\$shopId: Int!, \$type: String!) {\n" +
                "  couponList(shopId: \$shopId, type: \$type) {\n" +
                "    __typename\n" +
                "    feed {\n" +
                "      __typename\n" +
                "      coupon {\n" +
                "        __typename\n" +
                "        id\n" +
                "        useStartDate\n" +
                "        useEndDate\n" +
                "        kind\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * The name "CouponList" matches the operation name declared at the head of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CouponList"
        }
    }
}
