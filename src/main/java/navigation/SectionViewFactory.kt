/*
 * Builds the view for a custom UI section from its section type and passes the section data to it.
 * Bottom bar icon, top bar icon, shop logo and search bar types each get a new view, and every
 * other type yields null.
 */
package navigation

import android.content.Context
import android.view.View
import app.customui.CustomUISectionRenderer
import app.navbar.BottomBarIconView
import app.navbar.SearchBarView
import app.navbar.ShopLogoView
import app.navbar.TopBarIconView
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUISectionType

class SectionViewFactory(
    private val context: Context,
) {
    fun createView(
        sectionWrapper: CustomUISectionWrapper,
    ): View? {
        val view = when (sectionWrapper.sectionBaseInfo.sectionType) {
            CustomUISectionType.BottomBarIcon -> {
                BottomBarIconView(context)
            }

            CustomUISectionType.TopBarIcon -> {
                TopBarIconView(context)
            }

            CustomUISectionType.ShopLogo -> {
                ShopLogoView(context)
            }

            CustomUISectionType.SearchBar -> {
                SearchBarView(context)
            }

            else -> {
                null
            }
        }

        (view as? CustomUISectionRenderer)?.setup(sectionWrapper)

        // The safe cast skips setup for a null view or one not implementing
        // CustomUISectionRenderer, and the view is returned as created, possibly null.
        return view
    }
}
