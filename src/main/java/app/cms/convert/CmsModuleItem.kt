/*
 * Carries one CMS module's type, key, typed attributes and optional data.
 */
package app.cms.convert

import com.torlanix.data.model.cms.CmsModuleEnum

class CmsModuleItem<Attr, Data>(
    val type: CmsModuleEnum,
    val moduleKey: String?,
    val attributes: Attr?,
    val data: Data? = null
)
