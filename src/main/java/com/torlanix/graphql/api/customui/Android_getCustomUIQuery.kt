/*
 * Defines a typed GraphQL query that sends a shop id, an app version and a screen type, and reads
 * back a tree of custom UI configuration. That tree holds pages, their layout and attributes, and
 * sections whose data is one of three variants. The query object supplies its variables, the fixed
 * document text, id and name, and uses Apollo's helpers to compose request bodies and parse
 * responses. Parsing runs top-down: Data's companion invoke reads customUI, and each nested type's
 * companion invoke reads its own fields from a ResponseReader. Each type's marshaller writes the
 * same fields back in the same index order as its RESPONSE_FIELDS array, which both directions
 * share.
 */
package com.torlanix.graphql.api.customui

import com.torlanix.graphql.api.type.ScreenType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Query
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

/**
 * The three variables are constructor properties, so two queries with equal shopId, appVersion and
 * screenType are equal as data classes. The derived variables object is not a constructor property
 * and takes no part in equals, hashCode or copy. The type parameters make the parsed type and the
 * wrapped type the same Data.
 */
data class Android_getCustomUIQuery(
    val shopId: Int,
    val appVersion: String,
    val screenType: ScreenType
) : Query<Android_getCustomUIQuery.Data, Android_getCustomUIQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh mutable map on each call, so a caller that alters the result does not affect
    // later calls.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // These keys must equal the variable names declared in QUERY_DOCUMENT and referenced by
      // variableName in Data's customUI arguments; a mismatched key would leave a required
      // variable unset. screenType is stored as the ScreenType value, not as a string.
      result["shopId"] = shopId
      result["appVersion"] = appVersion
      result["screenType"] = screenType
      return result
    }

    // Passes the enclosing query to a separate marshaller class, because the variable values live
    // on the outer instance rather than on this object.
    override fun marshaller(): InputFieldMarshaller =
        AndroidGetCustomUIQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getCustomUIQuery)
  }

  /**
   * Data is both the parsed type and the returned type, so the value passes through unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the companion constant, which is the same for every instance whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text, computed once when the companion is initialized and shared by all
   * instances.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Every instance returns the same shared name object from the companion.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the one object built at construction, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
   * adapters take effect only through the two-argument forms.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Returns a new mapper object on each call; Data.Mapper() in the companion returns a mapper of a
   * different class.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AndroidGetCustomUIQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Uses the default adapters, no persisted-query mode and the full document text, so the query
   * string goes into every body composed this way.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Keeps the same fixed flags as the no-argument form but uses the caller's scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The only overload that lets the caller enable persisted queries or leave out the document
   * text. All three overloads forward to the same composer with this query as the operation.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The main parse path: the ByteString overloads and the default-adapter overloads all end up
   * here with this query as the operation.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(
      source = source,
      operation = this,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Copies the bytes into a new okio Buffer, which serves as the BufferedSource for the overload
   * above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = Buffer().write(byteString).let { source -> parse(source, scalarTypeAdapters) }

  /**
   * Root of the result. customUI is nullable, matching the true flag in RESPONSE_FIELDS, so a null
   * customUI in the response yields Data(null) rather than a parse error.
   */
  data class Data(
    val customUI: CustomUI?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Writes null when customUI is absent; otherwise writes whatever CustomUI's own marshaller
      // produces.
      it.writeObject(RESPONSE_FIELDS[0], customUI?.marshaller())
    }

    companion object {
      /**
       * Holds a single entry, customUI. Its argument map ties each field argument to the query
       * variable of the same name through kind Variable entries, and the true flag marks the field
       * nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
              "customUI", "customUI", mapOf<String, Any>(
              "shopId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "shopId"
              ),
              "appVersion" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "appVersion"
              ),
              "screenType" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "screenType"
              )
          ), true, listOf()
      )
      )

      /**
       * Returns a new mapper on each call; the mapper's class is defined separately.
       */
      fun Mapper(): ResponseFieldMapper<Data> = AndroidGetCustomUIQueryDataCompanionMapperInlinedInvokeClosure()

      /**
       * Reads customUI as an object and hands the nested reader to a closure. The result has no
       * !!, so a null field is accepted and leaves customUI null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(customUI = reader.readObject(RESPONSE_FIELDS[0],
          AndroidGetCustomUIQueryDataCompanionInvokeCustomUIClosure1x1))
    }
  }

  /**
   * Every field here is required. The __typename default applies only when an instance is built by
   * hand, because invoke always passes the value it read.
   */
  data class CustomUI(
    val __typename: String = "CustomUI",
    val apiVersion: Int,
    val screenType: String,
    val pages: List<Page>
  ) {
    /**
     * Writes indices 0 to 3 in order. pages is written as a list with a per-item closure.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], apiVersion)
      it.writeString(RESPONSE_FIELDS[2], screenType)
      it.writeList(RESPONSE_FIELDS[3], pages, AndroidGetCustomUIQueryCustomUIMarshallerClosure1x1)
    }

    companion object {
      /**
       * Both marshaller and invoke index into this array, so inserting a field means shifting
       * every later index in both places. All four entries are declared non-nullable (false).
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("apiVersion", "apiVersion", null, false, null),
          ResponseField.forString("screenType", "screenType", null, false, null),
          ResponseField.forList("pages", "pages", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CustomUI> = AndroidGetCustomUIQueryCustomUICompanionMapperInlinedInvokeClosure()

      /**
       * Each !! turns a null or missing value into a NullPointerException, so the whole parse
       * fails instead of yielding a partial object. pages needs both the list and every element
       * non-null: [page, null] throws, while [page] maps into a new one-element list.
       */
      operator fun invoke(reader: ResponseReader): CustomUI = CustomUI(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          apiVersion = reader.readInt(RESPONSE_FIELDS[1])!!,
          screenType = reader.readString(RESPONSE_FIELDS[2])!!,
          pages = reader.readList(RESPONSE_FIELDS[3],
              AndroidGetCustomUIQueryCustomUICompanionInvokePagesClosure1x1)!!.map { it!! }
      )
    }
  }

  /**
   * layoutStructure and pageAttribute may be null. sections is required, and none of its elements
   * may be null.
   */
  data class Page(
    val __typename: String = "CustomUIPage",
    val configVersion: Int,
    val pageId: String,
    val pageType: String,
    val layoutType: String,
    val layoutStructure: LayoutStructure?,
    val pageAttribute: PageAttribute?,
    val sections: List<Section>
  ) {
    /**
     * The nullable sub-objects pass null to writeObject when they are absent; sections always gets
     * a list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], configVersion)
      it.writeString(RESPONSE_FIELDS[2], pageId)
      it.writeString(RESPONSE_FIELDS[3], pageType)
      it.writeString(RESPONSE_FIELDS[4], layoutType)
      it.writeObject(RESPONSE_FIELDS[5], layoutStructure?.marshaller())
      it.writeObject(RESPONSE_FIELDS[6], pageAttribute?.marshaller())
      it.writeList(RESPONSE_FIELDS[7], sections, AndroidGetCustomUIQueryPageMarshallerClosure1x1)
    }

    companion object {
      /**
       * Indices 5 and 6 are the only nullable entries, and their true flags match the nullable
       * Kotlin properties.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("configVersion", "configVersion", null, false, null),
          ResponseField.forString("pageId", "pageId", null, false, null),
          ResponseField.forString("pageType", "pageType", null, false, null),
          ResponseField.forString("layoutType", "layoutType", null, false, null),
          ResponseField.forObject("layoutStructure", "layoutStructure", null, true, null),
          ResponseField.forObject("pageAttribute", "pageAttribute", null, true, null),
          ResponseField.forList("sections", "sections", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Page> = AndroidGetCustomUIQueryPageCompanionMapperInlinedInvokeClosure()

      /**
       * layoutStructure and pageAttribute are read without !!, so a null object leaves the
       * property null. Every other field throws when its value is null.
       */
      operator fun invoke(reader: ResponseReader): Page = Page(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          configVersion = reader.readInt(RESPONSE_FIELDS[1])!!,
          pageId = reader.readString(RESPONSE_FIELDS[2])!!,
          pageType = reader.readString(RESPONSE_FIELDS[3])!!,
          layoutType = reader.readString(RESPONSE_FIELDS[4])!!,
          layoutStructure = reader.readObject(RESPONSE_FIELDS[5],
              AndroidGetCustomUIQueryPageCompanionInvokeLayoutStructureClosure1x1),
          pageAttribute = reader.readObject(RESPONSE_FIELDS[6],
              AndroidGetCustomUIQueryPageCompanionInvokePageAttributeClosure1x1),
          sections = reader.readList(RESPONSE_FIELDS[7],
              AndroidGetCustomUIQueryPageCompanionInvokeSectionsClosure1x1)!!.map { it!! }
      )
    }
  }

  /**
   * Each side holds an independent list of strings, or null when the server omits it.
   */
  data class LayoutStructure(
    val __typename: String = "CustomUILayoutStructure",
    val right: List<String>?,
    val left: List<String>?,
    val top: List<String>?,
    val bottom: List<String>?,
    val center: List<String>?
  ) {
    /**
     * Writes each list with its own closure, in the order right, left, top, bottom, center,
     * matching indices 1 to 5.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], right, AndroidGetCustomUIQueryLayoutStructureMarshallerClosure1x1)
      it.writeList(RESPONSE_FIELDS[2], left, AndroidGetCustomUIQueryLayoutStructureMarshallerClosure1x2)
      it.writeList(RESPONSE_FIELDS[3], top, AndroidGetCustomUIQueryLayoutStructureMarshallerClosure1x3)
      it.writeList(RESPONSE_FIELDS[4], bottom, AndroidGetCustomUIQueryLayoutStructureMarshallerClosure1x4)
      it.writeList(RESPONSE_FIELDS[5], center, AndroidGetCustomUIQueryLayoutStructureMarshallerClosure1x5)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("right", "right", null, true, null),
          ResponseField.forList("left", "left", null, true, null),
          ResponseField.forList("top", "top", null, true, null),
          ResponseField.forList("bottom", "bottom", null, true, null),
          ResponseField.forList("center", "center", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<LayoutStructure> =
          AndroidGetCustomUIQueryLayoutStructureCompanionMapperInlinedInvokeClosure()

      /**
       * ?.map { it!! } keeps a missing list as null but still throws on a null element inside a
       * present list. For example, null stays null, ["a"] becomes a new list ["a"], and ["a",
       * null] throws.
       */
      operator fun invoke(reader: ResponseReader): LayoutStructure = LayoutStructure(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          right = reader.readList(RESPONSE_FIELDS[1], AndroidGetCustomUIQueryLayoutStructureCompanionInvokeRightClosure1x1)?.map { it!! },
          left = reader.readList(RESPONSE_FIELDS[2], AndroidGetCustomUIQueryLayoutStructureCompanionInvokeLeftClosure1x1)?.map { it!! },
          top = reader.readList(RESPONSE_FIELDS[3], AndroidGetCustomUIQueryLayoutStructureCompanionInvokeTopClosure1x1)?.map { it!! },
          bottom = reader.readList(RESPONSE_FIELDS[4],
              AndroidGetCustomUIQueryLayoutStructureCompanionInvokeBottomClosure1x1)?.map { it!! },
          center = reader.readList(RESPONSE_FIELDS[5],
              AndroidGetCustomUIQueryLayoutStructureCompanionInvokeCenterClosure1x1)?.map { it!! }
      )
    }
  }

  /**
   * backgroundColor is an optional string, passed through as received with no parsing.
   */
  data class PageAttribute(
    val __typename: String = "CustomUIAttr",
    val backgroundColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], backgroundColor)
    }

    companion object {
      /**
       * These entries pass an empty argument map and an empty condition list where most other
       * types here pass null.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(),
              false, listOf()),
          ResponseField.forString("backgroundColor", "backgroundColor", mapOf(),
              true, listOf())
      )

      fun Mapper(): ResponseFieldMapper<PageAttribute> =
          AndroidGetCustomUIQueryPageAttributeCompanionMapperInlinedInvokeClosure()

      /**
       * Only __typename is required; a null backgroundColor is kept as null.
       */
      operator fun invoke(reader: ResponseReader): PageAttribute = PageAttribute(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          backgroundColor = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * data is a required object that carries one of the variant fragments; sectionAttribute is
   * optional.
   */
  data class Section(
    val __typename: String = "CustomUISection",
    val sectionType: String,
    val sectionId: String,
    val sectionIndex: Int,
    val sectionAttribute: SectionAttribute?,
    val `data`: Data1
  ) {
    /**
     * data is written without a safe call because its type is non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], sectionType)
      it.writeString(RESPONSE_FIELDS[2], sectionId)
      it.writeInt(RESPONSE_FIELDS[3], sectionIndex)
      it.writeObject(RESPONSE_FIELDS[4], sectionAttribute?.marshaller())
      it.writeObject(RESPONSE_FIELDS[5], `data`.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("sectionType", "sectionType", null, false, null),
          ResponseField.forString("sectionId", "sectionId", null, false, null),
          ResponseField.forInt("sectionIndex", "sectionIndex", null, false, null),
          ResponseField.forObject("sectionAttribute", "sectionAttribute", null, true, null),
          ResponseField.forObject("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Section> = AndroidGetCustomUIQuerySectionCompanionMapperInlinedInvokeClosure()

      /**
       * The !! after the data read rejects a section whose data is null, while sectionAttribute
       * may be missing. sectionIndex is taken as the server sends it and is not checked against
       * the section's position in the list.
       */
      operator fun invoke(reader: ResponseReader): Section = Section(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          sectionType = reader.readString(RESPONSE_FIELDS[1])!!,
          sectionId = reader.readString(RESPONSE_FIELDS[2])!!,
          sectionIndex = reader.readInt(RESPONSE_FIELDS[3])!!,
          sectionAttribute = reader.readObject(RESPONSE_FIELDS[4],
              AndroidGetCustomUIQuerySectionCompanionInvokeSectionAttributeClosure1x1),
          `data` = reader.readObject(RESPONSE_FIELDS[5], AndroidGetCustomUIQuerySectionCompanionInvokeDataClosure1x1)!!
      )
    }
  }

  /**
   * Both attributes are optional strings. Its default __typename is the same as PageAttribute's,
   * although the two classes hold different fields.
   */
  data class SectionAttribute(
    val __typename: String = "CustomUIAttr",
    val notificationBadge: String?,
    val iconColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], notificationBadge)
      it.writeString(RESPONSE_FIELDS[2], iconColor)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("notificationBadge", "notificationBadge", null, true, null),
          ResponseField.forString("iconColor", "iconColor", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<SectionAttribute> =
          AndroidGetCustomUIQuerySectionAttributeCompanionMapperInlinedInvokeClosure()

      /**
       * Only __typename throws when it is null; the two attributes may be null.
       */
      operator fun invoke(reader: ResponseReader): SectionAttribute = SectionAttribute(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          notificationBadge = reader.readString(RESPONSE_FIELDS[1]),
          iconColor = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Holds one optional field per variant; which of them are set depends on the __typename the
   * server returns for this object.
   */
  data class Data1(
    val __typename: String = "CustomUISectionData",
    val asCustomUISearchBarData: AsCustomUISearchBarData?,
    val asCustomUIBarIconData: AsCustomUIBarIconData?,
    val asCustomUIShopLogoData: AsCustomUIShopLogoData?
  ) {
    /**
     * Writes __typename, then passes each variant's marshaller to writeFragment, or null when that
     * variant is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asCustomUISearchBarData?.marshaller())
      it.writeFragment(asCustomUIBarIconData?.marshaller())
      it.writeFragment(asCustomUIShopLogoData?.marshaller())
    }

    companion object {
      /**
       * Entries 1 to 3 all key on __typename and differ only in their type condition. Each
       * condition names a single concrete type, so any one __typename value can satisfy at most
       * one of them.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("CustomUISearchBarData"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("CustomUIBarIconData"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("CustomUIShopLogoData"))
          ))
      )

      fun Mapper(): ResponseFieldMapper<Data1> = AndroidGetCustomUIQueryData1CompanionMapperInlinedInvokeClosure()

      /**
       * readFragment yields a value only when the object's __typename meets that entry's
       * condition. For __typename CustomUIShopLogoData, only asCustomUIShopLogoData is set and the
       * other two stay null. A type named by no condition leaves all three null.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asCustomUISearchBarData = reader.readFragment(RESPONSE_FIELDS[1],
              AndroidGetCustomUIQueryData1CompanionInvokeAsCustomUISearchBarDataClosure1x1),
          asCustomUIBarIconData = reader.readFragment(RESPONSE_FIELDS[2],
              AndroidGetCustomUIQueryData1CompanionInvokeAsCustomUIBarIconDataClosure1x1),
          asCustomUIShopLogoData = reader.readFragment(RESPONSE_FIELDS[3],
              AndroidGetCustomUIQueryData1CompanionInvokeAsCustomUIShopLogoDataClosure1x1)
      )
    }
  }

  /**
   * The variant read when data is a CustomUISearchBarData. action is its only field besides
   * __typename, and it is optional.
   */
  data class AsCustomUISearchBarData(
    val __typename: String = "CustomUISearchBarData",
    val action: String?
  ) : DataCustomUISectionDatum {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], action)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(),
              false, listOf()),
          ResponseField.forString("action", "action", mapOf(), true, listOf())
      )

      fun Mapper(): ResponseFieldMapper<AsCustomUISearchBarData> =
          AndroidGetCustomUIQueryAsCustomUISearchBarDataCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): AsCustomUISearchBarData = AsCustomUISearchBarData(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          action = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * The largest variant: every field except __typename is optional, and four of them are nested
   * objects with their own types.
   */
  data class AsCustomUIBarIconData(
    val __typename: String = "CustomUIBarIconData",
    val action: String?,
    val actionMeta: ActionMeta?,
    val icon: Icon?,
    val iconName: String?,
    val customIcon: CustomIcon?,
    val customName: CustomName?,
    val notificationBadgeSource: String?
  ) : DataCustomUISectionDatum {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], action)
      it.writeObject(RESPONSE_FIELDS[2], actionMeta?.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      it.writeString(RESPONSE_FIELDS[4], iconName)
      it.writeObject(RESPONSE_FIELDS[5], customIcon?.marshaller())
      it.writeObject(RESPONSE_FIELDS[6], customName?.marshaller())
      it.writeString(RESPONSE_FIELDS[7], notificationBadgeSource)
    }

    companion object {
      /**
       * Only index 0 is non-nullable. The flags match the Kotlin types, since invoke applies !! to
       * __typename alone.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("action", "action", null, true, null),
          ResponseField.forObject("actionMeta", "actionMeta", null, true, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forString("iconName", "iconName", null, true, null),
          ResponseField.forObject("customIcon", "customIcon", null, true, null),
          ResponseField.forObject("customName", "customName", null, true, null),
          ResponseField.forString("notificationBadgeSource", "notificationBadgeSource", null, true,
              null)
      )

      fun Mapper(): ResponseFieldMapper<AsCustomUIBarIconData> =
          AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionMapperInlinedInvokeClosure()

      /**
       * Nested objects are read through per-field closures, and each comes back null when its
       * field is null. Reading a string field never throws here except for __typename.
       */
      operator fun invoke(reader: ResponseReader): AsCustomUIBarIconData = AsCustomUIBarIconData(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          action = reader.readString(RESPONSE_FIELDS[1]),
          actionMeta = reader.readObject(RESPONSE_FIELDS[2],
              AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeActionMetaClosure1x1),
          icon = reader.readObject(RESPONSE_FIELDS[3],
              AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeIconClosure1x1),
          iconName = reader.readString(RESPONSE_FIELDS[4]),
          customIcon = reader.readObject(RESPONSE_FIELDS[5],
              AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeCustomIconClosure1x1),
          customName = reader.readObject(RESPONSE_FIELDS[6],
              AndroidGetCustomUIQueryAsCustomUIBarIconDataCompanionInvokeCustomNameClosure1x1),
          notificationBadgeSource = reader.readString(RESPONSE_FIELDS[7])
      )
    }
  }

  /**
   * Holds only an optional url next to its __typename.
   */
  data class ActionMeta(
    val __typename: String = "CustomUIActionMeta",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(),
              false, listOf()),
          ResponseField.forString("url", "url", mapOf(), true, listOf())
      )

      fun Mapper(): ResponseFieldMapper<ActionMeta> = AndroidGetCustomUIQueryActionMetaCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): ActionMeta = ActionMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * normal is required and active is optional, so invoke throws when normal is null.
   */
  data class Icon(
    val __typename: String = "CustomUIIcon",
    val normal: String,
    val active: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], normal)
      it.writeString(RESPONSE_FIELDS[2], active)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("normal", "normal", null, false, null),
          ResponseField.forString("active", "active", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Icon> = AndroidGetCustomUIQueryIconCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): Icon = Icon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          normal = reader.readString(RESPONSE_FIELDS[1])!!,
          active = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Has the same fields and default __typename as Icon but is a separate class, read under
   * customIcon rather than icon.
   */
  data class CustomIcon(
    val __typename: String = "CustomUIIcon",
    val normal: String,
    val active: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], normal)
      it.writeString(RESPONSE_FIELDS[2], active)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("normal", "normal", null, false, null),
          ResponseField.forString("active", "active", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CustomIcon> = AndroidGetCustomUIQueryCustomIconCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): CustomIcon = CustomIcon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          normal = reader.readString(RESPONSE_FIELDS[1])!!,
          active = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * text is required. translate may be absent, but a list that is present must contain no null
   * entries.
   */
  data class CustomName(
    val __typename: String = "CustomUIIconName",
    val text: String,
    val translate: List<Translate>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], text)
      it.writeList(RESPONSE_FIELDS[2], translate, AndroidGetCustomUIQueryCustomNameMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forList("translate", "translate", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CustomName> = AndroidGetCustomUIQueryCustomNameCompanionMapperInlinedInvokeClosure()

      /**
       * translate uses ?.map { it!! }: a null list stays null, and a null element inside a list
       * throws.
       */
      operator fun invoke(reader: ResponseReader): CustomName = CustomName(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1])!!,
          translate = reader.readList(RESPONSE_FIELDS[2],
              AndroidGetCustomUIQueryCustomNameCompanionInvokeTranslateClosure1x1)?.map { it!! }
      )
    }
  }

  /**
   * All three fields are required, and invoke throws if any of them is null.
   */
  data class Translate(
    val __typename: String = "CustomUITranslatedText",
    val text: String,
    val lang: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], text)
      it.writeString(RESPONSE_FIELDS[2], lang)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("lang", "lang", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Translate> = AndroidGetCustomUIQueryTranslateCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): Translate = Translate(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1])!!,
          lang = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * The variant read for CustomUIShopLogoData; its logo URL is optional.
   */
  data class AsCustomUIShopLogoData(
    val __typename: String = "CustomUIShopLogoData",
    val customShopLogoUrl: String?
  ) : DataCustomUISectionDatum {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], customShopLogoUrl)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(),
              false, listOf()),
          ResponseField.forString("customShopLogoUrl", "customShopLogoUrl", mapOf(),
              true, listOf())
      )

      fun Mapper(): ResponseFieldMapper<AsCustomUIShopLogoData> =
          AndroidGetCustomUIQueryAsCustomUIShopLogoDataCompanionMapperInlinedInvokeClosure()

      operator fun invoke(reader: ResponseReader): AsCustomUIShopLogoData = AsCustomUIShopLogoData(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          customShopLogoUrl = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * The common type of the three As variants, which lets code marshal whichever variant is present
   * without knowing its concrete class. Data1 still keeps them as three separately typed fields.
   */
  interface DataCustomUISectionDatum {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Returned by operationId() for every instance; it does not change with the variables.
     */
    const val OPERATION_ID: String =
        "e16affc8991ba1b29589290c360e09b0c4e86963ac71a7c8161be13304bf51b5"

    /**
     * The raw text is run through QueryDocumentMinifier before use. Any field added to a type
     * above must also be selected here, or the reader will find it missing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """query android_getCustomUI(${'$'}shopId: Int!, ${'$'}appVersion: String!, ${'$'}screenType: ScreenType!) {
      |  customUI(shopId: ${'$'}shopId, appVersion: ${'$'}appVersion, screenType: ${'$'}screenType) {
      |    __typename
      |    apiVersion
      |    screenType
      |    pages {
      |      __typename
      |      configVersion
      |      pageId
      |      pageType
      |      layoutType
      |      layoutStructure {
      |        __typename
      |        right
      |        left
      |        top
      |        bottom
      |        center
      |      }
      |      pageAttribute {
      |        __typename
      |        backgroundColor
      |      }
      |      sections {
      |        __typename
      |        sectionType
      |        sectionId
      |        sectionIndex
      |        sectionAttribute {
      |          __typename
      |          notificationBadge
      |          iconColor
      |        }
      |        data {
      |          __typename
      |          ... on CustomUISearchBarData {
      |            action
      |          }
      |          ... on CustomUIBarIconData {
      |            action
      |            actionMeta {
      |              __typename
      |              url
      |            }
      |            icon {
      |              __typename
      |              normal
      |              active
      |            }
      |            iconName
      |            customIcon {
      |              __typename
      |              normal
      |              active
      |            }
      |            customName {
      |              __typename
      |              text
      |              translate {
      |                __typename
      |                text
      |                lang
      |              }
      |            }
      |            notificationBadgeSource
      |          }
      |          ... on CustomUIShopLogoData {
      |            customShopLogoUrl
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returned by name() for every instance; the string equals the operation name in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_getCustomUI"
    }
  }
}
