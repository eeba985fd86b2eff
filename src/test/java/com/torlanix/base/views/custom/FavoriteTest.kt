/*
 * Checks that favourites are stored in shared preferences keyed by sale page id and that
 * FavoriteButton shows and rolls back its checked state from that store. Before each test the
 * Robolectric application is set as the app config context and wrapped in the resource provider,
 * so the prefs and the button find their context. The shared count is read only after the main
 * looper is idled.
 */
package com.torlanix.base.views.custom

import app.config2.AppConfig
import app.resource.ContextResourceProvider
import app.resources8.AppContext
import app.resources8.AppInfoProvider
import android.app.Application
import android.os.Looper
import app.common.FavoritePrefs
import app.favorite.FavoriteListItem
import com.torlanix.graphql.api.FavoriteListQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteTest {

    /** The application-wide contexts that NyApp sets up first (attachBaseContext, onCreate). */
    @org.junit.Before
    fun setUpAppContexts() {
        // Both assignments run before any FavoritePrefs or FavoriteButton is built, because those
        // are created in the tests that follow.
        val app = RuntimeEnvironment.getApplication()
        AppConfig.appContext = app
        ContextResourceProvider.getInstance()!!.provider = AppInfoProvider(AppContext(app))
    }


    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the sale page id, title and shop are set; prices and picture stay null, which is enough
     * for a favourite to be stored under its id.
     */
    private fun item(id: Int) = FavoriteListItem(FavoriteListQuery.Favorite(salePageId = id, title = "t$id", picUrl = null, suggestPrice = null, price = null, shopId = 1))

    @Test
    fun theFavouriteListIsKeptByIdAndTheHeartsShowIt() {
        val prefs = FavoritePrefs(context)
        // Item 7 is passed twice, yet only the keys "7" and "9" are kept and the count is 2,
        // because the id is the preference key.
        prefs.saveFavorites(listOf(item(7), item(9), item(7)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("7", "9"), prefs.prefs.all.keys)
        assertEquals(2, FavoritePrefs.count.value)

        // A null list leaves the stored ids untouched, while an empty list (below) brings the
        // count to 0.
        prefs.saveFavorites(null)
        assertEquals(setOf("7", "9"), prefs.prefs.all.keys)

        val heart = FavoriteButton(context)
        // The button reads the store: id 9 is saved, so it is checked, and id 8 is not, so it is
        // unchecked.
        heart.setSalePageId(9, false)
        assertTrue(heart.isChecked)
        heart.setSalePageId(8, false)
        assertFalse(heart.isChecked)

        prefs.saveFavorites(emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, FavoritePrefs.count.value)
    }

    @Test
    fun aHeartTappedWhileTheShopCantBeReachedGoesBackToTheStoredState() {
        val heart = FavoriteButton(context)
        heart.setSalePageId(8, false)
        // The click checks the heart at once. The loop then idles the looper up to 100 times with
        // 50 ms pauses, about five seconds, until the failed request turns it back off and id 8 is
        // absent from the store.
        heart.performClick()
        assertTrue(heart.isChecked)
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!heart.isChecked) break
            Thread.sleep(50)
        }
        assertFalse(heart.isChecked)
        assertFalse(heart.favoritePrefs!!.prefs.contains("8"))
    }
}
