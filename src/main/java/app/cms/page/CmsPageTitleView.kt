/*
 * Setters for the title, subtitle and description text of a CMS page.
 */
package app.cms.page

interface CmsPageTitleView {
    fun setSubtitle(subtitle: String)
    fun setDescription(description: String)
    fun setTitle(title: String)
}
