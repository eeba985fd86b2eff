/*
 * Wraps layout template data as a category item of type 1 and computes its official image URL
 * once, at construction.
 */
package app.category.view

import app.cache.gh.AppUtils
import com.torlanix.data.model.layout.LayoutTemplateData

class LayoutTemplateItem(val template: LayoutTemplateData, override val categoryId: Int) :
        CategoryItem<LayoutTemplateData> {

    override val type: Int = 1

    override val data: LayoutTemplateData
        get() = template

    val imageUrl: String = AppUtils.toOfficialUrl(template.picturePath.fullUrl)
}
