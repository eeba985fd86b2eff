/*
 * Defines one GraphQL query operation: it carries the shop, layout and template inputs plus two
 * optional target inputs, and turns them into a variables map and a request body. The response is
 * turned back into typed objects. The parse overloads all end in SimpleOperationResponseParser,
 * which reads the response with the mapper from responseFieldMapper(). That mapper fills Data,
 * whose list field is read element by element into LayoutTemplate through the companion invoke
 * functions. Each nested class keeps its own RESPONSE_FIELDS array, and the marshallers and
 * readers address its entries by index.
 */
package com.torlanix.graphql.api

import okio.Buffer
import okio.BufferedSource
import okio.ByteString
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
import com.apollographql.apollo.api.internal.ResponseWriter
import java.io.IOException

/**
 * targetType and targetId default to Input(null, false), meaning not defined, so a query
 * built from only the three required inputs sends no optional keys at all.
 */
data class GetLayoutTemplateQuery(
    val shopId: Int,
    val layoutCode: String,
    val templateCode: String,
    val targetType: Input<String> = Input.absent(),
    val targetId: Input<String> = Input.absent()
) : Query<GetLayoutTemplateQuery.Data, GetLayoutTemplateQuery.Data, Operation.Variables> {
    /**
     * Built once per query instance and excluded from Java serialization; since it is not a
     * constructor property, it plays no part in the data class equals, hashCode or copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Hands the enclosing query, not this Variables object, to the closure, so the
            // marshaller reads the query's current inputs.
            return GetLayoutTemplateQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetLayoutTemplateQuery)
        }

        // Optional inputs are only sent when they were explicitly defined
        override fun valueMap() = LinkedHashMap<String, Any?>().apply {
            // The three required values are put on every call, and LinkedHashMap keeps them first
            // and in this order.
            put("shopId", this@GetLayoutTemplateQuery.shopId)
            put("layoutCode", this@GetLayoutTemplateQuery.layoutCode)
            put("templateCode", this@GetLayoutTemplateQuery.templateCode)
            val targetType: Input<String> = this@GetLayoutTemplateQuery.targetType
            // Input.absent() has defined false, so the key is left out; an Input whose defined is
            // true but whose value is null still puts "targetType" with a null value.
            if (targetType.defined) {
                put("targetType", targetType.value)
            }
            val targetId: Input<String> = this@GetLayoutTemplateQuery.targetId
            if (targetId.defined) {
                put("targetId", targetId.value)
            }
        }
    }

    /**
     * Data is also the wrapped result type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Returns the same literal as OPERATION_ID, so a change to one has to be made to the other.
     */
    override fun operationId() = "39f88592652a9c7e2b5610ef00ba18d7154845489ec99f4162a49c1b2abc44bd"

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Creates a new mapper on each call; parse reaches it through SimpleOperationResponseParser.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetLayoutTemplateQueryResponseFieldMapperInlinedInvokeClosure()

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every other parse overload ends here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh Buffer so the ByteString input can go through the
     * BufferedSource path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().apply { write(byteString) }, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
        autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Like the no-argument overload, it fixes autoPersistQueries to false and withQueryDocument to
     * true, so the full query text is always included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Both the list and its elements may be null, matching the optional list field declared in
     * RESPONSE_FIELDS.
     */
    data class Data(
        val layoutTemplate: List<LayoutTemplate?>?
    ) : Operation.Data {
        // Writes the list under field 0; the closure decides how each LayoutTemplate element is
        // written.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter -> writer.writeList(Data.RESPONSE_FIELDS.get(0), this@Data.layoutTemplate, GetLayoutTemplateQueryDataMarshallerClosure1x1) }

        companion object {
            /**
             * Each argument is a variable reference by name, so these names must match the keys
             * written by valueMap() and the variable names in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("layoutTemplate", "layoutTemplate",
                mapOf(
                    Pair("shopId", mapOf(Pair("kind", "Variable"), Pair("variableName", "shopId"))),
                    Pair("layoutCode", mapOf(Pair("kind", "Variable"), Pair("variableName", "layoutCode"))),
                    Pair("templateCode", mapOf(Pair("kind", "Variable"), Pair("variableName",
                        "templateCode"))),
                    Pair("targetType", mapOf(Pair("kind", "Variable"), Pair("variableName", "targetType"))),
                    Pair("targetId",
                        mapOf(Pair("kind", "Variable"), Pair("variableName", "targetId")))
                ), true, emptyList()))

            fun Mapper(): ResponseFieldMapper<Data> = GetLayoutTemplateQueryDataCompanionMapperInlinedInvokeClosure()

            /**
             * Reads field 0 as a list and uses the closure to build each element.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                layoutTemplate = reader.readList(Data.RESPONSE_FIELDS.get(0), GetLayoutTemplateQueryDataCompanionInvokeLayoutTemplateClosure1x1))
        }
    }

    /**
     * The __typename default only applies when a LayoutTemplate is built by hand; invoke always
     * takes it from the response.
     */
    data class LayoutTemplate(
        val __typename: String = "LayoutTemplateData",
        val title: String?,
        val slaveTitle: String?,
        val salePageId: String?,
        val link: String?,
        val price: Double?,
        val suggestPrice: Double?,
        val displayDef: String?,
        val order: Int?,
        val act: String?,
        val color: String?,
        val picHeight: Int?,
        val picWidth: Int?
    ) {
        /**
         * Each writer call must use the index whose ResponseField has the same type: 5 and 6 are
         * doubles, 8, 11 and 12 are ints, and the rest are strings.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(LayoutTemplate.RESPONSE_FIELDS.get(0), this@LayoutTemplate.__typename)
            writer.writeString(LayoutTemplate.RESPONSE_FIELDS.get(1), this@LayoutTemplate.title)
            writer.writeString(LayoutTemplate.RESPONSE_FIELDS.get(2), this@LayoutTemplate.slaveTitle)
            writer.writeString(LayoutTemplate.RESPONSE_FIELDS.get(3), this@LayoutTemplate.salePageId)
            writer.writeString(LayoutTemplate.RESPONSE_FIELDS.get(4), this@LayoutTemplate.link)
            writer.writeDouble(LayoutTemplate.RESPONSE_FIELDS.get(5), this@LayoutTemplate.price)
            writer.writeDouble(LayoutTemplate.RESPONSE_FIELDS.get(6), this@LayoutTemplate.suggestPrice)
            writer.writeString(LayoutTemplate.RESPONSE_FIELDS.get(7), this@LayoutTemplate.displayDef)
            writer.writeInt(LayoutTemplate.RESPONSE_FIELDS.get(8), this@LayoutTemplate.order)
            writer.writeString(LayoutTemplate.RESPONSE_FIELDS.get(9), this@LayoutTemplate.act)
            writer.writeString(LayoutTemplate.RESPONSE_FIELDS.get(10), this@LayoutTemplate.color)
            writer.writeInt(LayoutTemplate.RESPONSE_FIELDS.get(11), this@LayoutTemplate.picHeight)
            writer.writeInt(LayoutTemplate.RESPONSE_FIELDS.get(12), this@LayoutTemplate.picWidth)
        }

        companion object {
            /**
             * Only __typename is declared non-optional (false); the twelve other fields are
             * optional (true), matching the nullable properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title",
                "title", null, true, null), ResponseField.forString("slaveTitle", "slaveTitle", null, true, null), ResponseField.forString("salePageId", "salePageId", null, true, null),
                ResponseField.forString("link", "link", null, true, null), ResponseField.forDouble("price", "price", null, true, null), ResponseField.forDouble("suggestPrice", "suggestPrice",
                    null, true, null), ResponseField.forString("displayDef", "displayDef", null, true, null), ResponseField.forInt("order", "order", null, true, null),
                ResponseField.forString("act", "act", null, true, null), ResponseField.forString("color", "color", null, true, null), ResponseField.forInt("picHeight", "picHeight", null, true,
                    null), ResponseField.forInt("picWidth", "picWidth", null, true, null))

            fun Mapper(): ResponseFieldMapper<LayoutTemplate> = GetLayoutTemplateQueryLayoutTemplateCompanionMapperInlinedInvokeClosure()

            /**
             * The !! on __typename throws if the response leaves it null; every other field stays
             * nullable and is passed through as read.
             */
            operator fun invoke(reader: ResponseReader): LayoutTemplate = GetLayoutTemplateQuery.LayoutTemplate(__typename =
            reader.readString(LayoutTemplate.RESPONSE_FIELDS.get(0))!!, title = reader.readString(LayoutTemplate.RESPONSE_FIELDS.get(1)), slaveTitle = reader.readString(LayoutTemplate.RESPONSE_FIELDS.get(2)), salePageId = reader.readString(LayoutTemplate.RESPONSE_FIELDS.get(3)), link = reader.readString(LayoutTemplate.RESPONSE_FIELDS.get(4)), price = reader.readDouble(LayoutTemplate.RESPONSE_FIELDS.get(5)), suggestPrice = reader.readDouble(LayoutTemplate.RESPONSE_FIELDS.get(6)), displayDef = reader.readString(LayoutTemplate.RESPONSE_FIELDS.get(7)), order = reader.readInt(LayoutTemplate.RESPONSE_FIELDS.get(8)), act = reader.readString(LayoutTemplate.RESPONSE_FIELDS.get(9)), color = reader.readString(LayoutTemplate.RESPONSE_FIELDS.get(10)), picHeight = reader.readInt(LayoutTemplate.RESPONSE_FIELDS.get(11)), picWidth = reader.readInt(LayoutTemplate.RESPONSE_FIELDS.get(12)))
        }
    }

    companion object {
        const val OPERATION_ID = "39f88592652a9c7e2b5610ef00ba18d7154845489ec99f4162a49c1b2abc44bd"

        /**
         * The \$ escapes keep Kotlin from treating the variable names as string templates, and the
         * minifier removes the layout whitespace. The selection order matches the LayoutTemplate
         * RESPONSE_FIELDS order, and only the three variables marked ! are required.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetLayoutTemplate(\$shopId: Int!, \$layoutCode: String!, \$templateCode: String!, \$targetType: String, " +
            "\$targetId: String) {\n" + "  layoutTemplate(shopId: \$shopId, layoutCode: \$layoutCode, templateCode: \$templateCode, targetType:\$targetType," +
            " targetId:\$targetId) {\n" + "    __typename\n" + "    title\n" + "    slaveTitle\n" + "    salePageId\n" + "    link\n" + "    price\n" +
            "    suggestPrice\n" + "    displayDef\n" + "    order\n" + "    act\n" + "    color\n" + "    picHeight\n" + "    picWidth\n" + "  }\n" + "}")

        /**
         * The returned name must match the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "GetLayoutTemplate"
        }
    }
}
