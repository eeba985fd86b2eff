/*
 * Defines one GraphQL query for the Apollo client that loads a shop's CMS theme page, with its
 * header modules, its center modules and paging, an image route path and the page title and
 * description. The outer query class holds the variables and the query text. It builds request
 * bodies with OperationRequestBodyComposer and hands raw responses to
 * SimpleOperationResponseParser, which drives the mapper from responseFieldMapper(). Each nested
 * data class repeats one pattern: a private RESPONSE_FIELDS array, a companion invoke that reads
 * those fields in array order, and a marshaller that writes them back in the same order, so fields
 * added to one of the three must be added to the other two at the same index.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource
import com.torlanix.graphql.api.fragment.CmsModule
import com.torlanix.graphql.api.type.DataArguments
import okio.Buffer
import okio.ByteString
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException

/**
 * Only shopId and pageName are required. The three Input parameters default to Input.absent(),
 * which leaves them out of the variables map entirely, while a defined Input holding null is sent
 * as an explicit null.
 */
data class GetCmsPageWithHeaderQuery(
	val shopId: Int,
	val pageName: String,
	val pageId: Input<String?> = Input.absent(),
	val locationId: Input<Int?> = Input.absent(),
	val args: Input<DataArguments?> = Input.absent()
) : Query<GetCmsPageWithHeaderQuery.Data, GetCmsPageWithHeaderQuery.Data, Operation.Variables> {

	/**
	 * Data is both the parsed type and the wrapped type in the Query signature, so the parsed data
	 * is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun name(): OperationName = OPERATION_NAME

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * A new mapper object is constructed on each call rather than shared.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetCmsPageWithHeaderQueryResponseFieldMapperInlinedInvokeClosure()

	override fun variables(): Operation.Variables = variables

	/**
	 * autoPersistQueries is false and withQueryDocument is true, so the body carries the full
	 * QUERY_DOCUMENT text.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	/**
	 * Same body as the overload above, using the default scalar adapters.
	 */
	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Lets the caller choose whether the body uses persisted-query mode and whether it includes
	 * the query text.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into an okio Buffer so they can be read as a BufferedSource and passed to
	 * the overload that takes a source.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		val buffer = Buffer()
		buffer.write(byteString)
		return parse(buffer, scalarTypeAdapters)
	}

	/**
	 * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, so custom
	 * scalars need the overloads that take adapters.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Built from the constructor values and left out of Java serialization. Because it is a body
	 * property, it also plays no part in the data class equals and copy.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun marshaller(): InputFieldMarshaller =
			GetCmsPageWithHeaderQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetCmsPageWithHeaderQuery)

		// The insertion-ordered map always begins with shopId and pageName. For example, pageId =
		// Input.fromNullable("p1") with the other two absent gives {shopId, pageName,
		// pageId="p1"}, and locationId gets no key at all.
		override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
			put("shopId", shopId)
			put("pageName", pageName)
			if (pageId.defined) {
				put("pageId", pageId.value)
			}
			if (locationId.defined) {
				put("locationId", locationId.value)
			}
			if (args.defined) {
				put("args", args.value)
			}
		}
	}

	companion object {
		const val OPERATION_ID = "493237e14192c180f09ff53632f0176ffbc7ab80addd0330536a758a8e782e01"

		/**
		 * Minified once, when the companion loads. ${'$'} puts a literal dollar sign into the
		 * GraphQL variable names. The document fetches modules twice under the aliases header and
		 * center, fixes device to "app", uses $locationId only on the center data and $args only
		 * inside the CmsModule fragment, and appends the CmsModule and Paging fragment
		 * definitions.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getCmsPageWithHeader(${'$'}shopId: Int!, ${'$'}pageName: String!, ${'$'}pageId: String, ${'$'}locationId: Int, ${'$'}args: DataArguments) {\n  cmsTheme(shopId: ${'$'}shopId, pageName: ${'$'}pageName, device: \"app\", pageId: ${'$'}pageId) {\n    __typename\n    header: modules(part: \"header\") {\n      __typename\n      data {\n        __typename\n        ... CmsModule\n      }\n    }\n    center: modules(part: \"center\") {\n      __typename\n      data(locationId: ${'$'}locationId) {\n        __typename\n        ... CmsModule\n      }\n      paging {\n        __typename\n        ... Paging\n      }\n    }\n    imageRoutePath\n    pageMetaData {\n      __typename\n      pageContent {\n        __typename\n        pageTitle\n        pageDesc\n      }\n    }\n  }\n}\nfragment CmsModule on CmsThemeModule {\n  __typename\n  attributes\n  data(args: ${'$'}args)\n  id\n  moduleIndex\n  moduleKey\n}\nfragment Paging on Paging {\n  __typename\n  next\n  length\n  totalLength\n}")

		/**
		 * This name must match the operation name written in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "getCmsPageWithHeader"
		}
	}

	/**
	 * Root of the response; cmsTheme is null when the server returns no theme.
	 */
	data class Data(val cmsTheme: CmsTheme?) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				// A null cmsTheme passes a null marshaller, so the field is written as null.
				writer.writeObject(RESPONSE_FIELDS[0], this@Data.cmsTheme?.marshaller())
			}
		}
		
		companion object {
			/**
			 * The argument map mirrors the cmsTheme arguments in QUERY_DOCUMENT. Entries of kind
			 * Variable are looked up in the operation's variables by name, and device is the fixed
			 * literal "app".
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject("cmsTheme", "cmsTheme", 
					mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),"pageName" to mapOf("kind" to "Variable", "variableName" to "pageName"),"device" to "app","pageId" to mapOf("kind" to "Variable", "variableName" to "pageId")), true, listOf())
			)

			fun Mapper(): ResponseFieldMapper<Data> = GetCmsPageWithHeaderQueryDataCompanionMapperInlinedInvokeClosure()

			/**
			 * Reads the one root field, using the cmsTheme reader callback to build the nested
			 * object.
			 */
			fun invoke(reader: ResponseReader): Data {
				val cmsTheme = reader.readObject(RESPONSE_FIELDS[0], GetCmsPageWithHeaderQueryDataCompanionInvokeCmsThemeClosure1x1)
				return Data(cmsTheme = cmsTheme)
			}
		}
	}

	/**
	 * header and center come from the same server field, modules, with different part arguments,
	 * so only their response names tell them apart.
	 */
	data class CmsTheme(val __typename: String = "CmsTheme", val header: Header?, val center: Center?, val imageRoutePath: String?, val pageMetaData: PageMetaData?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@CmsTheme.__typename)
				writer.writeObject(RESPONSE_FIELDS[1], this@CmsTheme.header?.marshaller())
				writer.writeObject(RESPONSE_FIELDS[2], this@CmsTheme.center?.marshaller())
				writer.writeString(RESPONSE_FIELDS[3], this@CmsTheme.imageRoutePath)
				writer.writeObject(RESPONSE_FIELDS[4], this@CmsTheme.pageMetaData?.marshaller())
			}
		}
		
		companion object {
			/**
			 * For the two modules entries the first argument is the response name and the second
			 * is the server field name. Their part arguments match the aliases in QUERY_DOCUMENT.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("header", "modules", mapOf("part" to "header"), true, null),
				ResponseField.forObject("center", "modules", mapOf("part" to "center"), true, null),
				ResponseField.forString("imageRoutePath", "imageRoutePath", null, true, null),
				ResponseField.forObject("pageMetaData", "pageMetaData", 
				null, true, null)
			)

			fun Mapper(): ResponseFieldMapper<CmsTheme> = GetCmsPageWithHeaderQueryCmsThemeCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: ResponseReader): CmsTheme {
				// __typename is declared non-null, so a missing or null value makes !! throw a
				// NullPointerException and fails the whole parse.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val header = reader.readObject(RESPONSE_FIELDS[1], GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeHeaderClosure1x1)
				val center = reader.readObject(RESPONSE_FIELDS[2], GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeCenterClosure1x1)
				val imageRoutePath = reader.readString(RESPONSE_FIELDS[3])
				val pageMetaData = reader.readObject(RESPONSE_FIELDS[4], GetCmsPageWithHeaderQueryCmsThemeCompanionInvokePageMetaDataClosure1x1)
				return CmsTheme(__typename = __typename, header = header, center = center, imageRoutePath = imageRoutePath, pageMetaData = pageMetaData)
			}
		}
	}

	/**
	 * Both the list and each of its elements may be null.
	 */
	data class Header(val __typename: String = "CmsThemeModules", val data: List<Data1?>?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@Header.__typename)
				// Each element of data is written through the element writer passed to writeList.
				writer.writeList(RESPONSE_FIELDS[1], this@Header.data, GetCmsPageWithHeaderQueryHeaderMarshallerClosure1x1)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("data", "data", null, true, null)
			)

			fun Mapper(): ResponseFieldMapper<Header> = GetCmsPageWithHeaderQueryHeaderCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: ResponseReader): Header {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val data = reader.readList(RESPONSE_FIELDS[1], GetCmsPageWithHeaderQueryHeaderCompanionInvokeDataClosure1x1)
				return Header(__typename = __typename, data = data)
			}
		}
	}

	/**
	 * One header module. Its CmsModule fields sit beside __typename in the same JSON object rather
	 * than in a nested object.
	 */
	data class Data1(val __typename: String = "CmsThemeModule", val fragments: Fragments) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
				// The fragment writes into the same writer, so its fields end up at the same level
				// as __typename.
				this@Data1.fragments.marshaller().marshal(writer)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<Data1> = GetCmsPageWithHeaderQueryData1CompanionMapperInlinedInvokeClosure()

			fun invoke(reader: ResponseReader): Data1 {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// The fragment is read from the same reader, which is already positioned on this
				// module's object.
				val fragments = Fragments.invoke(reader)
				return Data1(__typename = __typename, fragments = fragments)
			}
		}

		/**
		 * Holds the CmsModule fragment that was spread into this selection.
		 */
		data class Fragments(val cmsModule: CmsModule) {
			fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeFragment(this@Fragments.cmsModule.marshaller())
				}
			}
			
			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", emptyList())
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = GetCmsPageWithHeaderQueryData1FragmentsCompanionMapperInlinedInvokeClosure()

				fun invoke(reader: ResponseReader): Fragments {
					// readFragment returning null makes !! throw, so every module element must
					// carry the fragment's fields.
					val cmsModule: CmsModule = reader.readFragment(RESPONSE_FIELDS[0], GetCmsPageWithHeaderQueryData1FragmentsCompanionInvokeCmsModuleClosure1x1)!!
					return Fragments(cmsModule = cmsModule)
				}
			}

		}
	}

	/**
	 * Same shape as Header, plus paging. Its data elements are Data2, kept separate from the
	 * header's Data1.
	 */
	data class Center(val __typename: String = "CmsThemeModules", val data: List<Data2?>?, val paging: Paging?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@Center.__typename)
				writer.writeList(RESPONSE_FIELDS[1], this@Center.data, GetCmsPageWithHeaderQueryCenterMarshallerClosure1x1)
				writer.writeObject(RESPONSE_FIELDS[2], this@Center.paging?.marshaller())
			}
		}
		
		companion object {
			/**
			 * Only the center data field takes locationId. When locationId is absent, the variable
			 * is missing from the variables map, so that argument has no value to resolve.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("data", "data", 
				mapOf("locationId" to mapOf("kind" to "Variable", "variableName" to "locationId")), true, null),
				ResponseField.forObject("paging", "paging", null, true, null)
			)

			fun Mapper(): ResponseFieldMapper<Center> = GetCmsPageWithHeaderQueryCenterCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: ResponseReader): Center {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// The list and its elements may be null, while each non-null element needs
				// __typename and the CmsModule fragment, or !! throws.
				val data = reader.readList(RESPONSE_FIELDS[1], GetCmsPageWithHeaderQueryCenterCompanionInvokeDataClosure1x1)
				val paging = reader.readObject(RESPONSE_FIELDS[2], GetCmsPageWithHeaderQueryCenterCompanionInvokePagingClosure1x1)
				return Center(__typename = __typename, data = data, paging = paging)
			}
		}
	}

	/**
	 * Same structure as Data1, for elements of center.data.
	 */
	data class Data2(val __typename: String = "CmsThemeModule", val fragments: Fragments) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@Data2.__typename)
				this@Data2.fragments.marshaller().marshal(writer)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<Data2> = GetCmsPageWithHeaderQueryData2CompanionMapperInlinedInvokeClosure()

			fun invoke(reader: ResponseReader): Data2 {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// As in Data1, the fragment fields are read from the same object as __typename.
				val fragments = Fragments.invoke(reader)
				return Data2(__typename = __typename, fragments = fragments)
			}
		}

		data class Fragments(val cmsModule: CmsModule) {
			fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeFragment(this@Fragments.cmsModule.marshaller())
				}
			}
			
			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", emptyList())
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = GetCmsPageWithHeaderQueryData2FragmentsCompanionMapperInlinedInvokeClosure()

				fun invoke(reader: ResponseReader): Fragments {
					// A null fragment result makes !! throw and aborts the parse.
					val cmsModule: CmsModule = reader.readFragment(RESPONSE_FIELDS[0], GetCmsPageWithHeaderQueryData2FragmentsCompanionInvokeCmsModuleClosure1x1)!!
					return Fragments(cmsModule = cmsModule)
				}
			}

		}
	}

	/**
	 * Wraps the Paging fragment, whose next, length and totalLength are defined in QUERY_DOCUMENT.
	 */
	data class Paging(val __typename: String = "Paging", val fragments: Fragments) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@Paging.__typename)
				this@Paging.fragments.marshaller().marshal(writer)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<Paging> = GetCmsPageWithHeaderQueryPagingCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: ResponseReader): Paging {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// The fragment fields share this object with __typename, so they are read from the
				// same reader.
				val fragments = Fragments.invoke(reader)
				return Paging(__typename = __typename, fragments = fragments)
			}
		}

		/**
		 * Uses the fully qualified fragment type because the simple name Paging here refers to the
		 * enclosing data class.
		 */
		data class Fragments(val paging: com.torlanix.graphql.api.fragment.Paging) {
			fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeFragment(this@Fragments.paging.marshaller())
				}
			}
			
			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", emptyList())
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = GetCmsPageWithHeaderQueryPagingFragmentsCompanionMapperInlinedInvokeClosure()

				fun invoke(reader: ResponseReader): Fragments {
					// A null fragment throws through !!, so a non-null paging object must contain
					// the fragment's fields.
					val paging: com.torlanix.graphql.api.fragment.Paging = reader.readFragment(RESPONSE_FIELDS[0], GetCmsPageWithHeaderQueryPagingFragmentsCompanionInvokePagingClosure1x1)!!
					return Fragments(paging = paging)
				}
			}

		}
	}

	/**
	 * Either pageMetaData or its pageContent may be null, so callers must check both before
	 * reading the title.
	 */
	data class PageMetaData(val __typename: String = "CmsThemeMetaData", val pageContent: PageContent?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@PageMetaData.__typename)
				// A null pageContent is written as null through the null marshaller.
				writer.writeObject(RESPONSE_FIELDS[1], this@PageMetaData.pageContent?.marshaller())
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("pageContent", "pageContent", 
				null, true, null)
			)

			fun Mapper(): ResponseFieldMapper<PageMetaData> = GetCmsPageWithHeaderQueryPageMetaDataCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: ResponseReader): PageMetaData {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val pageContent = reader.readObject(RESPONSE_FIELDS[1], GetCmsPageWithHeaderQueryPageMetaDataCompanionInvokePageContentClosure1x1)
				return PageMetaData(__typename = __typename, pageContent = pageContent)
			}
		}
	}

	/**
	 * The title and description are both optional strings; only __typename is required.
	 */
	data class PageContent(val __typename: String = "PageContent", val pageTitle: String?, val pageDesc: String?) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@PageContent.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@PageContent.pageTitle)
				writer.writeString(RESPONSE_FIELDS[2], this@PageContent.pageDesc)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("pageTitle", "pageTitle", null, true, null),
				ResponseField.forString("pageDesc", "pageDesc", null, true, null)
			)

			fun Mapper(): ResponseFieldMapper<PageContent> = GetCmsPageWithHeaderQueryPageContentCompanionMapperInlinedInvokeClosure()

			/**
			 * Reads the three fields in RESPONSE_FIELDS order; only __typename is forced non-null.
			 */
			fun invoke(reader: ResponseReader): PageContent {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val pageTitle = reader.readString(RESPONSE_FIELDS[1])
				val pageDesc = reader.readString(RESPONSE_FIELDS[2])
				return PageContent(__typename = __typename, pageTitle = pageTitle, pageDesc = pageDesc)
			}
		}
	}
}
