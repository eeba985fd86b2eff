/*
 * Holds one CustomLink result of the SidebarCmsLink fragment, a text and a link URL, and converts
 * it to and from Apollo's response format. The private RESPONSE_FIELDS array is indexed by
 * position in both marshaller and invoke, and Mapper wraps invoke for use while a response is
 * parsed.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SidebarCmsLink(
  val __typename: String = "CustomLink",
  val text: String?,
  val linkUrl: String?
) {
  /**
   * Writes index 0 to 2 in array order, passing a null text or linkUrl through as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@SidebarCmsLink.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@SidebarCmsLink.text)
    writer.writeString(RESPONSE_FIELDS[2], this@SidebarCmsLink.linkUrl)
  }

  companion object {
    /**
     * Index 0 is __typename, the only required entry; text at 1 and linkUrl at 2 are optional.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null,
          false, null),
      ResponseField.forString("text", "text", null, true, null),
      ResponseField.forString("linkUrl", "linkUrl", null, true, null)
    )
    val FRAGMENT_DEFINITION: String =
        "fragment SidebarCmsLink on CustomLink {\n  __typename\n  text\n  linkUrl\n}"

    /**
     * Throws a NullPointerException through !! when __typename is missing; text and linkUrl stay
     * null when absent.
     */
    operator fun invoke(reader: ResponseReader): SidebarCmsLink {
      return SidebarCmsLink(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1]),
          linkUrl = reader.readString(RESPONSE_FIELDS[2])
      )
    }

    fun Mapper(): ResponseFieldMapper<SidebarCmsLink> = ResponseFieldMapper { reader ->
      SidebarCmsLink.invoke(reader)
    }
  }
}
