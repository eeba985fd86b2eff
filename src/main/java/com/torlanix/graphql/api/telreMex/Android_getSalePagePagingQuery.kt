/*
 * Describes one paged GraphQL query for sale pages in a shop category, along with the Apollo code
 * needed to send it and read its answer. The constructor values become request variables through
 * valueMap and the variables marshaller, and composeRequestBody wraps them with the query document
 * or OPERATION_ID into a request body. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which uses nested readers: Data, then ShopCategory, then
 * TelreMex, then Fragments, each matching its RESPONSE_FIELDS against the JSON. Each nested type
 * also has a marshaller that writes the same fields back in the same order, so array indices in
 * readers and writers must stay in step.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.torlanix.graphql.api.type.ItemTagFilter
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
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException

/**
 * Holds the query arguments: shopId, categoryId, telreMexStartIndex and telreMexCount are
 * required, while every Input property defaults to Input.absent() and is left out of the request
 * unless the caller sets it. As a data class, two queries with the same arguments are equal and
 * share a hash code.
 */
data class Android_getSalePagePagingQuery(
	val shopId: Int,
	val categoryId: Int,
	val telreMexOrderBy: Input<String?> = Input.absent(),
	val telreMexIsCuratorable: Input<Boolean?> = Input.absent(),
	val telreMexStartIndex: Int,
	val telreMexCount: Int,
	val locationId: Input<Int?> = Input.absent(),
	val shippingType: Input<List<String?>?> = Input.absent(),
	val serviceType: Input<String?> = Input.absent(),
	val tagFilters: Input<List<ItemTagFilter?>?> = Input.absent(),
	val tagShowMore: Input<Boolean?> = Input.absent(),
	val maxPrice: Input<Double?> = Input.absent(),
	val minPrice: Input<Double?> = Input.absent(),
	val payType: Input<List<String?>?> = Input.absent()
) : Query<Android_getSalePagePagingQuery.Data, Android_getSalePagePagingQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Builds a fresh map on each call, in the same order as the variable declarations in
		// QUERY_DOCUMENT. An optional Input is written only when defined, which separates leaving
		// a variable out from sending null. For example, telreMexOrderBy =
		// Input.fromNullable(null) puts telreMexOrderBy -> null in the map as an explicit null,
		// while the default Input.absent() leaves the key out entirely.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			// shopId, categoryId, telreMexStartIndex and telreMexCount are non-null Ints
			// declared with "!" in the query document, so they are always written to the map.
			this["shopId"] = shopId
			this["categoryId"] = categoryId
			if (telreMexOrderBy.defined) {
				this["telreMexOrderBy"] = telreMexOrderBy.value
			}
			if (telreMexIsCuratorable.defined) {
				this["telreMexIsCuratorable"] = telreMexIsCuratorable.value
			}
			this["telreMexStartIndex"] = telreMexStartIndex
			this["telreMexCount"] = telreMexCount
			if (locationId.defined) {
				this["locationId"] = locationId.value
			}
			if (shippingType.defined) {
				this["shippingType"] = shippingType.value
			}
			if (serviceType.defined) {
				this["serviceType"] = serviceType.value
			}
			if (tagFilters.defined) {
				this["tagFilters"] = tagFilters.value
			}
			if (tagShowMore.defined) {
				this["tagShowMore"] = tagShowMore.value
			}
			if (maxPrice.defined) {
				this["maxPrice"] = maxPrice.value
			}
			if (minPrice.defined) {
				this["minPrice"] = minPrice.value
			}
			if (payType.defined) {
				this["payType"] = payType.value
			}
		}

		// JSON serialization of the variables is handed to a separate closure class that receives
		// the whole query, so its variable names and presence checks have to stay in step with
		// valueMap.
		override fun marshaller(): InputFieldMarshaller =
				AndroidGetSalePagePagingQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getSalePagePagingQuery)
	}

	/**
	 * Returns the fixed OPERATION_ID, which stands for this exact query text when a request body
	 * is composed with autoPersistQueries.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Data is both the raw and the wrapped type in the Query signature, so the parsed value passes
	 * through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	/**
	 * Supplies the mapper that the response parser uses to build the top-level Data from the JSON
	 * data object.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> =
			AndroidGetSalePagePagingQueryResponseFieldMapperInlinedInvokeClosure()

	/**
	 * The fixed flags turn automatic persisted queries off and send the full query document; the
	 * variables come from variables() through its marshaller.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(
			this,
			false,
			true,
			scalarTypeAdapters
			)

	/**
	 * Uses the default scalar adapters, so no custom scalar mapping applies.
	 */
	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	/**
	 * Lets the caller pick the flags; with autoPersistQueries on and withQueryDocument off, the
	 * body can carry OPERATION_ID without the query text.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString =
			OperationRequestBodyComposer.compose(
			this,
			autoPersistQueries,
			withQueryDocument,
			scalarTypeAdapters
			)

	/**
	 * Parses with the default scalar adapters.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		// The parser reads the whole response, including any errors list, and builds Data through
		// responseFieldMapper; failures while reading the stream surface as IOException.
		return SimpleOperationResponseParser.parse(
		source,
		this,
		scalarTypeAdapters
		)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			with(Buffer()) {
		// The bytes are copied into a new in-memory Buffer so the BufferedSource overload can read
		// them; the buffer is local and dropped after parsing.
		write(byteString)
		parse(this, scalarTypeAdapters)
	}

	/**
	 * SalePage list.
	 */
	data class TelreMex(
		val __typename: String = "TelreMexResponse",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename first, then lets the fragment write its own fields into the same
		 * object, matching the read order in invoke.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
					ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)

			fun Mapper(): ResponseFieldMapper<TelreMex> =
					AndroidGetSalePagePagingQueryTelreMexCompanionMapperInlinedInvokeClosure()

			/**
			 * The !! makes a missing __typename throw NullPointerException instead of giving a
			 * partial TelreMex. The fragments are then read from the same reader, because fragment
			 * fields sit beside __typename in one JSON object.
			 */
			operator fun invoke(reader: ResponseReader): TelreMex {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments(reader)
				return TelreMex(__typename, fragments)
			}
		}

		data class Fragments(
			val telreMexResponse: TelreMexResponse
		) {
			/**
			 * writeFragment writes the fragment's fields straight into the enclosing object
			 * instead of under a nested key.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(telreMexResponse.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", emptyList())
				)

				fun Mapper(): ResponseFieldMapper<Fragments> =
						AndroidGetSalePagePagingQueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure()

				/**
				 * The !! turns a null fragment result into a NullPointerException, so every
				 * TelreMex built here carries a TelreMexResponse.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
					val telreMexResponse = reader.readFragment(RESPONSE_FIELDS[0],
							AndroidGetSalePagePagingQueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1)!!
					return Fragments(telreMexResponse)
				}
			}
		}
	}

	/**
	 * Represents a shop's salepage category.
	 */
	data class ShopCategory(
		val __typename: String = "ShopCategory",
		/**
		 * SalePage list.
		 */
		val telreMex: TelreMex?
	) {
		/**
		 * Field order matches invoke: __typename at index 0, telreMex at index 1.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// A null telreMex is written as a null object instead of skipping the field.
			writer.writeObject(RESPONSE_FIELDS[1], telreMex?.marshaller())
		}

		companion object {
			/**
			 * The argument map links each telreMex argument to a query variable by name, so
			 * these variable names must match the keys written in valueMap and the declarations in
			 * QUERY_DOCUMENT.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
					ResponseField.forObject("telreMex", "telreMex", mapOf<String, Any>(
							"startIndex" to mapOf(
					"kind" to "Variable", "variableName" to "telreMexStartIndex"),
							"maxCount" to mapOf(
					"kind" to "Variable", "variableName" to "telreMexCount"),
							"orderBy" to mapOf(
					"kind" to "Variable", "variableName" to "telreMexOrderBy"),
							"isCuratorable" to mapOf(
					"kind" to "Variable", "variableName" to "telreMexIsCuratorable"),
							"locationId" to mapOf(
					"kind" to "Variable", "variableName" to "locationId"),
							"shippingType" to mapOf(
					"kind" to "Variable", "variableName" to "shippingType"),
							"serviceType" to mapOf(
					"kind" to "Variable", "variableName" to "serviceType"),
							"tagFilters" to mapOf(
					"kind" to "Variable", "variableName" to "tagFilters"),
							"tagShowMore" to mapOf(
					"kind" to "Variable", "variableName" to "tagShowMore"),
							"maxPrice" to mapOf(
					"kind" to "Variable", "variableName" to "maxPrice"),
							"minPrice" to mapOf(
					"kind" to "Variable", "variableName" to "minPrice"),
							"payType" to mapOf(
					"kind" to "Variable", "variableName" to "payType")), true, emptyList())
			)

			fun Mapper(): ResponseFieldMapper<ShopCategory> =
					AndroidGetSalePagePagingQueryShopCategoryCompanionMapperInlinedInvokeClosure()

			operator fun invoke(reader: ResponseReader): ShopCategory {
				// A missing __typename throws NullPointerException through the !!.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// telreMex is nullable, so a null in the response gives a ShopCategory with a
				// null list rather than an error.
				val telreMex = reader.readObject<TelreMex>(RESPONSE_FIELDS[1],
						AndroidGetSalePagePagingQueryShopCategoryCompanionInvokeTelreMexClosure1x1)
				return ShopCategory(__typename, telreMex)
			}
		}
	}

	/**
	 * Root of the response; shopCategory is null whenever the server returns null for that field.
	 */
	data class Data(
		val shopCategory: ShopCategory?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
		}

		companion object {
			/**
			 * The shopCategory arguments are bound by name to the shopId and categoryId variables,
			 * and the true marks the field as nullable, matching the ShopCategory? property.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forObject("shopCategory", "shopCategory", mapOf<String, Any>(
							"shopId" to mapOf(
					"kind" to "Variable", "variableName" to "shopId"),
							"categoryId" to mapOf(
					"kind" to "Variable", "variableName" to "categoryId")), true, emptyList())
			)

			fun Mapper(): ResponseFieldMapper<Data> =
					AndroidGetSalePagePagingQueryDataCompanionMapperInlinedInvokeClosure()

			/**
			 * Unlike the nested types, the root reads no __typename; a null shopCategory yields
			 * Data(null) instead of failing.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				val shopCategory = reader.readObject<ShopCategory>(RESPONSE_FIELDS[0],
						AndroidGetSalePagePagingQueryDataCompanionInvokeShopCategoryClosure1x1)
				return Data(shopCategory)
			}
		}
	}

	companion object {
		/**
		 * A fixed string that identifies the query text for persisted-query requests, so it has to
		 * correspond to QUERY_DOCUMENT; if the document changes, this value has to change with it.
		 */
		const val OPERATION_ID: String =
				"dedac5aea461d5e18f3c9488e1b27ea916eac8b406c93a242682dc48c01f982f"

		/**
		 * Minified once when the companion object is initialized; the fragments declared below
		 * must match what TelreMexResponse expects to read.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"query android_getSalePagePaging(\$shopId: Int!, \$categoryId: Int!, \$telreMexOrderBy: String, \$telreMexIsCuratorable: Boolean, \$telreMexStartIndex: Int!, \$telreMexCount: Int!, \$locationId: Int, \$shippingType: [String!], \$serviceType: String, \$tagFilters: [ItemTagFilter], \$tagShowMore: Boolean, \$maxPrice: Float, \$minPrice: Float, \$payType: [String!]) {\n" +
				"  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n" +
				"    __typename\n" +
				"    telreMex(startIndex: \$telreMexStartIndex, maxCount: \$telreMexCount, orderBy: \$telreMexOrderBy, isCuratorable: \$telreMexIsCuratorable, locationId: \$locationId, shippingType: \$shippingType, serviceType: \$serviceType, tagFilters: \$tagFilters, tagShowMore: \$tagShowMore, maxPrice: \$maxPrice, minPrice: \$minPrice, payType: \$payType) {\n" +
				"      __typename\n" +
				"      ... TelreMexResponse\n" +
				"    }\n" +
				"  }\n" +
				"}\n" +
				"fragment TelreMexResponse on TelreMexResponse {\n" +
				"  __typename\n" +
				"  dataSource\n" +
				"  listModeDef\n" +
				"  orderByDef\n" +
				"  telreMex {\n" +
				"    __typename\n" +
				"    ... SalePage\n" +
				"  }\n" +
				"  shopCategoryId\n" +
				"  shopCategoryName\n" +
				"  statusDef\n" +
				"  totalSize\n" +
				"  priceRange {\n" +
				"    __typename\n" +
				"    max\n" +
				"    min\n" +
				"  }\n" +
				"  tags {\n" +
				"    __typename\n" +
				"    ...ProductTag\n" +
				"  }\n" +
				"}\n" +
				"fragment SalePage on SalePage {\n" +
				"  __typename\n" +
				"  salePageId\n" +
				"  title\n" +
				"  price\n" +
				"  isDynamicPic\n" +
				"  dynamicPicUrl\n" +
				"  picList\n" +
				"  picUrl\n" +
				"  suggestPrice\n" +
				"  sellingStartDateTime\n" +
				"  isSoldOut\n" +
				"  isComingSoon\n" +
				"  soldOutActionType\n" +
				"}\n" +
				"fragment ProductTag on ItemTag {\n" +
				"  __typename\n" +
				"  isGroupShowMore\n" +
				"  groups {\n" +
				"    __typename\n" +
				"    groupDisplayName\n" +
				"    groupId\n" +
				"    isKeyShowMore\n" +
				"    keys {\n" +
				"      __typename\n" +
				"      keyDisplayName\n" +
				"      keyId\n" +
				"    }\n" +
				"  }\n" +
				"}"
		)

		/**
		 * Returns the same name that appears in the operation header of QUERY_DOCUMENT, so the two
		 * strings have to stay equal.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "android_getSalePagePaging"
			}
		}
	}
}
