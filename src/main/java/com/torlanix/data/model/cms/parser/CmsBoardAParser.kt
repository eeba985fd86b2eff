/*
 * Reads a shared preference before any parsing, so a disabled toggle skips the attributes cast and
 * all conversion. Otherwise spacing, a title sharing it, the board items taken from the module's
 * data list and the board text are gathered into a single model. Every missing string on the way
 * is replaced by an empty string, so the model holds no null texts.
 */
package com.torlanix.data.model.cms.parser

import board.dto.BoardData
import app.config2.AppPreferencesHolder
import app.util2.singletonListOf
import app.cms.convert.CmsModuleItem
import board.dto.BoardAttributes

/**
 * Converts a board A module into one wrapped CmsIxroRix, unless the staff board toggle is off.
 */
class CmsBoardAParser : ICmsDataParser<BoardAttributes, Any, com.torlanix.data.model.cms.model.data.CmsIxroRix> {
    override fun parse(response: CmsModuleItem<out BoardAttributes, out Any>): List<com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsIxroRix>> {
        // The staff board can be switched off in the preferences
        if (AppPreferencesHolder.getInstance().preferences.getBoolean("com.torlanix.cms.preference.ixroRixToggle", true).not()) {
            // An empty list, not a wrapped empty board, is returned when the key is stored as
            // false; an absent key counts as true.
            return emptyList<com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsIxroRix>>()
        }

        // Throws ClassCastException if the attributes are not BoardAttributes.
        val localAttributes: BoardAttributes = (response.attributes as BoardAttributes)
        // A null module key becomes "".
        val moduleKey = response.moduleKey ?: ""

        // A missing spacingSetting becomes "default"; a missing block gives the default
        // CmsSpaceInfo.
        val spaceInfo = localAttributes.spaceInfo?.let {
            com.torlanix.data.model.cms.model.data.CmsSpaceInfo(
                it.spacingSetting ?: "default",
                it.backgroundColor,
                it.paddingTop,
                it.paddingBottom,
                it.paddingRight,
                it.paddingLeft
            )
        } ?: com.torlanix.data.model.cms.model.data.CmsSpaceInfo()

        // Shares the spacing; a null title gives an empty CmsTitle.
        val cmsTitle = localAttributes.title?.let {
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

        // response.data is cast to a nullable list of BoardData without checking the elements, so
        // an element of another type only fails when the map touches it. Null data gives an empty
        // list, each null field becomes "", and the image falls back to "" when resizedMainImages
        // or its medium size is missing.
        val items = (response.data as List<BoardData>?)?.map {
            com.torlanix.data.model.cms.model.data.CmsIxroRixItem(
                it.workId ?: "",
                it.primaryId ?: "",
                it.primaryTitle ?: "",
                it.secondaryTitle ?: "",
                it.information ?: "",
                it.resizedMainImages?.medium ?: ""
            )
        } ?: emptyList()

        // Board text is "" when boardInfo or its text is absent.
        val board = com.torlanix.data.model.cms.model.data.CmsIxroRix(
            cmsTitle,
            items,
            localAttributes.boardInfo?.text ?: "",
            moduleKey,
            spaceInfo
        )

        return singletonListOf(
            com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsIxroRix>(
                board,
                com.torlanix.data.model.cms.CmsModuleEnum.BoardA
            )
        )
    }
}
