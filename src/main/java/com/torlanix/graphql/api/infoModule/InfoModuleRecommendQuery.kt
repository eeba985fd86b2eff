/*
 * Defines a GraphQL query that fetches the editor-pick list for one shop id through the Apollo
 * API. The outer class holds the query text, its id, its name and its variables, and hands request
 * building and response parsing to Apollo helpers that call back into variables() and
 * responseFieldMapper(). Parsing runs from responseFieldMapper into Data.invoke, which reads the
 * list and passes each object to EditorPickList.invoke. The marshaller methods walk the same
 * RESPONSE_FIELDS arrays by index to write data back out, so each array's order must match every
 * read and write that indexes it.
 */
package com.torlanix.graphql.api.infoModule

import com.torlanix.graphql.api.type.InfoModuleType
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException

data class InfoModuleRecommendQuery(val shopId: Int) : Query<InfoModuleRecommendQuery.Data,
		InfoModuleRecommendQuery.Data, Operation.Variables> {
	@Transient private val variables: Operation.Variables = object : Operation.Variables() {
		// Writes the shopId variable into the request.
		override fun marshaller(): InputFieldMarshaller = InfoModuleRecommendQueryVariablesMarshallerInlinedInvokeClosure1x1(
				this@InfoModuleRecommendQuery)

		// The map is a LinkedHashMap, so keys keep their insertion order. Its single key shopId
		// must match $shopId in QUERY_DOCUMENT and the variableName used in Data's field
		// arguments.
		override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
			put("shopId", this@InfoModuleRecommendQuery.shopId) }
	}

	/**
	 * Per the parameter names in the three-argument overload, this passes autoPersistQueries false
	 * and withQueryDocument true, so the full query text is sent, with the default scalar
	 * adapters.
	 */
	override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Data is both the response type and the wrapped type, so the value is returned unchanged,
	 * null included.
	 */
	override fun wrapData(data: Data?) = data

	override fun operationId() = OPERATION_ID

	override fun queryDocument() = QUERY_DOCUMENT

	override fun name() = OPERATION_NAME

	override fun variables() = variables

	/**
	 * Entry point for reading a response: each call builds a mapper that hands the reader to
	 * Data.invoke.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().apply { write(byteString) },
			scalarTypeAdapters)

	data class EditorPickList(
			val __typename: String = "EditorPickResult",
			val pubContentId: Int?,
			val type: InfoModuleType?,
			val title: String?,
			val subTitle: String?,
			val uuid: String?,
			val coverImageUrl: String?,
			val firmUrl: String?,
			val publishedDate: String?
	) {
		// Writes the fields in RESPONSE_FIELDS order. The enum is written as its rawValue, so a
		// null type writes null.
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], pubContentId)
			writer.writeString(RESPONSE_FIELDS[2], type?.rawValue)
			writer.writeString(RESPONSE_FIELDS[3], title)
			writer.writeString(RESPONSE_FIELDS[4], subTitle)
			writer.writeString(RESPONSE_FIELDS[5], uuid)
			writer.writeString(RESPONSE_FIELDS[6], coverImageUrl)
			writer.writeString(RESPONSE_FIELDS[7], firmUrl)
			writer.writeString(RESPONSE_FIELDS[8], publishedDate)
		}

		companion object {
			/**
			 * The fourth argument is nullability: only __typename is non-null, and all eight other
			 * fields accept null.
			 */
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("pubContentId", "pubContentId", null, true, null),
					ResponseField.forEnum("type", "type", null, true, null),
					ResponseField.forString("title", "title", null, true, null),
					ResponseField.forString("subTitle", "subTitle", null, true, null),
					ResponseField.forString("uuid", "uuid", null, true, null),
					ResponseField.forString("coverImageUrl", "coverImageUrl", null, true, null),
					ResponseField.forString("firmUrl", "firmUrl", null, true, null),
					ResponseField.forString("publishedDate", "publishedDate", null, true, null))

			/**
			 * The !! on __typename throws if the response omits it. A type string is mapped
			 * through InfoModuleType.safeValueOf, and a null string yields a null type without
			 * calling it.
			 */
			operator fun invoke(reader: ResponseReader): EditorPickList = EditorPickList(reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readInt(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2])?.let {
						value -> InfoModuleType.safeValueOf(value) }, reader.readString(RESPONSE_FIELDS[3]),
					reader.readString(RESPONSE_FIELDS[4]), reader.readString(RESPONSE_FIELDS[5]),
					reader.readString(RESPONSE_FIELDS[6]), reader.readString(RESPONSE_FIELDS[7]),
					reader.readString(RESPONSE_FIELDS[8]))

			fun Mapper(): ResponseFieldMapper<EditorPickList> = ResponseFieldMapper { responseReader -> Companion.invoke(responseReader) }
		}
	}

	data class Data(val editorPickList: List<EditorPickList?>?) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			// A null list writes no items. Inside the list, a null element is passed to
			// writeObject as null.
			writer -> writer.writeList(RESPONSE_FIELDS[0], editorPickList) {
				value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		}

		companion object {
			// editorPickList takes its shopId argument from the query variable.
			private val RESPONSE_FIELDS = arrayOf(ResponseField.forList("editorPickList", "editorPickList",
					mapOf<String,Any>("shopId" to mapOf<String,Any>("kind" to "Variable", "variableName" to "shopId")),
					true, null))

			/**
			 * Each list element is read as an object by EditorPickList.invoke. The result can hold
			 * null elements or be null as a whole, matching List<EditorPickList?>?.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(reader.readList(RESPONSE_FIELDS[0]) {
				listItemReader -> listItemReader.readObject { reader -> EditorPickList.invoke(reader) } })

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Companion.invoke(responseReader) }
		}
	}

	companion object {
		/**
		 * A fixed identifier returned by operationId(). Nothing here derives it from
		 * QUERY_DOCUMENT at runtime, so a change to one does not update the other.
		 */
		const val OPERATION_ID = "e6b9f8acd738a64cb3df2260d50158617b7f4edc5a50b70d50feb7747a1e4f0f"

		/**
		 * The \$ escapes stop Kotlin string templates from treating $shopId as interpolation. The
		 * minifier then removes the newlines and indentation from the text.
		 */
		val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query InfoModuleRecommend(\$shopId: Int!) {\n  editorPickList(shopId: \$shopId) {\n    __typename\n    pubContentId\n    type\n    title\n    subTitle\n    uuid\n    coverImageUrl\n    firmUrl\n    publishedDate\n  }\n}")

		/**
		 * The name must match the operation name written in QUERY_DOCUMENT, which is
		 * InfoModuleRecommend.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "InfoModuleRecommend"
		}
	}
}
