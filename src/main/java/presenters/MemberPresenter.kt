/*
 * Saves member profile fields and builds a member coupon's detail screen, both through one untyped
 * view field set by whichever constructor ran. saveMemberInfo expects that field to be a
 * MemberPreferenceStore, which the Context constructor makes, while onClick expects a
 * CouponDetailView. The lazily created shared instance comes from the Int constructor, so its
 * field stays null.
 */
package presenters

import android.content.Context
import android.text.Html
import app.membership.MemberPreferenceStore
import app.util2.isBlankOrNull
import coupon.detail.CouponClickCallback
import coupon.detail.CouponDetailView
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.membercard.MemberInfoFormBase.MemberSettingType
import app.resources2.StringIds

class MemberPresenter : CouponClickCallback {
    companion object {
        @JvmField
        @Volatile
        var instance: MemberPresenter? = null

        @JvmField
        var sharedInstance: MemberPresenter? = null

        @JvmStatic
        fun getInstance(): MemberPresenter {
            return instance ?: synchronized(MemberPresenter::class.java) {
                // The literal 0 selects the Int constructor over the Any one, as the more specific
                // match, so this instance's view stays null.
                instance ?: MemberPresenter(0).also { instance = it }
            }
        }
    }

    @JvmField
    var view: Any? = null

    constructor(context: Context) {
        this.view = MemberPreferenceStore(context)
    }

    constructor(source: Any) {
        this.view = source
    }

    constructor(view: CouponDetailView) {
        this.view = view
    }

    constructor(i: Int)

    fun saveMemberInfo(item: VipMemberItemData) {
        // Blank or null values are skipped, and each remaining member is checked against all five
        // column names, ignoring case. The store cast runs only on a match, so a presenter without
        // a MemberPreferenceStore fails only once a non-blank matching member appears. A repeated
        // column name is saved again, in list order.
        for (memberItem in item.datum.members) {
            if (memberItem.value.isBlankOrNull()) {
                continue
            }
            if (memberItem.columnName
                            .equals(MemberSettingType.FIRST_NAME.getColumnName(), ignoreCase = true)) {
                (view as MemberPreferenceStore).saveFirstName(memberItem.value)
            }
            if (memberItem.columnName
                            .equals(MemberSettingType.LAST_NAME.getColumnName(), ignoreCase = true)) {
                (view as MemberPreferenceStore).saveLastName(memberItem.value)
            }
            if (memberItem.columnName
                            .equals(MemberSettingType.FULL_NAME.getColumnName(), ignoreCase = true)) {
                (view as MemberPreferenceStore).saveFullName(memberItem.value)
            }
            if (memberItem.columnName
                            .equals(MemberSettingType.EMAIL.getColumnName(), ignoreCase = true)) {
                (view as MemberPreferenceStore).saveEmail(memberItem.value)
            }
            if (memberItem.columnName
                            .equals(MemberSettingType.BIRTHDAY.getColumnName(), ignoreCase = true)) {
                (view as MemberPreferenceStore).saveBirthday(memberItem.value)
            }
        }
    }

    override fun onClick(v: android.view.View) {
        val view = view as CouponDetailView
        // Set before addTakePeriod is called, so that call already sees the flag as false.
        view.showTakePeriod = false
        view.addTakePeriod()
        view.addUsePeriod()
        view.addDiscountLimit()
        view.addUsableArea(false)
        view.addUseRange()
        view.addName()
        view.addDescription()
        // The notice section appears only when the coupon has no normal coupon; both branches use
        // the same title and differ only in the HTML body string, which Html.fromHtml turns into
        // styled text.
        if (!view.coupon.hasNormalCoupon) {
            if (view.coupon.isSpecialCoupon) {
                view.addDetailItem(
                        view.getContext()
                                .getString(StringIds.detail_item_title_notice),
                        Html.fromHtml(view.getContext()
                                .getString(StringIds.detail_notice_firstdownload)))
            } else {
                view.addDetailItem(
                        view.getContext()
                                .getString(StringIds.detail_item_title_notice),
                        Html.fromHtml(view.getContext()
                                .getString(StringIds.detail_notice)))
            }
        }
        view.addUseRules()

        // Gift buttons are hidden after every section is added and before showOnlyView.
        view.hideGiftButtons()
        view.showOnlyView(v)
    }
}
