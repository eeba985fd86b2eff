/*
 * Shows the first layout template page as the banner; an empty list leaves the banner untouched.
 */
package app.login3

import com.torlanix.data.model.layout.LayoutTemplateData

class LayoutTemplateConsumer(private val presenter: LoginMainPresenter)  : (ArrayList<LayoutTemplateData>) -> Unit  {
    override fun invoke(pages: ArrayList<LayoutTemplateData>) {
        if (pages.isNotEmpty()) {
            presenter.view.showBanner(pages[0])
        }
    }
}
