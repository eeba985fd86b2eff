/*
 * Handles a tap on an image section with an action: navigates with a new router built from the
 * image's context, then saves the action's value as the selected bottom-navigation icon and
 * reports the tab action. Unlike the bottom-navigation listener, navigation here happens before
 * the preference write. A section without an action has no effect.
 */
package customui

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.views.NyBottomNavigationView
import navigation.NavigationRouter

class ImageClickListener(
    private val sectionWrapper: CustomUISectionWrapper,
    private val imageView: ImageView,
    private val bottomNavigation: NyBottomNavigationView
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        sectionWrapper.sectionBaseInfo.action?.let { destination ->
            val context = imageView.context
            NavigationRouter(
                context = context
            ).navigate(
                action = destination,
                route = sectionWrapper.sectionBaseInfo.actionMeta?.url
            )
            context.getSharedPreferences(
                "BOTTOM_NAVIGATION_PREFERENCE",
                Context.MODE_PRIVATE
            ).edit()
                .putString(
                    "BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ICON",
                    destination.value
                )
                .commit()
            bottomNavigation.trackTabBarAction(destination)
        }
    }
}
