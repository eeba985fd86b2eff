/*
 * Loads images into views and Picasso targets through one shared Picasso instance, which uses an
 * OkHttp-based downloader, its own LRU memory cache and RGB_565 bitmaps. Most loads first check
 * the adult-content setting and show a blur drawable when it is on; loadImageWithDefault,
 * loadImageWithCallback and a direct fetchIntoTarget skip that check. A missing URL falls back to
 * a resource. Otherwise createRequest reports the URL to the crash reporter and the Agatha logger
 * before building the request. Every request is tagged with the stored context.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import app.common.AdultCensorPrefs
import app.config2.AppConfig
import com.torlanix.R
import com.torlanix.base.agatha.AgathaLogType
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.squareup.picasso.Callback
import com.squareup.picasso.Downloader
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import logging.AgathaLogger
import httpclient.OkHttpClientFactory

class ImageLoader(
    @JvmField var context: Context,
    placeholderResId: Int,
) {

    companion object {
        @Volatile
        @JvmField
        var instance: ImageLoader? = null

        @JvmStatic
        fun getInstance(context: Context): ImageLoader {
            if (instance == null) {
                synchronized(ImageLoader::class.java) {
                    if (instance == null) {
                        instance = ImageLoader(context, 0)
                    }
                }
            }
            return instance!!
        }
    }

    @JvmField
    var pool = ImageLoaderPool()

    /**
     * memoryCache and downloader must stay declared above picasso, because property initializers
     * run in order and the builder reads both.
     */
    @JvmField
    var memoryCache: LruCache = LruCache(context)

    @JvmField
    var downloader: Downloader = OkHttp3Downloader(
        OkHttpClientFactory.create(AppConfig.instance, ArrayList(), ArrayList())
    )

    /**
     * RGB_565 stores no alpha channel and uses two bytes per pixel.
     */
    @JvmField
    var picasso: Picasso = Picasso.Builder(context)
        .downloader(downloader)
        .memoryCache(memoryCache)
        .defaultBitmapConfig(Bitmap.Config.RGB_565)
        .build()

    @JvmField
    var placeholderResId: Int = placeholderResId

    /**
     * A defaultImage of 0 sets neither a placeholder nor an error image. The image_url key is set
     * only when the reporter is enabled, so the last requested URL is attached to a later crash
     * report.
     */
    fun createRequest(url: String, defaultImage: Int): RequestCreator {
        val errorReporter = ErrorReporter.getInstance()
        if (errorReporter.enabled) errorReporter.crashlytics.setCustomKey("image_url", url)
        AgathaLogger.getInstance(context).log(url, AgathaLogType.Image.value)

        return picasso.load(url).apply {
            tag(context)
            if (defaultImage != 0) placeholder(defaultImage)
            if (defaultImage != 0) error(defaultImage)
        }
    }

    fun loadImage(url: String?, imageView: ImageView) {
        // The censor branch sets a background colour, so clearing it first stops that colour from
        // staying on a reused view that later shows a real image.
        imageView.background = null
        if (AdultCensorPrefs.instance.shouldCensor()) {
            imageView.setBackgroundColor(context.resources.getColor(R.color.blur_background))
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setImageResource(R.drawable.blur)
        } else if (url == null || TextUtils.isEmpty(url)) {
            (if (placeholderResId != 0) picasso.load(placeholderResId) else picasso.load(null as String?)).tag(context).into(imageView)
        } else {
            // fit() waits until the view has been measured and resizes the image to its bounds;
            // centerInside keeps the whole image visible.
            createRequest(url, placeholderResId).fit().centerInside().into(imageView)
        }
    }

    fun loadImageWithPlaceholders(url: String?, imageView: ImageView, placeholderResId: Int, errorResId: Int) {
        imageView.background = null
        if (AdultCensorPrefs.instance.shouldCensor()) {
            imageView.setBackgroundColor(context.resources.getColor(R.color.blur_background))
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setImageResource(R.drawable.blur)
        } else if (url.isNullOrEmpty()) {
            // An empty URL shows the error resource, not the placeholder, and nothing is logged.
            picasso.load(errorResId).tag(context).into(imageView)
        } else {
            AgathaLogger.getInstance(context).log(url, AgathaLogType.Image.value)
            // This path bypasses createRequest, so the URL is logged but no crash-reporter key is
            // set.
            picasso.load(url).tag(context).placeholder(placeholderResId).error(errorResId).into(imageView)
        }
    }

    fun loadIntoTarget(url: String?, target: Target?) {
        if (AdultCensorPrefs.instance.shouldCensor()) {
            val blurResId = R.drawable.blur
            val resources = context.resources
            // Load the blur drawable through its android.resource:// URI
            fetchIntoTarget(
                "android.resource://" + resources.getResourcePackageName(blurResId) +
                    "/" + resources.getResourceTypeName(blurResId) +
                    "/" + resources.getResourceEntryName(blurResId),
                target
            )
        } else {
            fetchIntoTarget(url, target)
        }
    }

    fun loadImageWithDefault(url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) {
            (if (placeholderResId != 0) picasso.load(placeholderResId) else picasso.load(null as String?)).tag(context).into(imageView)
        } else {
            createRequest(url, placeholderResId).into(imageView)
        }
    }

    fun loadImageWithCallback(url: String?, imageView: ImageView, errorResId: Int, callback: Callback?) {
        // Only the empty string takes this branch; this method has no censor check.
        if (url == "") {
            picasso.load(errorResId).tag(context).into(imageView)
        } else {
            // No placeholder is shown while loading, and the callback is told whether the load
            // succeeded or failed.
            picasso.load(url).tag(context).noPlaceholder().error(errorResId).into(imageView, callback)
        }
    }

    fun fetchIntoTarget(url: String?, target: Target?) {
        if (url.isNullOrEmpty()) {
            // target must not be null or the !! throws. With no URL, the failure is reported at
            // once with the placeholder drawable, or with null when placeholderResId is 0.
            target!!.onBitmapFailed(null, if (placeholderResId != 0) context.resources.getDrawable(placeholderResId) else null)
        } else {
            createRequest(url, placeholderResId).into(target!!)
        }
    }

    fun cancelRequests() {
        picasso.resumeTag(context)
    }
}
