/*
 * Supplies ToolbarCallback hooks that colour ranked items and style an attached toolbar, and
 * fetches app info for a shop as a Flowable.
 */
package app.resources8

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import app.appmain.data.AppInfo
import colors.ThemeProvider
import com.torlanix.R
import com.torlanix.graphql.api.Android_getAppInfoQuery
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import theme.ThemeManager
import viewutil.RankIconBinder
import view.delegate.ToolbarCallback

/**
 * Tints and colours the toolbar, and loads the app info.
 */
open class ToolbarHelper(kind: Int) : ToolbarCallback {

    override fun onItemPositioned(view: View, level: Int, position: Int) {
        RankIconBinder.bindBackgroundColors(view, level, position)
    }

    override fun onToolbarAttached(toolbar: Toolbar) {
        try {
            // Reads Toolbar's private mCollapseIcon by reflection; a missing field or a null icon
            // throws, is swallowed, and leaves only the background colour applied.
            val collapseBtn = toolbar.javaClass.getDeclaredField("mCollapseIcon").apply {
                isAccessible = true
            }

            val wrappedDrawable = DrawableCompat.wrap(collapseBtn.get(toolbar) as Drawable)
            // Applies the shared rank tint colour to the collapse icon.
            DrawableCompat.setTint(wrappedDrawable, RankIconBinder.getTintColor())
        } catch (e: Exception) {
            // no op
        }

        // Runs after the try, so the background is coloured even when tinting fails.
        toolbar.setBackgroundColor(
            ThemeManager.getInstance().getColor(ThemeProvider.get(), R.color.default_main_theme_color)
        )
    }

    /**
     * Converts the query result with AppInfoMapper on the computation scheduler, then delivers it
     * on the main thread; no subscribeOn is set here.
     */
    open fun queryAppInfo(shopId: Int): Flowable<AppInfo> =
        TorlaNixApiClient.executeOnSecondaryProxy(Android_getAppInfoQuery(shopId))
            .observeOn(Schedulers.computation())
            .map(AppInfoMapper)
            .observeOn(AndroidSchedulers.mainThread())
}
