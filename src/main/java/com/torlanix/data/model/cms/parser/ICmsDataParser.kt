/*
 * Contract for turning one CMS module response into a list of typed module wrappers.
 */
package com.torlanix.data.model.cms.parser

import app.cms.convert.CmsModuleItem
import com.torlanix.data.model.cms.model.CmsModuleWrapper

interface ICmsDataParser<in Attr, in Data, out Output> {
    fun parse(
        response: CmsModuleItem<out Attr, out Data>,
    ): List<CmsModuleWrapper<out Output>>
}
