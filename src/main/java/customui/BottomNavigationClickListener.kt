/*
 * Handles a tap on a bottom-navigation section that carries an action: saves the action's value as
 * the selected icon in private preferences, navigates with the section's URL as route, then
 * reports the tab action. Sections without an action do nothing.
 */
package customui

import android.content.Context
import android.view.View
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.views.NyBottomNavigationView

class BottomNavigationClickListener(
    private val sectionWrapper: CustomUISectionWrapper,
    private val bottomNavigation: NyBottomNavigationView
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // commit() writes synchronously, so the selection is stored before navigation starts.
        sectionWrapper.sectionBaseInfo.action?.let { destination ->
            bottomNavigation.context.getSharedPreferences(
                "BOTTOM_NAVIGATION_PREFERENCE",
                Context.MODE_PRIVATE
            ).edit()
                .putString("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ICON", destination.value)
                .commit()
            bottomNavigation.navController.navigate(
                action = destination,
                route = sectionWrapper.sectionBaseInfo.actionMeta?.url
            )
            bottomNavigation.trackTabBarAction(destination)
        }
    }
}
