/*
 * Turns an intent's data URI into navigation. The path is first resolved by NyRouter, which must
 * already be initialized. A known route navigates directly. An unknown route falls back to a
 * NotifyMessage built from the URI, which is passed to NotifyMessageHandler with the current
 * module. How TargetType and CustomField1 are filled depends on the scheme: web links, the app's
 * ref scheme, or the Facebook ref scheme and any scheme ending in .scheme.module. Every path that
 * does not throw returns true.
 */
package app.resources8

import android.content.Intent
import app.lifecycle.ModuleHolder
import app.resources5.NyRouter
import app.route.PageType2
import com.torlanix.R
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.exception.InitException

/**
 * 從 data string 取得 NotifyMessage
 */
class DeepLinkAction(
    private val intent: Intent?,
    private val handler: NotifyMessageHandler
) : () -> Boolean {

    override fun invoke(): Boolean {
        val data = intent?.data
        val scheme = data?.scheme

        val notifyMessage = NotifyMessage()
        // A null intent or null data resolves the empty path, and the message stays empty.
        val path = data?.toString() ?: ""

        // This throws before any parsing, so init(context) on NyRouter must run before a deep link
        // is handled.
        if (!NyRouter.isInitialized) {
            throw InitException("NyRouter::Init::Invoke init(context) first!")
        }
        val router = NyRouter.getInstance()
        val meta = router.resolvePath(path)
        if (data != null) {
            if (scheme != null) {
                if ("http" == scheme || "https" == scheme) {
                    val segmentsValue = data.pathSegments
                    if (segmentsValue.size > 2) {
                        notifyMessage.TargetType = segmentsValue[2]
                        if (segmentsValue.size > 3) {
                            notifyMessage.CustomField1 = segmentsValue[3]
                        }
                    }
                } else if (handler.activity?.getString(R.string.ref_scheme) == scheme) {
                    // List toString joins the segments with a comma and a space, so path segments
                    // x and y become the single string "x, y".
                    var segments = data.pathSegments
                        .toString()
                        .replace("[", "")
                        .replace("]", "")
                    val tokens: MutableList<String?> = ArrayList()
                    tokens.add(data.host)
                    tokens.add(segments)
                    if (tokens.size > 0) {
                        notifyMessage.TargetType = tokens[0]
                        when {
                            // Payment return targets take CustomField1 from the url query
                            // parameter instead of from the path.
                            PageType2.from(notifyMessage.TargetType) in listOf(
                                PageType2.LinePayConfirm,
                                PageType2.LinePayCancel,
                                PageType2.GaldaTecConfirm,
                                PageType2.GaldaTecCancel,
                                PageType2.PayChannelReturn,
                                PageType2.ICashPay,
                                PageType2.ThirdPartyPayConfirm,
                                PageType2.ThirdPartyPayCancel
                            ) -> {
                                notifyMessage.CustomField1 = data.getQueryParameter("url")
                            }

                            (tokens.size > 1) -> {
                                notifyMessage.CustomField1 = tokens[1]
                            }
                        }
                    }
                } else if (
                    handler.activity?.getString(R.string.face_book_ref_scheme) == scheme ||
                    scheme.endsWith(".scheme.module")
                ) {
                    var segments = data.pathSegments
                        .toString()
                        .replace("[", "")
                        .replace("]", "")
                    val tokens: MutableList<String?> = ArrayList()
                    tokens.add(data.host)
                    tokens.add(segments)
                    if (tokens.size > 0) {
                        notifyMessage.TargetType = tokens[0]
                        if (tokens.size > 1) {
                            notifyMessage.CustomField1 = tokens[1]
                        }
                    }
                }
            }
        }

        // The parsed message is used only here. A route known to NyRouter navigates without it,
        // and with no activity nothing happens.
        if (meta.isUnknownType()) {
            // 調用 module 來處理一個訊息
            val module = ModuleHolder.module
            val activity = handler.activity
            if (activity != null) {
                handler.handleMessage(module, notifyMessage, activity)
            }
        } else {
            handler.activity?.let { meta.navigate(it, null) }
        }
        return true
    }
}
