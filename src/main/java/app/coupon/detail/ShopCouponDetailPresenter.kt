/*
 * Drives a coupon detail screen. reset() fetches the coupon through the CouponRepository, keeps
 * the first feed item, and picks one view callback for that item's state. setCoupon() takes the
 * coupon and writes the server's answer back into the same item. A pending-take flag, set by the
 * constructor or setUsing(), makes the next reset() with an active session take the coupon
 * automatically. The Rx subscriptions and the share coroutine end together when clear() is called.
 */
package app.coupon.detail

import android.content.Context
import app.errorhandling.SubscriberFactory
import app.resources2.CouponFilter
import app.resources8.AppContext
import app.resources8.StringResourceIds
import app.common.ReflectionUtils.hasActiveSession
import share.FilterEvent
import share.DynamicLinkParameters
import share.ShareApi
import share.ShareContent
import kotlinx.coroutines.CoroutineScope
import app.util2.toLowerCaseDefault
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * couponId is used for both server calls and is also what getTimestamp returns.
 */
class ShopCouponDetailPresenter(
    private val view: CouponDetailCallback,
    private val repo: CouponRepository,
    private val couponId: Long,
    private var takePending: Boolean = false
) : CouponItemStore {
    /**
     * Stays null until reset() receives a non-empty feed; getCoupon returns it.
     */
    private var currentItem: PhpCouponItem? = null
    /**
     * CompositeDisposable.clear() disposes the held subscriptions but keeps the container usable,
     * so reset() and setCoupon() still work after clear().
     */
    private val disposables = CompositeDisposable()
    /**
     * Parent of every showBarcode coroutine. As a SupervisorJob, one failed child does not cancel
     * the others. Once clear() cancels it, later launches on it are cancelled immediately.
     */
    private val job by lazy { SupervisorJob() }
    /**
     * view.onFinish runs before the request and view.onRefresh when a result arrives. Only feed[0]
     * is used; an empty feed goes to view.onShow.
     */
    override fun reset() {
        view.onFinish()
        disposables.add(
            repo.getCouponDetail(couponId)
                .subscribeWith(
                    SubscriberFactory.create<PhpCouponList> { result ->
                        view.onRefresh()
                        if (result.feed.size > 0) {
                            val item = result.feed[0]
                            currentItem = item
                            if (CouponFilter.isMembershipCoupon(item)) {
                                view.onNext()
                            }
                            if (item.coupon.type_id == 0) {
                                view.onDismiss()
                            }
                            // A null coupon gives "", which is then checked against the known and
                            // family type tests.
                            val serial_number_origin_type = item.coupon?.serial_number_origin_type ?: ""
                            if (CouponFilter.isKnownType(serial_number_origin_type)
                                || CouponFilter.isFamilyCouponType(serial_number_origin_type)
                            ) {
                                view.onReset()
                            }
                            view.onSelect(item)
                            view.onUseCoupon(item)
                            // The first matching branch wins, so order matters. Example: a
                            // membership coupon with user_usage_status null matches the first
                            // branch (null != true) and gets onCancelCoupon, even with no session.
                            // If usage is true, the session is active and take status is true, the
                            // first branch fails and the second calls onBind.
                            when {
                                CouponFilter.isMembershipCoupon(item) && item.coupon?.user_usage_status != true -> view.onCancelCoupon(
                                    item
                                )
                                hasActiveSession() && item.coupon?.user_take_status == true && item.coupon?.user_usage_status == true -> view.onBind(
                                    item
                                )
                                hasActiveSession() && item.coupon?.user_take_status == true -> view.onCancelCoupon(
                                    item
                                )
                                // Reached only when no membership or session branch matched.
                                item.coupon.type_id == 1 && !CouponFilter.hasUsageLeft(item) -> view.onShowDetail()
                                // repo.isFirstDownloadPicked() turns true after a first-download
                                // take, so an allowed kind then gets onTimeout instead of
                                // onConfirm.
                                CouponFilter.isAllowedKind(item.coupon.kind) && (repo.isFirstDownloadPicked() || !CouponFilter.isUsable(
                                    item
                                )) -> view.onTimeout()
                                else -> view.onConfirm()
                            }
                            // Without a session the flag is kept for a later reset(). With one,
                            // the flag is cleared even when the coupon is already taken, so it
                            // fires at most once. Only an explicit false take status, not null,
                            // triggers setCoupon.
                            if (hasActiveSession()) {
                                if (takePending) {
                                    takePending = false
                                    if (item.coupon?.user_take_status == false) {
                                        setCoupon(item)
                                    }
                                }
                            }
                        } else {
                            view.onShow()
                        }
                    }
                ))
    }

    /**
     * Reformats a date string: it parses with the date_format_yyyy_mm_dd_hh_mm_ss pattern and
     * formats with the date_format_yyyy_mm_dd_hh_mm pattern. Input that fails to parse is returned
     * unchanged. Each call builds its own SimpleDateFormat instances, so none is shared between
     * threads.
     */
    override fun getSerialNumber(dateString: String): String {
        return try {
            val sdf = SimpleDateFormat(
                AppContext.getResources().getString(
                    StringResourceIds
                        .date_format_yyyy_mm_dd_hh_mm_ss
                ), Locale.getDefault()
            )
                .parse(dateString)
            SimpleDateFormat(
                AppContext.getResources().getString(
                    StringResourceIds
                        .date_format_yyyy_mm_dd_hh_mm
                ), Locale.getDefault()
            )
                .format(sdf)
        } catch (ignore: ParseException) {
            dateString
        }
    }

    /**
     * Reports hasActiveSession(), not whether reset() has delivered a coupon.
     */
    override fun isLoaded(): Boolean {
        return hasActiveSession()
    }

    /**
     * Cancelling the job also stops any showBarcode coroutine still waiting for its short link.
     */
    override fun clear() {
        disposables.clear()
        job.cancel()
    }

    /**
     * Takes the coupon using the constructor's couponId; item is only the object that gets
     * updated.
     */
    override fun setCoupon(item: PhpCouponItem) {
        view.onFinish()
        disposables.add(
            repo.takeCoupon(couponId)
                .subscribeWith(
                    SubscriberFactory.create<PhpCouponTakeResponse?> { response ->
                        view.onRefresh()
                        // A null response leaves the view with only the onRefresh call.
                        if (response != null) {
                            if (response.status == "success") {
                                item.coupon.run {
                                    // The item is changed in place. If data is null its fields
                                    // stay as they were, but onUpdate is still called.
                                    response.data?.let { data ->
                                        this.user_take_status = data.isTaken
                                        this.user_usage_status = data.isUsed
                                        this.use_start_date = parseServerDate(data.useStartDate)
                                        this.use_end_date = parseServerDate(data.useEndDate)
                                        this.location_coupon_use_duration_type =
                                            data.locationCouponUseDurationType
                                    }
                                }
                                view.onUpdate(item)
                                // Compares in lower case, so "AppFirstDownload" matches; a null
                                // kind becomes "" and does not.
                                if ((item.coupon?.kind ?: "").toLowerCaseDefault() == "appfirstdownload") {
                                    repo.markFirstDownloadPicked(item)
                                }
                            } else {
                                // The return code is compared ignoring case. In this case the
                                // first-download flag is stored anyway and onTimeout is shown.
                                // onError is called on every non-success response, with "" when
                                // message is null.
                                if ((item.coupon?.kind
                                        ?: "").toLowerCaseDefault() == "appfirstdownload" && "APIC2001".equals(
                                        response.returnCode, true
                                    )
                                ) {
                                    repo.markFirstDownloadPicked(item)
                                    view.onTimeout()
                                }
                                view.onError(response.message ?: "")
                            }
                        }
                    }
                ))
    }

    override fun getCoupon(): PhpCouponItem? {
        return currentItem
    }

    /**
     * The next reset() with an active session takes the coupon if it is not yet taken.
     */
    override fun setUsing(using: Boolean) {
        takePending = using
    }

    /**
     * Builds a short share link on the IO dispatcher and opens the share sheet. view.onClose runs
     * first, and view.onBack runs on the main thread whether the link succeeds or fails. The Int
     * couponId parameter shadows the class's Long couponId. Example: with 42, the campaign becomes
     * campValue followed by "[-42]".
     */
    override fun showBarcode(
        context: Context,
        description: String,
        link: String,
        couponId: Int,
    ) {
        view.onClose()
        CoroutineScope(job + Dispatchers.IO).launch {
            try {
                val contentValue = context.getString(StringResourceIds.fa_utm_app_sharing)
                val mediumValue = context.getString(StringResourceIds.fa_utm_cpc)
                val campValue = context.getString(StringResourceIds.fa_coupon_detail)
                val dynamicLinkParams = DynamicLinkParameters(
                    link,
                    ShareContent(contentValue, mediumValue, "$campValue[-$couponId]"),
                )
                val shareUrl = ShareApi.createShortLink(dynamicLinkParams)
                // Both the view call and share(context) run on the main thread.
                withContext(Dispatchers.Main) {
                    view.onBack()
                    FilterEvent.Builder()
                        .apply {
                            this.title = description
                            this.link = shareUrl
                        }
                        .build()
                        .share(context)
                }
            } catch (e: Exception) {
                // Consumes this exception
                withContext(Dispatchers.Main) {
                    view.onBack()
                }
            }
        }
    }

    /**
     * Returns the pending-take flag.
     */
    override fun isFamilyCoupon(): Boolean {
        return takePending
    }

    override fun getTimestamp(): Long {
        return couponId
    }

    /**
     * Converts from the date_format_yyyy_mm_dd_t_hh_mm_ss pattern to
     * date_format_yyyy_mm_dd_hh_mm_ss. Null returns null, and unparseable text is returned as
     * given. Both paths assign result, so the initial "" is never returned.
     */
    fun parseServerDate(dateString: String?): String? {
        if (dateString == null) return dateString
        var result: String? = ""
        try {
            val sdf = SimpleDateFormat(
                AppContext.getResources().getString(
                    StringResourceIds
                        .date_format_yyyy_mm_dd_t_hh_mm_ss
                ), Locale.getDefault()
            )
                .parse(dateString)
            result = SimpleDateFormat(
                AppContext.getResources().getString(
                    StringResourceIds
                        .date_format_yyyy_mm_dd_hh_mm_ss
                ), Locale.getDefault()
            )
                .format(sdf)
        } catch (ignore: ParseException) {
            result = dateString
        }
        return result
    }

}
