/*
 * Defines a GraphQL query that sends one integer shop id and reads back a nullable list of groups,
 * each holding a nullable list of records with an id, two type strings, a percent, a price and
 * start and end timestamps. The outer class supplies the operation id, the minified query text,
 * the operation name and the variables. The composeRequestBody overloads delegate to
 * OperationRequestBodyComposer, and every parse overload ends in SimpleOperationResponseParser.
 * Data, ShopCyteRoList and CyteRoList each keep a RESPONSE_FIELDS array. Their invoke reads fields
 * by index and their marshaller writes them by the same index, so both must stay in step with the
 * array and with QUERY_DOCUMENT.
 */
package com.torlanix.graphql.api

import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.torlanix.graphql.api.type.CustomType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import app.time.Timestamp

/**
 * shopId is the only constructor property, so data-class equality, hashCode and copy depend on it
 * alone; the variables object declared in the body takes no part in them.
 */
data class CyteRoListQuery(val shopId: Int) :
    Query<CyteRoListQuery.Data, CyteRoListQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The key must match $shopId in QUERY_DOCUMENT and the variableName in Data's
            // RESPONSE_FIELDS. For example, CyteRoListQuery(42) yields the map {"shopId": 42}.
            val result = mutableMapOf<String, Any?>()
            result["shopId"] = shopId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The marshaller is given the enclosing query instance rather than this Variables
            // object.
            return CyteRoListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@CyteRoListQuery)
        }
    }

    /**
     * Returns the fixed hash string from the companion unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is used as both the raw and the wrapped type, so wrapping returns its argument as is,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        CyteRoListQueryResponseFieldMapperInlinedInvokeClosure()

    override fun composeRequestBody(autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // All three flags and the adapters are passed through untouched; the shorter overloads
        // below only fill in defaults.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Defaults to no automatic persisted queries and to including the full query document.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Uses ScalarTypeAdapters.DEFAULT, so custom adapters registered elsewhere are not applied
        // to this request body.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Parsing chains from ByteString to Buffer to BufferedSource, then to the parser with the
        // chosen adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
        // parsing.
        val source = Buffer()
        source.write(byteString)
        return parse(source, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every parse path ends here, and any IOException raised while reading propagates to the
        // caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * shopCyteRoList is nullable, and so is each element, because the field is declared optional.
     */
    data class Data(val shopCyteRoList: List<ShopCyteRoList?>?) : Operation.Data {
        /**
         * Writes Data back out in response form, using the same field definition that invoke reads
         * from.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // RESPONSE_FIELDS[0] must stay the shopCyteRoList field, since invoke reads
                    // the same index.
                    writer.writeList(RESPONSE_FIELDS[0], shopCyteRoList,
                        CyteRoListQueryDataMarshallerClosure1x1)
                }
            }
        }

        companion object {
            // The shopId argument is bound to the query's $shopId variable.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("shopCyteRoList",
                    "shopCyteRoList",
                    mapOf(
                        "shopId" to mapOf("kind" to "Variable",
                            "variableName" to "shopId")
                    ),
                    true,
                    emptyList()
                )
            )

            /**
             * readList returns null when the field is null. Each element is handed to the given
             * closure, so elements can also be null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    shopCyteRoList = reader.readList(RESPONSE_FIELDS[0],
                        CyteRoListQueryDataCompanionInvokeShopCyteRoListClosure1x1)
                )
            }

            /**
             * Adapts invoke to the ResponseFieldMapper interface so that a reader can build a
             * Data.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    data class ShopCyteRoList(
        val __typename: String = "ShopCyteRoList",
        val cyteRoList: List<CyteRoList?>?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Write order and indices mirror RESPONSE_FIELDS: 0 is __typename and 1 is
                    // cyteRoList.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeList(RESPONSE_FIELDS[1], cyteRoList,
                        CyteRoListQueryShopCyteRoListMarshallerClosure1x1)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forList("cyteRoList",
                    "cyteRoList",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )

            operator fun invoke(reader: ResponseReader): ShopCyteRoList {
                return ShopCyteRoList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    cyteRoList = reader.readList(RESPONSE_FIELDS[1],
                        CyteRoListQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCyteRoList> {
                // Returns a mapper object from a separate class instead of wrapping invoke inline
                // as Data.Mapper does.
                return CyteRoListQueryShopCyteRoListCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class CyteRoList(
        val __typename: String = "CyteRo",
        val id: Int?,
        val typeDef: String?,
        val discountTypeDef: String?,
        val discountPercent: Double?,
        val discountPrice: Double?,
        val startDateTime: Timestamp?,
        val endDateTime: Timestamp?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The eight writes follow RESPONSE_FIELDS order, from 0 for __typename to 7
                    // for endDateTime.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeInt(RESPONSE_FIELDS[1], id)
                    writer.writeString(RESPONSE_FIELDS[2], typeDef)
                    writer.writeString(RESPONSE_FIELDS[3], discountTypeDef)
                    writer.writeDouble(RESPONSE_FIELDS[4], discountPercent)
                    writer.writeDouble(RESPONSE_FIELDS[5], discountPrice)
                    // The array is typed as ResponseField, so the timestamp entries must be cast.
                    // If those entries were reordered, the cast would throw ClassCastException.
                    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, startDateTime)
                    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, endDateTime)
                }
            }
        }

        companion object {
            /**
             * Every field except __typename is declared optional, so only __typename is forced to
             * be non-null when read. Arguments and conditions are null here, whereas the other
             * arrays use empty collections.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "id",
                    "id",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "typeDef",
                    "typeDef",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "discountTypeDef",
                    "discountTypeDef",
                    null,
                    true,
                    null
                ),
                ResponseField.forDouble(
                    "discountPercent",
                    "discountPercent",
                    null,
                    true,
                    null
                ),
                ResponseField.forDouble(
                    "discountPrice",
                    "discountPrice",
                    null,
                    true,
                    null
                ),
                ResponseField.forCustomType(
                    "startDateTime",
                    "startDateTime",
                    null,
                    true,
                    CustomType.TIMESTAMP,
                    null
                ),
                ResponseField.forCustomType(
                    "endDateTime",
                    "endDateTime",
                    null,
                    true,
                    CustomType.TIMESTAMP,
                    null
                )
            )

            /**
             * Numbers arrive as Int or Double. Timestamps go through the adapter for
             * CustomType.TIMESTAMP and are cast to Timestamp?, so a null value stays null but a
             * value of any other type throws ClassCastException.
             */
            operator fun invoke(reader: ResponseReader): CyteRoList {
                return CyteRoList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1]),
                    typeDef = reader.readString(RESPONSE_FIELDS[2]),
                    discountTypeDef = reader.readString(RESPONSE_FIELDS[3]),
                    discountPercent = reader.readDouble(RESPONSE_FIELDS[4]),
                    discountPrice = reader.readDouble(RESPONSE_FIELDS[5]),
                    startDateTime = reader.readCustomType(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField) as Timestamp?,
                    endDateTime = reader.readCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField) as Timestamp?
                )
            }

            fun Mapper(): ResponseFieldMapper<CyteRoList> {
                // Like ShopCyteRoList.Mapper, this returns a mapper object defined in a separate
                // class.
                return CyteRoListQueryCyteRoListCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * This id is sent in place of the document when persisted queries are used, so it has to
         * correspond to QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String =
            "a7f068babfb08ad420ae7cc79f35c4ae8fa6d5a8ac743076848aeff4dd8f267d"

        /**
         * The document is minified once, when the companion initializes. The \$ escapes stop
         * Kotlin from treating $shopId as a string template. The field selection matches the
         * indices in the RESPONSE_FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query CyteRoList(\$shopId: Int!) {\n" +
                    "  shopCyteRoList(shopId: \$shopId) {\n" +
                    "    __typename\n" +
                    "    cyteRoList {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      typeDef\n" +
                    "      discountTypeDef\n" +
                    "      discountPercent\n" +
                    "      discountPrice\n" +
                    "      startDateTime\n" +
                    "      endDateTime\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * The name "CyteRoList" matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CyteRoList"
            }
        }
    }
}
