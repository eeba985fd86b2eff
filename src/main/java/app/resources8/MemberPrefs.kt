/*
 * Stores member identifiers in one private SharedPreferences file and exposes them through
 * IdManager. prefs is loaded at construction from ContextResourceProvider's context, and every
 * accessor reloads it when it is null. Missing keys read as an empty string or -1. Writes go
 * through apply, which returns before the disk write finishes.
 */
package app.resources8

import android.content.SharedPreferences
import analytics.AnalyticsTracker
import app.identity.IdManager
import app.resource.ContextResourceProvider

open class MemberPrefs : IdManager {

    var prefs: SharedPreferences? = null

    init {
        initPrefs()
    }

    override fun getGuid(): String {
        return getString("com.torlanix.app.guid")
    }

    fun getString(key: String): String {
        if (prefs == null) {
            initPrefs()
        }
        return if (prefs!!.contains(key)) prefs!!.getString(key, "")!! else ""
    }

    fun getLong(key: String): Long {
        if (prefs == null) {
            initPrefs()
        }
        // -1 marks an absent key, so getCardId and getMemberId return -1 rather than null when
        // nothing is stored.
        return if (prefs!!.contains(key)) prefs!!.getLong(key, (-1).toLong()) else (-1).toLong()
    }

    open fun getCardId(): Long? {
        return getLong("com.login.member.member.cardid")
    }

    open fun getMemberCode(): String {
        if (prefs == null) {
            initPrefs()
        }
        return if (prefs!!.contains("com.login.member.member.code")) prefs!!.getString("com.login.member.member.code", "")!! else ""
    }

    open fun getMemberId(): Long? {
        return getLong("com.login.member.member.id")
    }

    fun initPrefs() {
        prefs = ContextResourceProvider.getInstance()!!.context.getSharedPreferences("com.torlanix.shared.preference", 0)
    }

    open fun setCardId(cardId: Long) {
        if (prefs == null) {
            initPrefs()
        }
        val editor = prefs!!.edit()
        editor.putLong("com.login.member.member.cardid", cardId)
        editor.apply()
    }

    open fun setMemberCode(memberCode: String?) {
        if (prefs == null) {
            initPrefs()
        }
        // A null code is stored as an empty string, which reads back the same as an absent key.
        prefs!!.edit().putString("com.login.member.member.code", memberCode.orEmpty()).apply()
    }

    open fun setMemberId(memberId: Long) {
        // The analytics user id is updated before the preference write.
        AnalyticsTracker.getInstance().userTracker?.userId = memberId.toString()
        if (prefs == null) {
            initPrefs()
        }
        val editor = prefs!!.edit()
        editor.putLong("com.login.member.member.id", memberId)
        editor.apply()
    }
}
