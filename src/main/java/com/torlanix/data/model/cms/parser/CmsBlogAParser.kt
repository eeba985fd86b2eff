/*
 * Maps a blog A module into one CmsBlogList wrapped with the BlogA tag. Spacing is resolved first
 * and shared with the title. Every blog item is then copied field by field into a CmsBlogItem, and
 * the private helpers convert nested video and size responses and decide whether an item gets
 * image info at all. The module key is stored in the list model, and absent optional blocks become
 * defaults, empty lists or null fields rather than errors.
 */
package com.torlanix.data.model.cms.parser

import app.blog.response.BlogAttributesResponse
import app.blog.response.BlogItemResponse
import app.blog.response.BlogVideoInfoReponse
import app.util2.singletonListOf
import app.cms.convert.CmsModuleItem
import com.torlanix.data.model.cms.model.data.CmsBlogImageInfo
import com.torlanix.data.model.cms.model.data.CmsBlogItem
import com.torlanix.data.model.cms.model.data.CmsBlogList
import com.torlanix.data.model.cms.model.data.CmsBlogVideoInfo
import com.torlanix.data.model.cms.model.data.CmsMobileImageInfo
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import response.MobileImageInfoResponse

/**
 * imageRoutePath is prefixed to each item's relative mobile image URL. When it is null, picture
 * items still get image info, but with a null URL.
 */
class CmsBlogAParser(
    private val imageRoutePath: String?,
) : ICmsDataParser<BlogAttributesResponse, Any, com.torlanix.data.model.cms.model.data.CmsBlogList> {
    override fun parse(response: CmsModuleItem<out BlogAttributesResponse, out Any>): List<com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsBlogList>> {
        // The `as` cast throws ClassCastException if the attributes are not
        // BlogAttributesResponse.
        val attributes: BlogAttributesResponse = (response.attributes as BlogAttributesResponse)
        // A missing spacingSetting becomes "default"; a missing block gives the default
        // CmsSpaceInfo.
        val spaceInfo = attributes.spaceInfo?.let {
            CmsSpaceInfo(
                it.spacingSetting ?: "default",
                it.backgroundColor,
                it.paddingTop,
                it.paddingBottom,
                it.paddingRight,
                it.paddingLeft
            )
        } ?: CmsSpaceInfo()
        // The title takes the same spacing object; a null title yields an empty built CmsTitle.
        val cmsTitle = attributes.title?.let {
            CmsTitle.Builder()
                .title(it.text)
                .isTurnOn(it.isTurnOn)
                .cmsSpaceInfo(spaceInfo)
                .textStyle(
                    CmsTitleTextStyle(
                        it.textStyle.heading,
                        it.textStyle.color,
                        it.textStyle.align
                    )
                )
                .build()
        } ?: CmsTitle.Builder().build()

        // A null blogList gives an empty list. Otherwise each entry becomes one CmsBlogItem in the
        // same order, and video info is converted for every item whatever its mediaType.
        val blogList = attributes.blogList?.let { it.asIterable() }?.map {
            CmsBlogItem.Builder()
                .articleIntro(it.articleIntro)
                .articleTitle(it.articleTitle)
                .imageInfo(
                    if (it.isPicture()) {
                        // Reached only for picture items, so a video item, or a picture item whose
                        // imageInfo is null, ends up with null imageInfo.
                        CmsBlogImageInfo.Builder()
                            .imageUrlMobile(it.getImageUrl(imageRoutePath))
                            .materialKey(it.imageInfo?.materialKey)
                            .mobileImageInfo(convertMobileImageInfoResponse(it.imageInfo?.mobileImageInfo))
                            .build()
                    } else {
                        null
                    }
                )
                .isEnableTag(it.isEnableTag)
                .itemIndex(it.itemIndex)
                .itemKey(it.itemKey)
                .linkUrl(it.linkUrl)
                .mediaType(it.mediaType)
                .tagText(it.tagText)
                .videoInfo(convertBlogVideoInfoReponse(it.videoInfo))
                .isEnableArticleIntro(it.isEnableArticleIntro)
                .build()
        } ?: emptyList()

        val data = CmsBlogList(
            cmsTitle,
            spaceInfo,
            blogList,
            response.moduleKey
        )

        return singletonListOf(
            com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsBlogList>(
                data,
                com.torlanix.data.model.cms.CmsModuleEnum.BlogA
            )
        )
    }

    /**
     * Copies url, type and id into the CMS model. Null input returns null, so items without video
     * data get a null videoInfo.
     */
    private fun convertBlogVideoInfoReponse(blogVideoInfoReponse: BlogVideoInfoReponse?): CmsBlogVideoInfo? {
        return blogVideoInfoReponse?.run {
            CmsBlogVideoInfo(
                videoUrl,
                videoType,
                videoId
            )
        }
    }

    /**
     * Width and height are passed in that order; a null response gives null size info.
     */
    private fun convertMobileImageInfoResponse(mobileImageInfoResponse: MobileImageInfoResponse?): CmsMobileImageInfo? {
        return mobileImageInfoResponse?.run {
            CmsMobileImageInfo(
                width,
                height
            )
        }
    }

    /**
     * Both checks are needed. mediaType "picture" with null imageInfo counts as not a picture,
     * which keeps the image branch from reading missing info.
     */
    private fun BlogItemResponse.isPicture(): Boolean {
        return mediaType == "picture" && imageInfo != null
    }

    /**
     * The parameter shadows the class property and receives that same value. For example, "/img/"
     * and "c.png" give "/img/c.png"; if either is missing, the result is null.
     */
    private fun BlogItemResponse.getImageUrl(imageRoutePath: String?): String? {
        return if (imageRoutePath != null && imageInfo?.imageUrlMobile != null) {
            return imageRoutePath + imageInfo?.imageUrlMobile
        } else {
            null
        }
    }
}
