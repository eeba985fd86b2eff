/*
 * Pairs optional module data of any type with its CMS module type.
 */
package com.torlanix.data.model.cms.model

import com.torlanix.data.model.cms.CmsModuleEnum

class CmsModuleWrapper<T>(
    val data: T?,
    val moduleType: CmsModuleEnum,
) {
}
