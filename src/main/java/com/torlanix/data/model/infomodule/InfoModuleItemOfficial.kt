package com.torlanix.data.model.infomodule

import androidx.annotation.Keep

/**
 * One official info module (article, album or video) of the shop home, as the CDN returns it for
 * the MobileHome_SpBlogOfficial template. Field names match the JSON keys.
 */
@Keep
class InfoModuleItemOfficial {
    @JvmField var ModuleId: Int = 0
    @JvmField var ModuleTitle: String = ""
    @JvmField var MainPicURL: String = ""
    /** The module type's name (Article, Album or Video), compared case-insensitively. */
    @JvmField var InfoModuleTypeDesc: String = ""
}
