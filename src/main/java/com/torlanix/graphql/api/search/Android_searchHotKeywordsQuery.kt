/*
 * Defines a GraphQL query for the hot search keywords of one shop, with an optional cap on how
 * many keywords come back. The constructor fields become the request variables, and the request
 * body is built from them together with the minified query document or the operation id. A
 * response is parsed through the field mapper into a Data → Search → HotKeyword tree. Each nested
 * type reads its fields by index into its own RESPONSE_FIELDS array, and its marshaller writes
 * them back in the same order.
 */
package com.torlanix.graphql.api.search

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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class Android_searchHotKeywordsQuery(
	val shopId: Int,
	val maxCount: Input<Int> = Input.absent()
) : Query<Android_searchHotKeywordsQuery.Data, Android_searchHotKeywordsQuery.Data, Operation.Variables> {

	/**
	 * Marked transient, so Java serialization skips this object and the variables are not written
	 * alongside the query's own fields.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			// Insertion order is kept, so shopId always comes first in the serialized variables.
			var result = LinkedHashMap<String, Any?>()
			result["shopId"] = this@Android_searchHotKeywordsQuery.shopId
			// An absent maxCount leaves the key out entirely, so the server uses its own default.
			// For example, Android_searchHotKeywordsQuery(5) gives {shopId=5}, while a maxCount
			// defined as 10 gives {shopId=5, maxCount=10}. A value that is defined but null is
			// still written as null.
			if (this@Android_searchHotKeywordsQuery.maxCount.defined) result["maxCount"] = this@Android_searchHotKeywordsQuery.maxCount.value
			return result
		}

		override fun marshaller(): InputFieldMarshaller =
			AndroidSearchHotKeywordsQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_searchHotKeywordsQuery)
	}

	override fun operationId(): String = OPERATION_ID

	@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return AndroidSearchHotKeywordsQueryResponseFieldMapperInlinedInvokeClosure()
	}

	override fun variables(): Operation.Variables = variables

	@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
	override fun name(): OperationName = OPERATION_NAME

	@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") override fun wrapData(data: Data?): Data? =
		data

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Sends the full query document without the automatic persisted-query flag.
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

	data class Data(
		val search: Search?
	) : Operation.Data {

		// If search is null, a null object is written for the field.
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { it.writeObject(RESPONSE_FIELDS[0], search?.marshaller()) }

		companion object {
			/**
			 * The fourth argument, true, marks search as optional, so a missing or null value is
			 * allowed.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject("search", "search", null, true, null)
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }

			fun invoke(reader: ResponseReader): Data {
				// readObject gives null when the response has no search object, which is why
				// Data.search is nullable.
				val search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { Search.invoke(it) }
				return Data(search)
			}
		}
	}

	data class Search(
		val __typename: String = "SearchModule",
		val hotKeyword: HotKeyword
	) {

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			it.writeObject(RESPONSE_FIELDS[1], hotKeyword.marshaller())
		}

		companion object {
			/**
			 * Both marshaller and invoke use these entries by index, so their order must stay as
			 * it is.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject(
					"hotKeyword",
					"hotKeyword",
					mapOf(
						"shopId" to mapOf(
							"kind" to "Variable",
							"variableName" to "shopId"
						),
						"maxCount" to mapOf(
							"kind" to "Variable",
							"variableName" to "maxCount"
						)
					),
					false,
					null
				)
			)

			fun Mapper(): ResponseFieldMapper<Search> = AndroidSearchHotKeywordsQuerySearchCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: ResponseReader): Search {
				// The field is declared non-optional, so a missing __typename fails here with a
				// NullPointerException.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val hotKeyword = reader.readObject<HotKeyword>(
					RESPONSE_FIELDS[1],
					AndroidSearchHotKeywordsQuerySearchCompanionInvokeHotKeywordClosure1x1
				)!!
				return Search(__typename, hotKeyword)
			}
		}
	}

	data class HotKeyword(
		val __typename: String = "HotKeywordResponse",
		val keywords: List<String>
	) {

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
				it.writeString(RESPONSE_FIELDS[0], __typename)

				// The item writer writes each keyword as a string; a null list writes no items.
				it.writeList(RESPONSE_FIELDS[1], keywords) { list, listItemWriter ->
					list?.forEach { value -> listItemWriter.writeString(value) }
				}
			}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("keywords", "keywords", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<HotKeyword> = ResponseFieldMapper.invoke { invoke(it) }

			fun invoke(reader: ResponseReader): HotKeyword {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// The list and every element must be present, and a single null keyword makes the
				// parse throw.
				val keywords = reader.readList<String>(RESPONSE_FIELDS[1]) { it.readString() }!!
					.map { it!! }
				return HotKeyword(__typename, keywords)
			}
		}
	}

	companion object {
		const val OPERATION_ID = "cde485306a7ef4a1190d911e148a344bc8e1300a1c33adf8e52437b2cf650573"

		/**
		 * Minified once, when the class is initialised. In the document, shopId is a required Int
		 * and maxCount is nullable.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query android_searchHotKeywords(${'$'}shopId: Int!, ${'$'}maxCount: Int) {
			  search {
			    __typename
			    hotKeyword(shopId: ${'$'}shopId, maxCount: ${'$'}maxCount) {
			      __typename
			      keywords
			    }
			  }
			}
			""".trimIndent()
		)

		/**
		 * Returns the same name that the query document declares.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "android_searchHotKeywords"
			}
		}
	}
}
