/*
 * Handles the share button for the coupon shown in the fragment. It first logs a share event
 * labelled with the fragment's coupon id. If the fragment holds a coupon, it then logs a
 * select-content event with the coupon's cyteroId. It builds a CyteRoDetail share link for that id
 * and a description from the terms and image URLs, and passes both to the presenter's
 * triggerShare. Special coupons differ only in the description string resource used.
 */
package app.coupon.product

import android.content.Context
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsTracker
import app.resources2.StringIds
import app.resources8.StringResourceIds
import app.share.ShareActionListener
import share.ShareLinkBuilder
import share.ShareType
import com.torlanix.module.coupon.ui.product.CouponProductFragment

class CouponShareAction(
	private val fragmentReference: CouponProductFragment,
	private val activityReference: FragmentActivity
) : ShareActionListener {

	override fun onShareClick() {
		AnalyticsTracker.getInstance().trackEventWithLabel(
			fragmentReference.resources.getString(StringResourceIds.ga_category_share_cytero),
			fragmentReference.resources.getString(StringResourceIds.ga_action_share),
			fragmentReference.couponId.toString()
		)
		// With no coupon loaded, only the first analytics event is sent.
		val coupon = fragmentReference.coupon
		if (coupon != null) {
			val analysis = AnalyticsTracker.getInstance()
			val action = fragmentReference.resources.getString(StringIds.fa_share_button)
			val where = fragmentReference.resources.getString(StringIds.fa_e_coupon_detail)
			val brandName = coupon.cyteroId.toString()
			analysis.logSelectContent(action, null, null, where, brandName, null)
			val termsUrl = coupon.termsUrl
			val imageUrl = coupon.imageUrl
			val cyteroId = coupon.cyteroId
			if (coupon.isSpecialCoupon) {
				val context: Context? = fragmentReference.context
				// A detached fragment has no context, so nothing is shared, although both events
				// were already logged.
				if (context != null) {
					val presenter = fragmentReference.presenter
					val description = activityReference.getString(StringResourceIds.share_cytero_firstdownload_desc, termsUrl, imageUrl)
					val shareLink = ShareLinkBuilder().buildLink(ShareType.CyteRoDetail, cyteroId.toString())
					presenter.triggerShare(context, description, shareLink, coupon.cyteroId)
				}
			} else {
				val context: Context? = fragmentReference.context
				if (context != null) {
					val presenter = fragmentReference.presenter
					val description = activityReference.getString(StringResourceIds.share_cytero_desc, termsUrl, imageUrl)
					val shareLink = ShareLinkBuilder().buildLink(ShareType.CyteRoDetail, cyteroId.toString())
					presenter.triggerShare(context, description, shareLink, coupon.cyteroId)
				}
			}
		}
	}
}
