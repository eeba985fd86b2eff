package com.torlanix.graphql.api.infoModule

import com.torlanix.graphql.api.type.InfoModuleType
import okio.e_2
import okio.i_2
import com.apollographql.apollo.api.m_2
import com.apollographql.apollo.api.n_2
import com.apollographql.apollo.api.o_2
import com.apollographql.apollo.api.p_2
import com.apollographql.apollo.api.q_2
import com.apollographql.apollo.api.s_2
import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.internal.u_2
import java.io.IOException

data class InfoModuleRecommendQuery(val shopId: Int) : o_2<InfoModuleRecommendQuery.Data,
		InfoModuleRecommendQuery.Data, m_2.b_2> {
	@Transient private val variables: m_2.b_2 = object : m_2.b_2() {
		// Writes the shopId variable into the request.
		override fun marshaller(): f_2 = InfoModuleRecommendQueryVariablesMarshallerInlinedInvokeClosure1x1(
				this@InfoModuleRecommendQuery)

		// LinkedHashMap keeps insertion order, so the variables are always listed in a stable
		// order.
		override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
			put("shopId", this@InfoModuleRecommendQuery.shopId) }
	}

	/**
	 * Uses the default scalar adapters, with the query document included and no persisted-query
	 * hash.
	 */
	fun composeRequestBody() = h_2.a(this, false, true, s_2.c_4)

	override fun composeRequestBody(scalarTypeAdapters: s_2) = h_2.a(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
			scalarTypeAdapters: s_2) = h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Data is already the result type, so no wrapping is needed.
	 */
	override fun wrapData(data: Data) = data

	override fun operationId() = OPERATION_ID

	override fun queryDocument() = QUERY_DOCUMENT

	override fun name() = OPERATION_NAME

	override fun variables() = variables

	override fun responseFieldMapper(): h.m_2<Data> = h.m_2 { responseReader -> Data.invoke(responseReader) }

	@Throws(IOException::class)
	fun parse(source: el.h_2): p_2<Data> = parse(source, s_2.c_4)

	@Throws(IOException::class)
	fun parse(source: el.h_2, scalarTypeAdapters: s_2): p_2<Data> = u_2.a(source, this, scalarTypeAdapters)

	@Throws(IOException::class)
	fun parse(byteString: i_2): p_2<Data> = parse(byteString, s_2.c_4)

	@Throws(IOException::class)
	fun parse(byteString: i_2, scalarTypeAdapters: s_2): p_2<Data> = parse(e_2().apply { S(byteString) },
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
		fun marshaller(): h.n_2 = h.n_2 {
			writer ->
			writer.g(RESPONSE_FIELDS[0], __typename)
			writer.h(RESPONSE_FIELDS[1], pubContentId)
			writer.g(RESPONSE_FIELDS[2], type?.rawValue)
			writer.g(RESPONSE_FIELDS[3], title)
			writer.g(RESPONSE_FIELDS[4], subTitle)
			writer.g(RESPONSE_FIELDS[5], uuid)
			writer.g(RESPONSE_FIELDS[6], coverImageUrl)
			writer.g(RESPONSE_FIELDS[7], firmUrl)
			writer.g(RESPONSE_FIELDS[8], publishedDate)
		}

		companion object {
			/**
			 * The order of this array is the order marshaller writes and invoke reads; index i in
			 * both must name the same field.
			 */
			private val RESPONSE_FIELDS = arrayOf(q_2.i("__typename", "__typename", null, false, null),
					q_2.f("pubContentId", "pubContentId", null, true, null),
					q_2.d("type", "type", null, true, null),
					q_2.i("title", "title", null, true, null),
					q_2.i("subTitle", "subTitle", null, true, null),
					q_2.i("uuid", "uuid", null, true, null),
					q_2.i("coverImageUrl", "coverImageUrl", null, true, null),
					q_2.i("firmUrl", "firmUrl", null, true, null),
					q_2.i("publishedDate", "publishedDate", null, true, null))

			/**
			 * __typename is declared non-nullable, so a response missing it fails here with a
			 * null-pointer error; every other field may be null.
			 */
			operator fun invoke(reader: h.p_2): EditorPickList = EditorPickList(reader.e(RESPONSE_FIELDS[0])!!,
					reader.c(RESPONSE_FIELDS[1]), reader.e(RESPONSE_FIELDS[2])?.let {
						// An unknown type string still goes through safeValueOf, so a new
						// server-side type need not fail the parse; a missing type stays null.
						value -> InfoModuleType.safeValueOf(value) }, reader.e(RESPONSE_FIELDS[3]),
					reader.e(RESPONSE_FIELDS[4]), reader.e(RESPONSE_FIELDS[5]),
					reader.e(RESPONSE_FIELDS[6]), reader.e(RESPONSE_FIELDS[7]),
					reader.e(RESPONSE_FIELDS[8]))

			fun Mapper(): h.m_2<EditorPickList> = h.m_2 { responseReader -> Companion.invoke(responseReader) }
		}
	}

	data class Data(val editorPickList: List<EditorPickList?>?) : m_2.a_2 {
		override fun marshaller(): h.n_2 = h.n_2 {
			// The list itself may be null, and so may each item; a null item is written as a null
			// entry, not skipped.
			writer -> writer.c(RESPONSE_FIELDS[0], editorPickList) {
				value, listItemWriter -> value?.forEach { listItemWriter.c(it?.marshaller()) } }
		}

		companion object {
			// editorPickList takes its shopId argument from the query variable.
			private val RESPONSE_FIELDS = arrayOf(q_2(q_2.d_2.LIST, "editorPickList", "editorPickList",
					mapOf<String,Any>("shopId" to mapOf<String,Any>("kind" to "Variable", "variableName" to "shopId")),
					true, listOf()))

			operator fun invoke(reader: h.p_2): Data = Data(reader.b(RESPONSE_FIELDS[0]) {
				// Each list element is read as a nested object and mapped to EditorPickList.
				listItemReader -> listItemReader.b { reader -> EditorPickList.invoke(reader) } })

			fun Mapper(): h.m_2<Data> = h.m_2 { responseReader -> Companion.invoke(responseReader) }
		}
	}

	companion object {
		/**
		 * OPERATION_ID identifies this exact query text; if QUERY_DOCUMENT changes, it has to be
		 * regenerated to match.
		 */
		const val OPERATION_ID = "e6b9f8acd738a64cb3df2260d50158617b7f4edc5a50b70d50feb7747a1e4f0f"

		val QUERY_DOCUMENT = k_2
				.a("query InfoModuleRecommend(\$shopId: Int!) {\n  editorPickList(shopId: \$shopId) {\n    __typename\n    pubContentId\n    type\n    title\n    subTitle\n    uuid\n    coverImageUrl\n    firmUrl\n    publishedDate\n  }\n}")

		val OPERATION_NAME: n_2 = object : n_2 {
			override fun name(): String = "InfoModuleRecommend"
		}
	}
}
