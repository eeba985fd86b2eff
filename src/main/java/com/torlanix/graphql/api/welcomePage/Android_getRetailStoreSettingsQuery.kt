package com.torlanix.graphql.api.welcomePage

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
import com.apollographql.apollo.api.internal.t_2
import com.apollographql.apollo.api.internal.u_2
import java.io.IOException

data class Android_getRetailStoreSettingsQuery(
          val shopId: Int
) : o_2<
  Android_getRetailStoreSettingsQuery.Data, 
  Android_getRetailStoreSettingsQuery.Data, 
  m_2.b_2
> {
  // Kept out of Java serialization; the anonymous object captures this query instance and is
  // rebuilt from shopId when needed.
  @Transient
  private val variables: m_2.b_2 = object : m_2.b_2() {
    // The map key must equal the $shopId variable name in QUERY_DOCUMENT, otherwise the argument
    // is sent unnamed-matching and the server rejects the non-null Int!.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["shopId"] = this@Android_getRetailStoreSettingsQuery.shopId
      return result
    }

    override fun marshaller(): f_2 {
      return AndroidGetRetailStoreSettingsQueryVariablesMarshallerInlinedInvokeClosure1x1(
          this@Android_getRetailStoreSettingsQuery)
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  // Data is returned unchanged; the query defines no separate wrapper type.
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): m_2.b_2 {
    return variables
  }

  override fun name(): n_2 {
    return OPERATION_NAME
  }

  override fun responseFieldMapper(): h.m_2<Data> {
    return AndroidGetRetailStoreSettingsQueryResponseFieldMapperInlinedInvokeClosure()
  }

  @Throws(IOException::class)
  fun parse(source: el.h_2, scalarTypeAdapters: s_2): p_2<Data> {
    return u_2.a(source, this, scalarTypeAdapters)
  }

  // Copies the bytes into a fresh buffer so the same source-based parse path handles both inputs.
  @Throws(IOException::class)
  fun parse(byteString: i_2, scalarTypeAdapters: s_2): p_2<Data> {
    val buffer = e_2()
    buffer.S(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  // Uses the default scalar adapters; custom scalars need the two-argument overload.
  @Throws(IOException::class)
  fun parse(source: el.h_2): p_2<Data> {
    return parse(source, s_2.c_4)
  }

  @Throws(IOException::class)
  fun parse(byteString: i_2): p_2<Data> {
    return parse(byteString, s_2.c_4)
  }

  // Defaults to sending the full query document without persisted-query hashing, matching the
  // no-argument overload below.
  override fun composeRequestBody(scalarTypeAdapters: s_2): i_2 {
    return h_2.a(this, false, true, scalarTypeAdapters)
  }

  fun composeRequestBody(): i_2 {
    return h_2.a(this, false, true, s_2.c_4)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: s_2
  ): i_2 {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  data class WelcomePage(
          val __typename: String = "WelcomePage",
          val retailStoreSetting: RetailStoreSetting?
  ) {
    fun marshaller(): h.n_2 {
      return object : h.n_2 {
        override fun marshal(writer: t_2) {
          writer.g(RESPONSE_FIELDS[0], __typename)
          writer.e(RESPONSE_FIELDS[1], retailStoreSetting?.marshaller())
        }
      }
    }

    companion object {
      fun Mapper(): h.m_2<WelcomePage> {
        return AndroidGetRetailStoreSettingsQueryWelcomePageCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: h.p_2): WelcomePage {
        // The non-null assertion throws if the response lacks __typename, which the descriptor
        // marks as non-optional.
        return WelcomePage(
          __typename=reader.e(RESPONSE_FIELDS[0])!!,
          retailStoreSetting=reader.g(RESPONSE_FIELDS[1],
                AndroidGetRetailStoreSettingsQueryWelcomePageCompanionInvokeRetailStoreSettingClosure1x1)
        )
      }

      /**
       * The retailStoreSetting argument is a variable reference, not a literal, so the value comes
       * from valueMap at request time; the key "shopId" must match the variable name declared in
       * the query.
       */
      private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
        q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        q_2(q_2.d_2.OBJECT, "retailStoreSetting", "retailStoreSetting", mapOf<String, Any>(
          "shopId" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "shopId"
          )
        ), true, emptyList())
      )
    }
  }

  data class RetailStoreSetting(
          val __typename: String = "RetailStoreSetting",
          val channels: List<Channel>?
  ) {
    fun marshaller(): h.n_2 {
      return object : h.n_2 {
        override fun marshal(writer: t_2) {
          writer.g(RESPONSE_FIELDS[0], __typename)
          writer.c(RESPONSE_FIELDS[1], channels,
              AndroidGetRetailStoreSettingsQueryRetailStoreSettingMarshallerClosure1x1)
        }
      }
    }

    companion object {
      fun Mapper(): h.m_2<RetailStoreSetting> {
        return AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: h.p_2): RetailStoreSetting {
        return RetailStoreSetting(
          __typename=reader.e(RESPONSE_FIELDS[0])!!,
          channels=reader.b(RESPONSE_FIELDS[1],
                AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionInvokeChannelsClosure1x1)
        )
      }

      /**
       * channels is nullable as a whole, and each element is read through the channel closure, so
       * a null list and an empty list stay distinct.
       */
      private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
        q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        q_2(q_2.d_2.LIST, "channels", "channels", emptyMap(), true, emptyList())
      )
    }
  }

  data class Channel(
          val __typename: String = "RetailStoreChannel",
          val displayText: String?,
          val isShowAddress: Boolean?,
          val pageCode: String?,
          val typeDef: String?,
          val icon: String?,
          val actionType: String?,
          val selectedColor: String?,
          val notSelectedColor: String?
  ) {
    fun marshaller(): h.n_2 {
      return object : h.n_2 {
        override fun marshal(writer: t_2) {
          writer.g(RESPONSE_FIELDS[0], __typename)
          writer.g(RESPONSE_FIELDS[1], displayText)
          writer.f(RESPONSE_FIELDS[2], isShowAddress)
          writer.g(RESPONSE_FIELDS[3], pageCode)
          writer.g(RESPONSE_FIELDS[4], typeDef)
          writer.g(RESPONSE_FIELDS[5], icon)
          writer.g(RESPONSE_FIELDS[6], actionType)
          writer.g(RESPONSE_FIELDS[7], selectedColor)
          writer.g(RESPONSE_FIELDS[8], notSelectedColor)
        }
      }
    }

    companion object {
      fun Mapper(): h.m_2<Channel> {
        return AndroidGetRetailStoreSettingsQueryChannelCompanionMapperInlinedInvokeClosure()
      }

      /**
       * Only __typename is forced non-null; every other channel field is nullable in its
       * descriptor and stays null when the server omits it.
       */
      operator fun invoke(reader: h.p_2): Channel {
        return Channel(
          __typename=reader.e(RESPONSE_FIELDS[0])!!,
          displayText=reader.e(RESPONSE_FIELDS[1]),
          isShowAddress=reader.h(RESPONSE_FIELDS[2]),
          pageCode=reader.e(RESPONSE_FIELDS[3]),
          typeDef=reader.e(RESPONSE_FIELDS[4]),
          icon=reader.e(RESPONSE_FIELDS[5]),
          actionType=reader.e(RESPONSE_FIELDS[6]),
          selectedColor=reader.e(RESPONSE_FIELDS[7]),
          notSelectedColor=reader.e(RESPONSE_FIELDS[8])
        )
      }

      /**
       * Index order here is load-bearing: marshaller and invoke both address fields by position,
       * so inserting a field means shifting every index in both methods together.
       */
      private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
        q_2.i("__typename", "__typename", null, false, null),
        q_2.i("displayText", "displayText", null, true, null),
        q_2.a("isShowAddress", "isShowAddress", null, true, null),
        q_2.i("pageCode", "pageCode", null, true, null),
        q_2.i("typeDef", "typeDef", null, true, null),
        q_2.i("icon", "icon", null, true, null),
        q_2.i("actionType", "actionType", null, true, null),
        q_2.i("selectedColor", "selectedColor", null, true, null),
        q_2.i("notSelectedColor", "notSelectedColor", null, true, null)
      )
    }
  }

  data class Data(
          val welcomePage: WelcomePage?
  ) : m_2.a_2 {
    override fun marshaller(): h.n_2 {
      return object : h.n_2 {
        override fun marshal(writer: t_2) {
          writer.e(RESPONSE_FIELDS[0], welcomePage?.marshaller())
        }
      }
    }

    companion object {
      fun Mapper(): h.m_2<Data> {
        return AndroidGetRetailStoreSettingsQueryDataCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: h.p_2): Data {
        return Data(
          welcomePage=reader.g(RESPONSE_FIELDS[0],
                AndroidGetRetailStoreSettingsQueryDataCompanionInvokeWelcomePageClosure1x1)
        )
      }

      /**
       * welcomePage is optional, so Data can exist with nothing under it; callers must handle a
       * null welcomePage before reading retailStoreSetting.
       */
      private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
        q_2(q_2.d_2.OBJECT, "welcomePage", "welcomePage", emptyMap(), true, emptyList())
      )
    }
  }

  companion object {
    /**
     * This identifier pairs with QUERY_DOCUMENT; if the document text changes, this value must
     * change with it or a server looking queries up by id will answer with the old shape.
     */
    const val OPERATION_ID: String = "a63385c096e4bd130935590f71165130da692ce6200aa22801cc92b19a9c82d1"

    /**
     * The text between the backtick-free triple quotes is the exact operation sent to the server;
     * its field order and nesting must match the RESPONSE_FIELDS arrays below, since each mapper
     * reads fields by those descriptors rather than by this string.
     */
    val QUERY_DOCUMENT: String = k_2.a(
      """
      |query android_getRetailStoreSettings(${'$'}shopId: Int!) {
      |  welcomePage {
      |    __typename
      |    retailStoreSetting(shopId: ${'$'}shopId) {
      |      __typename
      |      channels {
      |        __typename
      |        displayText
      |        isShowAddress
      |        pageCode
      |        typeDef
      |        icon
      |        actionType
      |        selectedColor
      |        notSelectedColor
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: n_2 = object : n_2 {
      override fun name(): String {
        return "android_getRetailStoreSettings"
      }
    }
  }
}
