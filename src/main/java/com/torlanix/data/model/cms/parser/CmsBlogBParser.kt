/*
 * Builds one CmsBlogB, tagged BlogB, from a blog B module. It resolves spacing, then a title
 * sharing it, then an article detail whose align field is either the article's own align value or
 * a localized default HTML fragment. The default strings are read through AppContext.context, so
 * that context must be available before parse is called.
 */
package com.torlanix.data.model.cms.parser

import app.blog.response.BlogBAttributesResponse
import app.resources8.AppContext
import app.resources8.StringResourceIds
import app.util2.singletonListOf
import app.cms.convert.CmsModuleItem

class CmsBlogBParser : ICmsDataParser<BlogBAttributesResponse, Any, com.torlanix.data.model.cms.model.data.CmsBlogB> {
    override fun parse(response: CmsModuleItem<out BlogBAttributesResponse, out Any>): List<com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsBlogB>> {
        // The cast throws ClassCastException for any other attributes type.
        val attributes: BlogBAttributesResponse = (response.attributes as BlogBAttributesResponse)
        // Here a missing spacingSetting becomes "custom", not "default"; with no spaceInfo the
        // default CmsSpaceInfo is used.
        val spaceInfo = attributes.spaceInfo?.let {
            com.torlanix.data.model.cms.model.data.CmsSpaceInfo(
                it.spacingSetting ?: "custom",
                it.backgroundColor,
                it.paddingTop,
                it.paddingBottom,
                it.paddingRight,
                it.paddingLeft
            )
        } ?: com.torlanix.data.model.cms.model.data.CmsSpaceInfo()

        // The title shares the spacing object; an absent title gives an empty built CmsTitle.
        val cmsTitle = attributes.title?.let {
            com.torlanix.data.model.cms.model.data.CmsTitle.Builder()
                .title(it.text)
                .isTurnOn(it.isTurnOn)
                .cmsSpaceInfo(spaceInfo)
                .textStyle(
                    com.torlanix.data.model.cms.model.data.CmsTitleTextStyle(
                        it.textStyle.heading,
                        it.textStyle.color,
                        it.textStyle.align
                    )
                )
                .build()
        } ?: com.torlanix.data.model.cms.model.data.CmsTitle.Builder().build()

        // Default HTML is used when the article has no text of its own
        val detailContent = """
                |<p>
                |    <strong style="font-size:18px">
                |        ${AppContext.context.getString(StringResourceIds.cms_blogb_default_title)}
                |    </strong>
                |</p>
                |<p>
                |    <span style="font-size:14px">
                |        ${AppContext.context.getString(StringResourceIds.cms_blogb_default_content)}
                |    </span>
                |</p>
                """.trimMargin()
            .let {
                // The HTML is built on every call, with trimMargin cutting each line up to its
                // "|". A non-null, non-empty align replaces it entirely, while null or "" keeps
                // the fragment.
                val align = attributes.articleInfo?.align
                if (align.isNullOrEmpty()) it else align
            }
        // align and content come from different sources; content falls back to "" when articleInfo
        // or its content is missing.
        val detail = com.torlanix.data.model.cms.model.data.CmsBlogBDetail(
            align = detailContent,
            content = attributes.articleInfo?.content ?: ""
        )

        val data = com.torlanix.data.model.cms.model.data.CmsBlogB(
            cmsTitle,
            response.moduleKey,
            detail,
            spaceInfo
        )

        // Always a single wrapper holding the one detail.
        return singletonListOf(
            com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsBlogB>(
                data,
                com.torlanix.data.model.cms.CmsModuleEnum.BlogB
            )
        )
    }
}
