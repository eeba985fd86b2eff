/*
 * Defines one GraphQL query for a CMS theme page's center modules and parses its answer, using
 * Apollo's runtime. The constructor values become request variables, and the request body is built
 * from a fixed query text. The JSON response becomes a tree of nested data classes. Parsing runs
 * top-down: responseFieldMapper calls Data.invoke, which calls CmsTheme.invoke, which calls
 * Center, PageMetaData and deeper classes, each reading fields by index from its own
 * RESPONSE_FIELDS array. Each marshaller() writes the same fields back in the same order, so an
 * edit to one class means matching edits to its array, its marshaller and QUERY_DOCUMENT.
 */
package com.torlanix.graphql.api.cms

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
import com.torlanix.graphql.api.fragment.CmsModule
import com.torlanix.graphql.api.type.DataArguments
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three Input parameters default to absent, which keeps their keys out of both the variable
 * map and the serialized variables. A null wrapped as a defined Input is sent as an explicit null
 * instead. shopId, pageName and offset are always sent, matching their non-null types (Int!,
 * String!) in the query.
 */
data class GetCmsPageOnlyCenterQuery(
    val shopId: Int,
    val pageName: String,
    val pageId: Input<String> = Input.absent(),
    val offset: Int,
    val locationId: Input<Int> = Input.absent(),
    val args: Input<DataArguments> = Input.absent()
) : Query<GetCmsPageOnlyCenterQuery.Data, GetCmsPageOnlyCenterQuery.Data, Operation.Variables> {
  /**
   * Marked transient, so this anonymous object is left out of Java serialization of the query. Its
   * methods read the outer constructor properties at call time.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Builds a fresh map on every call, using the same keys and the same defined checks as
      // marshaller() below; the two must stay in step.
      val result = mutableMapOf<String, Any?>()
      result["shopId"] = shopId
      result["pageName"] = pageName
      if(pageId.defined) {
        result["pageId"] = pageId.value
      }
      result["offset"] = offset
      if(locationId.defined) {
        result["locationId"] = locationId.value
      }
      if(args.defined) {
        result["args"] = args.value
      }
      return result
    }

    // Writes the variables object for the request body. For example, shopId=3, pageName="home",
    // offset=0 and all else absent yields exactly those three keys.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
      writer->writer.writeInt("shopId", shopId)
      writer.writeString("pageName", pageName)
      if(pageId.defined) {
        writer.writeString("pageId", pageId.value)
      }
      writer.writeInt("offset", offset)
      if(locationId.defined) {
        writer.writeInt("locationId", locationId.value)
      }
      if(args.defined) {
        // args is serialized through its own marshaller; a defined value holding null passes null
        // to writeObject.
        writer.writeObject("args", args.value?.marshaller())
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns data unchanged because the wrapped and raw data types of this query are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper on the top-level data object, which starts the chain of
   * invoke calls down the tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke<Data> { responseReader->Data.invoke(responseReader) }

  /**
   * Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so the body
   * carries the full query text; only the three-argument overload lets a caller choose otherwise.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Uses the default scalar adapters; pass explicit ScalarTypeAdapters to the two-argument
   * overload when custom scalar mappings are needed.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    val source = Buffer().write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  /**
   * Combines all six constructor values with the multiply-by-31 scheme, the same set equals
   * compares; variables is left out since it derives from them.
   */
  override fun hashCode(): Int {
    var result = shopId.hashCode()
    result = 31 * result + pageName.hashCode()
    result = 31 * result + pageId.hashCode()
    result = 31 * result + offset.hashCode()
    result = 31 * result + locationId.hashCode()
    result = 31 * result + args.hashCode()
    return result
  }

  /**
   * Two queries are equal when all six inputs match, the same fields hashCode uses; change both
   * together.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetCmsPageOnlyCenterQuery) return false
    return shopId == other.shopId &&
    pageName == other.pageName &&
    pageId == other.pageId &&
    offset == other.offset &&
    locationId == other.locationId &&
    args == other.args
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the response tree; cmsTheme may be null because RESPONSE_FIELDS[0] marks that field
   * optional.
   */
  data class Data(
    val cmsTheme: CmsTheme?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeObject(RESPONSE_FIELDS[0], cmsTheme?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the cmsTheme call in QUERY_DOCUMENT: each variable reference
       * names an operation variable, and device is the fixed literal "app", as in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("cmsTheme", "cmsTheme", mapOf(Pair("shopId",
            mapOf(Pair("kind", "Variable"),
            Pair("variableName", "shopId"))),
            Pair("pageName", mapOf(Pair("kind", "Variable"),
            Pair("variableName", "pageName"))),
            Pair("device", "app"),
            Pair("pageId", mapOf(Pair("kind", "Variable"),
            Pair("variableName", "pageId")))), true, emptyList()))

      /**
       * Reads cmsTheme through a nested reader that builds a CmsTheme; a null object in the
       * response leaves cmsTheme null.
       */
      operator fun invoke(reader: ResponseReader): Data { val cmsTheme = reader.readObject<CmsTheme>(RESPONSE_FIELDS[0])
  {responseReader->CmsTheme.invoke(responseReader)}
          return Data(cmsTheme) }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader->Data.invoke(responseReader) }
    }
  }

  data class CmsTheme(
    val __typename: String = "CmsTheme",
    val center: Center?,
    val imageRoutePath: String?,
    val pageMetaData: PageMetaData?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], center?.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], imageRoutePath)
      writer.writeObject(RESPONSE_FIELDS[3], pageMetaData?.marshaller())
    }

    companion object {
      /**
       * The second entry uses response name center with field name modules, following the alias in
       * the query, so it is read from the JSON key "center". Its part argument is the literal
       * "center" and its offset comes from the variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("center", "modules", mapOf(Pair("part", "center"),
            Pair("offset", mapOf(Pair("kind", "Variable"),
            Pair("variableName", "offset")))), true, null),
        ResponseField.forString("imageRoutePath", "imageRoutePath", null, true, null),
        ResponseField.forObject("pageMetaData", "pageMetaData", null, true, null))

      /**
       * __typename is declared non-optional, and the !! turns a null here into a
       * NullPointerException rather than a half-built object.
       */
      operator fun invoke(reader: ResponseReader): CmsTheme { val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val center = reader.readObject<Center>(RESPONSE_FIELDS[1])
  {responseReader->Center.invoke(responseReader)}
          val imageRoutePath = reader.readString(RESPONSE_FIELDS[2])
          val pageMetaData = reader.readObject<PageMetaData>(RESPONSE_FIELDS[3])
  {responseReader->PageMetaData.invoke(responseReader)}
          return CmsTheme(__typename, center, imageRoutePath, pageMetaData) }

      fun Mapper(): ResponseFieldMapper<CmsTheme> = ResponseFieldMapper.invoke<CmsTheme> { responseReader->CmsTheme.invoke(responseReader) }
    }
  }

  data class PageMetaData(
    val __typename: String = "CmsThemeMetaData",
    val pageContent: PageContent?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], pageContent?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageContent", "pageContent", null, true, null))

      /**
       * Same pattern as CmsTheme: __typename is required, and pageContent stays null if the server
       * sends none.
       */
      operator fun invoke(reader: ResponseReader): PageMetaData { val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val pageContent = reader.readObject<PageContent>(RESPONSE_FIELDS[1])
  {responseReader->PageContent.invoke(responseReader)}
          return PageMetaData(__typename, pageContent) }

      fun Mapper(): ResponseFieldMapper<PageMetaData> = ResponseFieldMapper.invoke<PageMetaData> { responseReader->PageMetaData.invoke(responseReader) }
    }
  }

  data class PageContent(
    val __typename: String = "PageContent",
    val pageTitle: String?,
    val pageDesc: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], pageTitle)
      writer.writeString(RESPONSE_FIELDS[2], pageDesc)
    }

    /**
     * hashCode on the nullable pageTitle and pageDesc uses Kotlin's null-safe extension, so a null
     * adds 0. With both null the result is 31 * 31 * __typename.hashCode().
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pageTitle.hashCode()
      result = 31 * result + pageDesc.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageContent) return false
      return __typename == other.__typename &&
      pageTitle == other.pageTitle &&
      pageDesc == other.pageDesc
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("pageTitle", "pageTitle", null, true, null),
        ResponseField.forString("pageDesc", "pageDesc", null, true, null))

      operator fun invoke(reader: ResponseReader): PageContent { val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val pageTitle = reader.readString(RESPONSE_FIELDS[1])
          val pageDesc = reader.readString(RESPONSE_FIELDS[2])
          return PageContent(__typename, pageTitle, pageDesc) }

      fun Mapper(): ResponseFieldMapper<PageContent> = ResponseFieldMapper.invoke<PageContent> { responseReader->PageContent.invoke(responseReader) }
    }
  }

  data class Center(
    val __typename: String = "CmsThemeModules",
    val `data`: List<Data1?>?,
    val paging: Paging?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each entry is written as an object; the ?. skips iteration for a null list, and a null
      // item passes null to writeObject.
      writer.writeList(RESPONSE_FIELDS[1], data) { items, listItemWriter ->
        items?.forEach {item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[2], paging?.marshaller())
    }

    companion object {
      /**
       * data takes locationId from the variable, matching data(locationId: $locationId) in the
       * query; when locationId is absent, that variable is not sent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("data", "data",
            mapOf(Pair("locationId", mapOf(Pair("kind", "Variable"),
            Pair("variableName", "locationId")))), true, null),
        ResponseField.forObject("paging", "paging", null, true, null))

      operator fun invoke(reader: ResponseReader): Center { val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Reads the list item by item, building each entry as a Data1; the element type is
          // nullable, so the list may contain nulls.
          val `data` = reader.readList<Data1>(RESPONSE_FIELDS[1])
  {it.readObject<Data1>(object : ResponseReader.ObjectReader<Data1> {
            override fun read(responseReader: ResponseReader): Data1 = Data1.invoke(responseReader)
          })}
          val paging = reader.readObject<Paging>(RESPONSE_FIELDS[2])
  {responseReader->Paging.invoke(responseReader)}
          return Center(__typename, `data`, paging) }

      fun Mapper(): ResponseFieldMapper<Center> = ResponseFieldMapper.invoke<Center> { responseReader->Center.invoke(responseReader) }
    }
  }

  data class Data1(
    val __typename: String = "CmsThemeModule",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into this same writer after __typename, so each serialized
     * module stays one flat object, like the inline spread of CmsModule in the query.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Data1 { val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Fragments reads from this same reader rather than a child object, because the
          // CmsModule fields sit beside __typename in each module's JSON.
          val fragments = Fragments.invoke(reader)
          return Data1(__typename, fragments) }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke<Data1> { responseReader->Data1.invoke(responseReader) }
    }

    data class Fragments(
      val cmsModule: CmsModule
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
        writer.writeFragment(cmsModule.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a module whose CmsModule fragment reads as null fail with a
          // NullPointerException, keeping the cmsModule property non-null.
          val cmsModule = reader.readFragment<CmsModule>(RESPONSE_FIELDS[0])
              {responseReader->CmsModule.invoke(responseReader)}!!
          return Fragments(cmsModule)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { responseReader->Fragments.invoke(responseReader) }
      }
    }
  }

  data class Paging(
    val __typename: String = "Paging",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in Data1, the Paging fragment's fields are written flat into this object's writer.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Paging { val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments.invoke(reader)
          return Paging(__typename, fragments) }

      fun Mapper(): ResponseFieldMapper<Paging> = ResponseFieldMapper.invoke<Paging> { responseReader->Paging.invoke(responseReader) }
    }

    data class Fragments(
      val paging: com.torlanix.graphql.api.fragment.Paging
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
        writer.writeFragment(paging.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads the fragment's fields (next, length, totalLength in QUERY_DOCUMENT) from the
          // same JSON object; a null result throws through the !!.
          val paging = reader.readFragment<com.torlanix.graphql.api.fragment.Paging>(RESPONSE_FIELDS[0])
              {responseReader->com.torlanix.graphql.api.fragment.Paging.invoke(responseReader)}!!
          return Fragments(paging)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { responseReader->Fragments.invoke(responseReader) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "5413d90aadc65c652857142d3be5c60423a064a496e815d762523a37d1d1a8c5"

    /**
     * ${'$'} yields a literal dollar sign inside the raw string, trimMargin strips the | margins,
     * and minify collapses whitespace. The fragment definitions are part of the text because the
     * operation spreads them, and $args is declared on the operation but used only inside
     * CmsModule.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query getCmsPageOnlyCenter(${'$'}shopId: Int!, ${'$'}pageName: String!, ${'$'}pageId: String, ${'$'}offset: Int!, ${'$'}locationId: Int, ${'$'}args: DataArguments) {
    |  cmsTheme(shopId: ${'$'}shopId, pageName: ${'$'}pageName, device: "app", pageId: ${'$'}pageId) {
    |    __typename
    |    center: modules(part: "center", offset: ${'$'}offset) {
    |      __typename
    |      data(locationId: ${'$'}locationId) {
    |        __typename
    |        ... CmsModule
    |      }
    |      paging {
    |        __typename
    |        ... Paging
    |      }
    |    }
    |    imageRoutePath
    |    pageMetaData {
    |      __typename
    |      pageContent {
    |        __typename
    |        pageTitle
    |        pageDesc
    |      }
    |    }
    |  }
    |}
    |fragment CmsModule on CmsThemeModule {
    |  __typename
    |  attributes
    |  data(args: ${'$'}args)
    |  id
    |  moduleIndex
    |  moduleKey
    |}
    |fragment Paging on Paging {
    |  __typename
    |  next
    |  length
    |  totalLength
    |}""".trimMargin())

    /**
     * Must match the operation name in QUERY_DOCUMENT, getCmsPageOnlyCenter.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getCmsPageOnlyCenter"
    }
  }
}
