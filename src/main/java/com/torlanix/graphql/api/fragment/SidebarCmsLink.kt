package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.q_2
import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.n_2
import com.apollographql.apollo.api.internal.p_2

data class SidebarCmsLink(
  val __typename: String = "CustomLink",
  val text: String?,
  val linkUrl: String?
) {
  fun marshaller(): n_2 = n_2.invoke { writer ->
    writer.g(RESPONSE_FIELDS[0], this@SidebarCmsLink.__typename)
    writer.g(RESPONSE_FIELDS[1], this@SidebarCmsLink.text)
    writer.g(RESPONSE_FIELDS[2], this@SidebarCmsLink.linkUrl)
  }

  companion object {
    /**
     * Indices here must match those used in marshaller and invoke.
     */
    private val RESPONSE_FIELDS = arrayOf(
      q_2.i("__typename", "__typename", null,
          false, null),
      q_2.i("text", "text", null, true, null),
      q_2.i("linkUrl", "linkUrl", null, true, null)
    )
    val FRAGMENT_DEFINITION: String =
        "fragment SidebarCmsLink on CustomLink {\n  __typename\n  text\n  linkUrl\n}"

    operator fun invoke(reader: p_2): SidebarCmsLink {
      // __typename uses !! as its field is non-nullable; text and linkUrl may be null.
      return SidebarCmsLink(
          __typename = reader.e(RESPONSE_FIELDS[0])!!,
          text = reader.e(RESPONSE_FIELDS[1]),
          linkUrl = reader.e(RESPONSE_FIELDS[2])
      )
    }

    fun Mapper(): m_2<SidebarCmsLink> = m_2 { reader ->
      SidebarCmsLink.invoke(reader)
    }
  }
}
