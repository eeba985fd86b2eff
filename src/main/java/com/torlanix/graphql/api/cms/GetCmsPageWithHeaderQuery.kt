package com.torlanix.graphql.api.cms

import com.torlanix.graphql.api.fragment.CmsModule
import com.torlanix.graphql.api.type.DataArguments
import okio.e_2
import okio.i_2
import com.apollographql.apollo.api.j_2
import com.apollographql.apollo.api.m_2
import com.apollographql.apollo.api.n_2
import com.apollographql.apollo.api.o_2
import com.apollographql.apollo.api.p_2
import com.apollographql.apollo.api.q_2
import com.apollographql.apollo.api.s_2
import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.internal.t_2
import com.apollographql.apollo.api.internal.u_2
import java.io.IOException

data class GetCmsPageWithHeaderQuery(
	val shopId: Int,
	val pageName: String,
	val pageId: j_2<String?> = j_2(null, false),
	val locationId: j_2<Int?> = j_2(null, false),
	val args: j_2<DataArguments?> = j_2(null, false)
) : o_2<GetCmsPageWithHeaderQuery.Data, GetCmsPageWithHeaderQuery.Data, m_2.b_2> {

	override fun wrapData(data: Data?): Data? = data

	override fun name(): n_2 = OPERATION_NAME

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun responseFieldMapper(): h.m_2<Data> = GetCmsPageWithHeaderQueryResponseFieldMapperInlinedInvokeClosure()

	override fun variables(): m_2.b_2 = variables

	/**
	 * Uses autoPersistQueries = false and withQueryDocument = true, so the full query text is
	 * sent. Only the three-argument overload lets a caller choose differently.
	 */
	override fun composeRequestBody(scalarTypeAdapters: s_2): i_2 =
		h_2.a(this, false, true, scalarTypeAdapters)

	/**
	 * Uses the s_2.c_4 scalar adapters when the caller supplies none; the parse overloads without
	 * adapters use the same default.
	 */
	override fun composeRequestBody(): i_2 =
		h_2.a(this, false, true, s_2.c_4)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: s_2): i_2 =
		h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: el.h_2, scalarTypeAdapters: s_2): p_2<Data> =
		u_2.a(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in a fresh e_2 buffer and hands off to the stream overload, so both byte and
	 * stream input share one parsing path.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: i_2, scalarTypeAdapters: s_2): p_2<Data> {
		val buffer = e_2()
		buffer.S(byteString)
		return parse(buffer, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(source: el.h_2): p_2<Data> = parse(source, s_2.c_4)

	@Throws(IOException::class)
	override fun parse(byteString: i_2): p_2<Data> = parse(byteString, s_2.c_4)

	@Transient
	private val variables: m_2.b_2 = object : m_2.b_2() {
		override fun marshaller(): f_2 =
			GetCmsPageWithHeaderQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetCmsPageWithHeaderQuery)

		// A LinkedHashMap keeps keys in insertion order: the two required variables come first,
		// then any optional ones that are set.
		override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
			put("shopId", shopId)
			put("pageName", pageName)
			// An optional variable is sent only when its j_2 flag b is true. The defaults
			// j_2(null, false) leave the key out entirely, which differs from sending an explicit
			// null (j_2(null, true)).
			if (pageId.b) {
				put("pageId", pageId.a)
			}
			if (locationId.b) {
				put("locationId", locationId.a)
			}
			if (args.b) {
				put("args", args.a)
			}
		}
	}

	companion object {
		/**
		 * Sent as the operation identifier. It must stay paired with QUERY_DOCUMENT, because
		 * persisted-query requests may send only this id.
		 */
		const val OPERATION_ID = "493237e14192c180f09ff53632f0176ffbc7ab80addd0330536a758a8e782e01"

		/**
		 * The operation text contains two fragments. CmsModule takes the $args variable, so args
		 * reaches both header and center module data even though only center data takes
		 * $locationId. Changing this text without updating OPERATION_ID makes the id and the
		 * document disagree.
		 */
		val QUERY_DOCUMENT: String = k_2.a("query getCmsPageWithHeader(${'$'}shopId: Int!, ${'$'}pageName: String!, ${'$'}pageId: String, ${'$'}locationId: Int, ${'$'}args: DataArguments) {\n  cmsTheme(shopId: ${'$'}shopId, pageName: ${'$'}pageName, device: \"app\", pageId: ${'$'}pageId) {\n    __typename\n    header: modules(part: \"header\") {\n      __typename\n      data {\n        __typename\n        ... CmsModule\n      }\n    }\n    center: modules(part: \"center\") {\n      __typename\n      data(locationId: ${'$'}locationId) {\n        __typename\n        ... CmsModule\n      }\n      paging {\n        __typename\n        ... Paging\n      }\n    }\n    imageRoutePath\n    pageMetaData {\n      __typename\n      pageContent {\n        __typename\n        pageTitle\n        pageDesc\n      }\n    }\n  }\n}\nfragment CmsModule on CmsThemeModule {\n  __typename\n  attributes\n  data(args: ${'$'}args)\n  id\n  moduleIndex\n  moduleKey\n}\nfragment Paging on Paging {\n  __typename\n  next\n  length\n  totalLength\n}")

		val OPERATION_NAME: n_2 = object : n_2 {
			override fun name(): String = "getCmsPageWithHeader"
		}
	}

	/**
	 * This is the root response type. Its marshaller writes back only cmsTheme, and writes null
	 * when the theme is absent.
	 */
	data class Data(val cmsTheme: CmsTheme?) : m_2.a_2 {
		override fun marshaller(): h.n_2 = object : h.n_2 {
			override fun marshal(writer: t_2) {
				writer.e(RESPONSE_FIELDS[0], this@Data.cmsTheme?.marshaller())
			}
		}
		
		companion object {
			/**
			 * The argument map must match the arguments in QUERY_DOCUMENT. Variable references
			 * name the operation variables, and "device" is fixed to "app".
			 */
			private val RESPONSE_FIELDS = arrayOf(
				q_2.h("cmsTheme", "cmsTheme", 
					mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),"pageName" to mapOf("kind" to "Variable", "variableName" to "pageName"),"device" to "app","pageId" to mapOf("kind" to "Variable", "variableName" to "pageId")), true, listOf())
			)

			fun Mapper(): h.m_2<Data> = GetCmsPageWithHeaderQueryDataCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: h.p_2): Data {
				// cmsTheme is nullable, so a missing theme yields Data(null) rather than an error.
				val cmsTheme = reader.g(RESPONSE_FIELDS[0], GetCmsPageWithHeaderQueryDataCompanionInvokeCmsThemeClosure1x1)
				return Data(cmsTheme = cmsTheme)
			}
		}
	}

	/**
	 * The field order in the marshaller and in invoke follows RESPONSE_FIELDS indexes 0 to 4.
	 * Reordering the array without updating both breaks the mapping.
	 */
	data class CmsTheme(val __typename: String = "CmsTheme", val header: Header?, val center: Center?, val imageRoutePath: String?, val pageMetaData: PageMetaData?) {
		fun marshaller(): h.n_2 = object : h.n_2 {
			override fun marshal(writer: t_2) {
				writer.g(RESPONSE_FIELDS[0], this@CmsTheme.__typename)
				writer.e(RESPONSE_FIELDS[1], this@CmsTheme.header?.marshaller())
				writer.e(RESPONSE_FIELDS[2], this@CmsTheme.center?.marshaller())
				writer.g(RESPONSE_FIELDS[3], this@CmsTheme.imageRoutePath)
				writer.e(RESPONSE_FIELDS[4], this@CmsTheme.pageMetaData?.marshaller())
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				q_2.i("__typename", "__typename", null, false, null),
				q_2.h("header", "modules", mapOf("part" to "header"), true, null),
				q_2.h("center", "modules", mapOf("part" to "center"), true, null),
				q_2.i("imageRoutePath", "imageRoutePath", null, true, null),
				q_2.h("pageMetaData", "pageMetaData", 
				null, true, null)
			)

			fun Mapper(): h.m_2<CmsTheme> = GetCmsPageWithHeaderQueryCmsThemeCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: h.p_2): CmsTheme {
				// __typename is declared non-nullable. A response that omits it fails here with a
				// NullPointerException instead of producing a partial object.
				val __typename = reader.e(RESPONSE_FIELDS[0])!!
				val header = reader.g(RESPONSE_FIELDS[1], GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeHeaderClosure1x1)
				val center = reader.g(RESPONSE_FIELDS[2], GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeCenterClosure1x1)
				val imageRoutePath = reader.e(RESPONSE_FIELDS[3])
				val pageMetaData = reader.g(RESPONSE_FIELDS[4], GetCmsPageWithHeaderQueryCmsThemeCompanionInvokePageMetaDataClosure1x1)
				return CmsTheme(__typename = __typename, header = header, center = center, imageRoutePath = imageRoutePath, pageMetaData = pageMetaData)
			}
		}
	}

	data class Header(val __typename: String = "CmsThemeModules", val data: List<Data1?>?) {
		fun marshaller(): h.n_2 = object : h.n_2 {
			override fun marshal(writer: t_2) {
				writer.g(RESPONSE_FIELDS[0], this@Header.__typename)
				writer.c(RESPONSE_FIELDS[1], this@Header.data, GetCmsPageWithHeaderQueryHeaderMarshallerClosure1x1)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				q_2.i("__typename", "__typename", null, false, null),
				q_2.g("data", "data", null, true, null)
			)

			fun Mapper(): h.m_2<Header> = GetCmsPageWithHeaderQueryHeaderCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: h.p_2): Header {
				val __typename = reader.e(RESPONSE_FIELDS[0])!!
				// A null list, or null entries inside it, are kept as they are. Callers must
				// handle data == null and data[i] == null.
				val data = reader.b(RESPONSE_FIELDS[1], GetCmsPageWithHeaderQueryHeaderCompanionInvokeDataClosure1x1)
				return Header(__typename = __typename, data = data)
			}
		}
	}

	data class Data1(val __typename: String = "CmsThemeModule", val fragments: Fragments) {
		fun marshaller(): h.n_2 = object : h.n_2 {
			override fun marshal(writer: t_2) {
				writer.g(RESPONSE_FIELDS[0], this@Data1.__typename)
				// The fragment writes its fields straight into this object, matching how the
				// reader spreads them, so __typename is written once here and then the fragment
				// fields follow.
				this@Data1.fragments.marshaller().marshal(writer)
			}
		}
		
		companion object {
			/**
			 * Both entries are __typename. Only index 0 is read here; the fragment fields are read
			 * from the same reader level by Fragments.invoke.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				q_2.i("__typename", "__typename", null, false, null),
				q_2.i("__typename", "__typename", null, false, null)
			)

			fun Mapper(): h.m_2<Data1> = GetCmsPageWithHeaderQueryData1CompanionMapperInlinedInvokeClosure()

			fun invoke(reader: h.p_2): Data1 {
				val __typename = reader.e(RESPONSE_FIELDS[0])!!
				// The fragment is read from the same reader, not a nested object, because the
				// CmsModule fields sit beside __typename in this JSON object.
				val fragments = Fragments.invoke(reader)
				return Data1(__typename = __typename, fragments = fragments)
			}
		}

		data class Fragments(val cmsModule: CmsModule) {
			fun marshaller(): h.n_2 = object : h.n_2 {
				override fun marshal(writer: t_2) {
					writer.b(this@Fragments.cmsModule.marshaller())
				}
			}
			
			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
				)

				fun Mapper(): h.m_2<Fragments> = GetCmsPageWithHeaderQueryData1FragmentsCompanionMapperInlinedInvokeClosure()

				fun invoke(reader: h.p_2): Fragments {
					// The !! means a module entry whose fragment cannot be read throws. A whole
					// list entry may still be null, since data is List<Data1?>.
					val cmsModule: CmsModule = reader.f(RESPONSE_FIELDS[0], GetCmsPageWithHeaderQueryData1FragmentsCompanionInvokeCmsModuleClosure1x1)!!
					return Fragments(cmsModule = cmsModule)
				}
			}

		}
	}

	data class Center(val __typename: String = "CmsThemeModules", val data: List<Data2?>?, val paging: Paging?) {
		fun marshaller(): h.n_2 = object : h.n_2 {
			override fun marshal(writer: t_2) {
				writer.g(RESPONSE_FIELDS[0], this@Center.__typename)
				writer.c(RESPONSE_FIELDS[1], this@Center.data, GetCmsPageWithHeaderQueryCenterMarshallerClosure1x1)
				writer.e(RESPONSE_FIELDS[2], this@Center.paging?.marshaller())
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				q_2.i("__typename", "__typename", null, false, null),
				q_2.g("data", "data", 
				mapOf("locationId" to mapOf("kind" to "Variable", "variableName" to "locationId")), true, null),
				q_2.h("paging", "paging", null, true, null)
			)

			fun Mapper(): h.m_2<Center> = GetCmsPageWithHeaderQueryCenterCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: h.p_2): Center {
				val __typename = reader.e(RESPONSE_FIELDS[0])!!
				val data = reader.b(RESPONSE_FIELDS[1], GetCmsPageWithHeaderQueryCenterCompanionInvokeDataClosure1x1)
				val paging = reader.g(RESPONSE_FIELDS[2], GetCmsPageWithHeaderQueryCenterCompanionInvokePagingClosure1x1)
				return Center(__typename = __typename, data = data, paging = paging)
			}
		}
	}

	data class Data2(val __typename: String = "CmsThemeModule", val fragments: Fragments) {
		fun marshaller(): h.n_2 = object : h.n_2 {
			override fun marshal(writer: t_2) {
				writer.g(RESPONSE_FIELDS[0], this@Data2.__typename)
				this@Data2.fragments.marshaller().marshal(writer)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				q_2.i("__typename", "__typename", null, false, null),
				q_2.i("__typename", "__typename", null, false, null)
			)

			fun Mapper(): h.m_2<Data2> = GetCmsPageWithHeaderQueryData2CompanionMapperInlinedInvokeClosure()

			fun invoke(reader: h.p_2): Data2 {
				val __typename = reader.e(RESPONSE_FIELDS[0])!!
				val fragments = Fragments.invoke(reader)
				return Data2(__typename = __typename, fragments = fragments)
			}
		}

		data class Fragments(val cmsModule: CmsModule) {
			fun marshaller(): h.n_2 = object : h.n_2 {
				override fun marshal(writer: t_2) {
					writer.b(this@Fragments.cmsModule.marshaller())
				}
			}
			
			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
				)

				fun Mapper(): h.m_2<Fragments> = GetCmsPageWithHeaderQueryData2FragmentsCompanionMapperInlinedInvokeClosure()

				fun invoke(reader: h.p_2): Fragments {
					val cmsModule: CmsModule = reader.f(RESPONSE_FIELDS[0], GetCmsPageWithHeaderQueryData2FragmentsCompanionInvokeCmsModuleClosure1x1)!!
					return Fragments(cmsModule = cmsModule)
				}
			}

		}
	}

	data class Paging(val __typename: String = "Paging", val fragments: Fragments) {
		fun marshaller(): h.n_2 = object : h.n_2 {
			override fun marshal(writer: t_2) {
				writer.g(RESPONSE_FIELDS[0], this@Paging.__typename)
				this@Paging.fragments.marshaller().marshal(writer)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				q_2.i("__typename", "__typename", null, false, null),
				q_2.i("__typename", "__typename", null, false, null)
			)

			fun Mapper(): h.m_2<Paging> = GetCmsPageWithHeaderQueryPagingCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: h.p_2): Paging {
				val __typename = reader.e(RESPONSE_FIELDS[0])!!
				val fragments = Fragments.invoke(reader)
				return Paging(__typename = __typename, fragments = fragments)
			}
		}

		data class Fragments(val paging: com.torlanix.graphql.api.fragment.Paging) {
			fun marshaller(): h.n_2 = object : h.n_2 {
				override fun marshal(writer: t_2) {
					writer.b(this@Fragments.paging.marshaller())
				}
			}
			
			companion object {
				private val RESPONSE_FIELDS = arrayOf(
					q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
				)

				fun Mapper(): h.m_2<Fragments> = GetCmsPageWithHeaderQueryPagingFragmentsCompanionMapperInlinedInvokeClosure()

				fun invoke(reader: h.p_2): Fragments {
					// The fully qualified type is needed because this nested class is also named
					// Paging and would otherwise shadow the fragment type.
					val paging: com.torlanix.graphql.api.fragment.Paging = reader.f(RESPONSE_FIELDS[0], GetCmsPageWithHeaderQueryPagingFragmentsCompanionInvokePagingClosure1x1)!!
					return Fragments(paging = paging)
				}
			}

		}
	}

	data class PageMetaData(val __typename: String = "CmsThemeMetaData", val pageContent: PageContent?) {
		fun marshaller(): h.n_2 = object : h.n_2 {
			override fun marshal(writer: t_2) {
				writer.g(RESPONSE_FIELDS[0], this@PageMetaData.__typename)
				writer.e(RESPONSE_FIELDS[1], this@PageMetaData.pageContent?.marshaller())
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				q_2.i("__typename", "__typename", null, false, null),
				q_2.h("pageContent", "pageContent", 
				null, true, null)
			)

			fun Mapper(): h.m_2<PageMetaData> = GetCmsPageWithHeaderQueryPageMetaDataCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: h.p_2): PageMetaData {
				val __typename = reader.e(RESPONSE_FIELDS[0])!!
				val pageContent = reader.g(RESPONSE_FIELDS[1], GetCmsPageWithHeaderQueryPageMetaDataCompanionInvokePageContentClosure1x1)
				return PageMetaData(__typename = __typename, pageContent = pageContent)
			}
		}
	}

	data class PageContent(val __typename: String = "PageContent", val pageTitle: String?, val pageDesc: String?) {
		fun marshaller(): h.n_2 = object : h.n_2 {
			override fun marshal(writer: t_2) {
				writer.g(RESPONSE_FIELDS[0], this@PageContent.__typename)
				writer.g(RESPONSE_FIELDS[1], this@PageContent.pageTitle)
				writer.g(RESPONSE_FIELDS[2], this@PageContent.pageDesc)
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				q_2.i("__typename", "__typename", null, false, null),
				q_2.i("pageTitle", "pageTitle", null, true, null),
				q_2.i("pageDesc", "pageDesc", null, true, null)
			)

			fun Mapper(): h.m_2<PageContent> = GetCmsPageWithHeaderQueryPageContentCompanionMapperInlinedInvokeClosure()

			fun invoke(reader: h.p_2): PageContent {
				val __typename = reader.e(RESPONSE_FIELDS[0])!!
				val pageTitle = reader.e(RESPONSE_FIELDS[1])
				val pageDesc = reader.e(RESPONSE_FIELDS[2])
				return PageContent(__typename = __typename, pageTitle = pageTitle, pageDesc = pageDesc)
			}
		}
	}
}
