/*
 * Stores a logged-in member's data from a VipMemberDataRoot in shared preferences and passes parts
 * of it to analytics and the app-wide config. saveMemberData is the entry point. It writes the
 * member type first, then the full name, gender and barcode fields through the single-field
 * savers. It then stores the whole root as JSON in a separate preferences file and finally posts a
 * sidebar badge event. The getters read back the keys the savers write and return "" when a key
 * was never saved. Each save uses apply(), so a read right after it sees the new in-memory value.
 */
package app.membership

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import analytics.AnalyticsTracker
import app.api.url.ApiUrls
import app.config2.AppConfig
import app.memberdata.MemberDataStore
import app.config3.ModuleType
import app.resources8.AppContext
import app.resources8.MemberPrefs
import app.resources8.StringResourceIds
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipShopMemberCard
import com.torlanix.event.SideBarBrivaNorBadgeEvent
import com.torlanix.brivanor.MemberStatusType
import com.torlanix.thirdpartysdk.EmarsysSdk
import de.greenrobot.event.EventBus

class MemberPreferenceStore(
    @JvmField var context: Context
) : MemberDataStore {
    /**
     * The app's default preferences file holds every com.login.member.* key, while the JSON
     * snapshot goes to its own named file.
     */
    @JvmField
    var preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun saveMemberData(vipMemberDataRoot: VipMemberDataRoot) {
        // This runs first, and its !! calls throw when datum or vipMember is missing, so nothing
        // at all is saved for such input.
        saveMemberType(vipMemberDataRoot)
        val memberPrefs = MemberPrefs()
        val datum = vipMemberDataRoot.datum!!
        // The card and the member are required here, so a missing one throws before any name or
        // barcode field is written.
        memberPrefs.setCardId(datum.vipShopMemberCard!!.id)
        memberPrefs.setMemberId(datum.vipMember!!.memberId.toLong())
        memberPrefs.setMemberCode(datum.memberCode)
        AnalyticsTracker.getInstance().init(AppContext.application)
        val vipMember = datum.vipMember
        // Name, gender and outer ID are handled only when the status type is set; otherwise the
        // config's outer-ID fields keep their earlier values.
        if (vipMember != null && vipMember.statusTypeDef != null) {
            val vipMemberInfo = datum.vipMemberInfo
            if (vipMemberInfo != null) {
                saveFullName(vipMemberInfo.fullName)
                saveGender(vipMemberInfo.gender.toLong())
            }
            val outerId = vipMember.outerId
            // The outer ID becomes the analytics contact only when the SDK is enabled and keys
            // contacts by "OuterID", compared ignoring case.
            if (isUsableValue(outerId) && EmarsysSdk.isEnabled()) {
                if (EmarsysSdk.instance.contactFieldValue.equals("OuterID", ignoreCase = true)) {
                    AnalyticsTracker.getInstance().ecommerceTracker?.setContact(outerId)
                }
            }
            // An outer ID of null, "" or "null" sets hasOuterId to false; the stored code is then
            // "" for null but keeps the text "" or "null" otherwise.
            AppConfig.getInstance().hasOuterId = isUsableValue(outerId)
            AppConfig.getInstance().outerMemberCode = outerId ?: ""
        }
        saveBarcode(datum.vipShopMemberCard)
        saveBarcodeType(datum.vipShopMemberCard)
        val json = ApiUrls.gson.toJson(vipMemberDataRoot)
        // The snapshot of the whole root goes under a fixed key in a private file, apart from the
        // default preferences above.
        val editor = AppContext.context.getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE).edit()
        editor.putString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot", json)
        editor.apply()
        // The event is posted after all writes are applied in memory, so badge subscribers read
        // the new values.
        EventBus.getDefault().post(SideBarBrivaNorBadgeEvent())
    }

    /**
     * For example, "abc" is usable, while null, "" and "null" are not.
     */
    fun isUsableValue(value: String?): Boolean {
        if (value == null) return false
        return !value.isEmpty() && value != "null"
    }

    fun getBarcode(): String? {
        return preferences.getString("com.login.member.barcode", "")
    }

    fun getBarcodeType(): String? {
        return preferences.getString("com.login.member.barcodetype", "")
    }

    fun getActionBarTitle(): String? {
        return if (AppConfig.getInstance().isEnabledFor(ModuleType.LocationMember) || AppConfig.getInstance().isEnabledFor(ModuleType.MemberModule)) {
            context.getString(StringResourceIds.brivanor_actionbar_title)
        } else {
            context.getString(StringResourceIds.actionbar_title_brivanor)
        }
    }

    fun getMemberType(): String? {
        return preferences.getString("com.login.member.typedef", "")
    }

    fun isLocationVip(): Boolean {
        return getMemberType().equals(MemberStatusType.LocationVip.getName(), ignoreCase = true)
    }

    /**
     * When there is no barcode, "" is written instead of removing the key, so a barcode left from
     * an earlier member is overwritten.
     */
    fun saveBarcode(vipShopMemberCard: VipShopMemberCard?) {
        val editor = preferences.edit()
        if (vipShopMemberCard != null && vipShopMemberCard.barcodeValue != null) {
            editor.putString("com.login.member.barcode", vipShopMemberCard.barcodeValue)
        } else {
            editor.putString("com.login.member.barcode", "")
        }
        editor.apply()
    }

    fun saveBarcodeType(vipShopMemberCard: VipShopMemberCard?) {
        val editor = preferences.edit()
        if (vipShopMemberCard != null && vipShopMemberCard.barcodeTypeDef != null) {
            editor.putString("com.login.member.barcodetype", vipShopMemberCard.barcodeTypeDef)
        } else {
            editor.putString("com.login.member.barcodetype", "")
        }
        editor.apply()
    }

    /**
     * A non-empty name also goes to the CRM tracker if one exists; a null or empty name only
     * clears the stored value.
     */
    fun saveFullName(fullName: String?) {
        val editor = preferences.edit()
        if (fullName != null && !fullName.isEmpty()) {
            AnalyticsTracker.getInstance().crmTracker?.setName(fullName)
            editor.putString("com.login.member.fullname", fullName)
        } else {
            editor.putString("com.login.member.fullname", "")
        }
        editor.apply()
    }

    fun saveFirstName(firstName: String?) {
        preferences.edit().putString("com.login.member.firstname", firstName ?: "").apply()
    }

    fun saveLastName(lastName: String?) {
        preferences.edit().putString("com.login.member.lastname", lastName ?: "").apply()
    }

    fun saveEmail(email: String?) {
        preferences.edit().putString("com.login.member.email", email ?: "").apply()
    }

    fun saveBirthday(birthday: String?) {
        preferences.edit().putString("com.login.member.birthday", birthday ?: "").apply()
    }

    /**
     * Gender goes to analytics before it is stored, and it is saved as a long rather than a
     * string.
     */
    fun saveGender(gender: Long) {
        val editor = preferences.edit()
        AnalyticsTracker.getInstance().setGender(gender)
        editor.putLong("com.login.member.gender", gender)
        editor.apply()
    }

    /**
     * "" marks a member without a status type, and getMemberType cannot tell that apart from a
     * member who was never saved.
     */
    fun saveMemberType(vipMemberDataRoot: VipMemberDataRoot) {
        val editor = preferences.edit()
        if (vipMemberDataRoot.datum!!.vipMember!!.statusTypeDef != null) {
            editor.putString("com.login.member.typedef", vipMemberDataRoot.datum!!.vipMember!!.statusTypeDef)
        } else {
            editor.putString("com.login.member.typedef", "")
        }
        editor.apply()
    }
}
