/*
 * Defines an Apollo GraphQL query that fetches the favorite list of one shop, with shopId as its
 * only variable. OperationRequestBodyComposer builds the request body from this object's minified
 * query document, operation id and variables marshaller. SimpleOperationResponseParser parses
 * responses and calls responseFieldMapper to build Data. Data reads a nullable list of Favorite
 * objects, and each Favorite reads its fields by index into its RESPONSE_FIELDS array, so the
 * indexes in the read and write calls must stay aligned with that array.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries with the same shopId are equal.
 */
data class FavoriteListQuery(
	val shopId: Int
) : Query<FavoriteListQuery.Data, FavoriteListQuery.Data, Operation.Variables> {

	override fun composeRequestBody(): ByteString {
		return composeRequestBody(ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		// Passes false for autoPersistQueries and true for withQueryDocument, so the full query
		// text is sent.
		return composeRequestBody(false, true, scalarTypeAdapters)
	}

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any> {
			// The key must match the $shopId variable declared in QUERY_DOCUMENT.
			return mutableMapOf<String, Any>( "shopId" to shopId )
		}

		override
		fun marshaller(): InputFieldMarshaller {
			// Writes the same single variable as valueMap, typed as Int to match the query's Int!
			// declaration.
			return InputFieldMarshaller { writer ->
				writer.writeInt("shopId", shopId)
			}
		}
	}

	override
	fun variables(): Operation.Variables {
		return variables
	}

	override
	/**
	 * Returns the data unchanged because the raw and wrapped data types are both Data.
	 */
	fun wrapData(data: Data?): Data? {
		return data
	}

	override
	fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper<Data> { reader -> Data.invoke(reader) }
	}

	override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		// Copies the bytes into an okio Buffer, which is a BufferedSource, so this overload reuses
		// the source-based parse.
		val buffer = Buffer()
		buffer.write(byteString)
		return this.parse(buffer, scalarTypeAdapters)
	}

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	companion object {

		/**
		 * Returned by operationId() and handed to the request composer through this operation.
		 */
		const val OPERATION_ID = "a035b693fcb5263d74c83dd62fdf2009eb12ba7918059b6ec3a2116014553dab"

		/**
		 * The backslash escapes stop Kotlin string templating, so "$shopId" reaches the GraphQL
		 * text. The selected fields must match Favorite.RESPONSE_FIELDS.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query FavoriteList(\$shopId: Int!) {\n" + 
				"  favorite(shopId: \$shopId) {\n" + 
				"    __typename\n" + 
				"    salePageId\n" + 
				"    title\n" + 
				"    picUrl\n" + 
				"    suggestPrice\n" + 
				"    price\n" + 
				"    shopId\n" + 
				"  }\n" + 
				"}")

		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "FavoriteList"
			}
		}
	}

	data class Data(
		val favorite: List<Favorite?>?
	) : Operation.Data {
		override
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeList(RESPONSE_FIELDS[0], favorite) { value, listItemWriter ->
					value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } }
			}
		}

		companion object {
			/**
			 * The argument map binds the field's shopId argument to the query variable of the same
			 * name. The true flag marks the list as optional.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( ResponseField.forList(
					"favorite",
					"favorite",
					mapOf(
					"shopId" to mapOf( 
					"kind" to "Variable",
					"variableName" to "shopId")
					),
					true,
					null
			))

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
				invoke(it)
			}
			operator fun invoke(reader: ResponseReader): Data {
				// readList yields null when the field is null, and each element is built by
				// Favorite.invoke.
				val favorite = reader.readList<Favorite>(RESPONSE_FIELDS[0]) { reader1 -> reader1.readObject<Favorite> { reader2 -> Favorite.invoke(reader2)} }
				return Data(
					favorite = favorite
				)
			}
		}
	}

	data class Favorite(
		val __typename: String = "FavoriteResult",
		val salePageId: Int?,
		val title: String?,
		val picUrl: String?,
		val suggestPrice: Double?,
		val price: Double?,
		val shopId: Int?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeInt(RESPONSE_FIELDS[1], salePageId)
				writer.writeString(RESPONSE_FIELDS[2], title)
				writer.writeString(RESPONSE_FIELDS[3], picUrl)
				writer.writeDouble(RESPONSE_FIELDS[4], suggestPrice)
				writer.writeDouble(RESPONSE_FIELDS[5], price)
				writer.writeInt(RESPONSE_FIELDS[6], shopId)
			}
		}

		companion object {
			/**
			 * Index order here is the contract for both marshaller and invoke: 0 is __typename and
			 * 6 is shopId. Only __typename is marked non-optional.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("salePageId", "salePageId", null, true, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forString("picUrl", "picUrl", null, true, null), ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null), ResponseField.forDouble("price", "price", null, true, null), ResponseField.forInt("shopId", "shopId", null, true, null))

			fun Mapper(): ResponseFieldMapper<Favorite> = ResponseFieldMapper {
				invoke(it)
			}
			operator fun invoke(reader: ResponseReader): Favorite {
				// The !! throws if __typename is absent, which agrees with its field being marked
				// non-optional.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val salePageId = reader.readInt(RESPONSE_FIELDS[1])
				val title = reader.readString(RESPONSE_FIELDS[2])
				val picUrl = reader.readString(RESPONSE_FIELDS[3])
				val suggestPrice = reader.readDouble(RESPONSE_FIELDS[4])
				val price = reader.readDouble(RESPONSE_FIELDS[5])
				val shopId = reader.readInt(RESPONSE_FIELDS[6])
				return Favorite(
					__typename = __typename,
					salePageId = salePageId,
					title = title,
					picUrl = picUrl,
					suggestPrice = suggestPrice,
					price = price,
					shopId = shopId
				)
			}
		}
	}
}
