/*
 * Tests how CouponStatusHelper turns a coupon's type, collect and use windows, stock, tier
 * eligibility and the member's hold state into a CouponStatus, with now fixed at 5000 ms. The
 * status wrapper supplies defaults: collect 2000..8000, use 1000..9000, in stock and tier
 * qualifying. Most cases share one helper built without migration prefs. The first-download case
 * builds its own helper after setting up the resource provider, AppContext and MigrationPrefs.
 * tearDown clears those singletons so later tests do not see them.
 */
package com.torlanix.module.coupon.service

import android.app.Application
import android.content.Context
import android.graphics.drawable.ColorDrawable
import app.cytero.CyteRoPreferences
import app.resource.ContextResourceProvider
import app.resource.ResourceSource
import app.resources8.AppContext
import app.resources8.MigrationPrefs
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.module.coupon.model.CouponData.CouponStatus
import com.torlanix.module.coupon.model.CouponData.CouponStatus.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/** Which status a coupon shows: held coupons by their use window, others by their collect window. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponStatusTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Built with no migration prefs, so it is not used for the first-download case.
     */
    private val helper = CouponStatusHelper(null, CyteRoPreferences(app))
    /**
     * 5000 ms falls inside both default windows, so each case moves one bound past it.
     */
    private val now = Date(5_000L)

    /**
     * Marks the coupon as held; using = true also marks it as in use.
     */
    private fun held(using: Boolean = false) =
        CyteRoMemberCyteRoStatusList().apply { HasNormalCoupon = true; IsUsing = using }

    // Collect window 2000..8000, use window [useStart, useEnd], now 5000.
    private fun status(
        type: String, member: CyteRoMemberCyteRoStatusList?, useStart: Long = 1_000, useEnd: Long = 9_000,
        stock: Boolean = true, tier: Boolean = true, collect: LongRange = 2_000L..8_000L, from: String? = null
    ): CouponStatus = helper.getCouponStatus(type, collect.first, collect.last, useStart, useEnd, stock, member, now, from, tier)

    @After
    fun tearDown() {
        // Clears the singletons that the first-download test fills, so the next test reads fresh
        // prefs and resources.
        MigrationPrefs.instance = null
        ContextResourceProvider.INSTANCE = null
    }

    @Test
    fun heldCouponsFollowTheirUseWindowAndOthersTheirCollectWindow() {
        // The test expects the mixed-case and lower-case spellings of a type, such as "OpenCard"
        // and "opencard", to give the same statuses.
        for (type in listOf("OpenCard", "birthday", "drawout", "code")) {
            assertEquals(type, USED, status(type, held(using = true)))
            // A use start of 6000 is after now (5000), so the held coupon cannot be used yet.
            assertEquals(type, BEFORE_USE_TIME, status(type, held(), useStart = 6_000))
            // A use end of 4000 is before now, so the held coupon's use has ended.
            assertEquals(type, AFTER_USE_TIME, status(type, held(), useEnd = 4_000))
            assertEquals(type, COLLECTED, status(type, held()))
        }
        // A card coupon the member lacks is unknown; an automatic or code coupon can still be taken.
        assertEquals(UNKNOWN, status("opencard", null))
        assertEquals(AVAILABLE, status("drawout", null))
        assertEquals(UNQUALIFIED, status("drawout", null, tier = false))
        // A member status with nothing set counts as not held, so with no stock a code coupon has
        // none left.
        assertEquals(NO_MORE_COUPONS, status("code", CyteRoMemberCyteRoStatusList(), stock = false))
        // The collect window opens at 6000, after now.
        assertEquals(BEFORE_COLLECT_TIME, status("drawout", null, collect = 6_000L..8_000L))
        assertEquals(AFTER_COLLECT_TIME, status("drawout", null, collect = 1_000L..4_000L))
        // An unrecognised type stays unknown even when it is held.
        assertEquals(UNKNOWN, status("somethingelse", held()))
    }

    @Test
    fun pointCouponsCompareBalanceWithCostAndShowExchangedWhenHeld() {
        // The collect window is 2000..8000; the balance string is parsed to BigDecimal, and null
        // stays null.
        fun exchange(cost: Double?, balance: String?, stock: Boolean = true) =
            helper.getPointExchangeStatus(2_000, 8_000, stock, cost, balance?.let(::BigDecimal), now)
        // A balance equal to the cost is enough; at 99.5 against 100 it is not.
        assertEquals(CAN_POINT_EXCHANGE, exchange(100.0, "100"))
        assertEquals(POINT_NOT_ENOUGH, exchange(100.0, "99.5"))
        // With no balance known, the status says the point information is missing.
        assertEquals(COUPON_CANNOT_GET_POINT_INFO, exchange(100.0, null))
        assertEquals(NO_MORE_COUPONS, exchange(100.0, "500", stock = false))
        // The window ends at 4000, so the coupon is past collecting although a balance of 10
        // covers a cost of 1.
        assertEquals(AFTER_COLLECT_TIME, helper.getPointExchangeStatus(1_000, 4_000, true, 1.0, BigDecimal.TEN, now))
        // Elsewhere than the exchange list a held point coupon reads "exchanged", an unheld one its collect state.
        assertEquals(EXCHANGED, status("PointExchange", held()))
        assertEquals(USED, status("pointexchange", held(using = true)))
        assertEquals(AVAILABLE, status("pointexchange", null, tier = false))
        // Opened from the exchange list with no balance passed in, even a held coupon reads as
        // lacking point information.
        assertEquals(COUPON_CANNOT_GET_POINT_INFO, status("pointexchange", held(), from = "arg_from_point_exchange"))
    }

    @Test
    fun firstDownloadCouponIsTakenOncePerDeviceByMembersRegisteredInTheWindow() {
        // The provider must be set before AppContext and MigrationPrefs are built, because they
        // read resources through it.
        ContextResourceProvider.getInstance().provider = object : ResourceSource {
            override fun getResources() = app.resources
            override fun getLogoDrawable() = ColorDrawable()
            override fun getContext(): Context = app
            override fun getLabel() = ""
        }
        AppContext(app)
        app.getSharedPreferences("com.torlanix.app.migration", Context.MODE_PRIVATE).edit()
            .putString("appRegisterDate", "2020/01/01 00:00").commit()
        val registered = SimpleDateFormat("yyyy/MM/dd HH:mm").parse("2020/01/01 00:00")!!.time
        MigrationPrefs.instance = null
        val store = CyteRoPreferences(app)
        val firstDownload = CouponStatusHelper(MigrationPrefs.getInstance(), store)
        // Now is registration + 10 ms, and the use window is 0..Long.MAX_VALUE, so only the
        // collect window and the holding decide.
        fun status(window: LongRange, member: CyteRoMemberCyteRoStatusList? = null) = firstDownload.getCouponStatus(
            "FirstDownload", window.first, window.last, 0, Long.MAX_VALUE, true, member, Date(registered + 10), null, true)

        assertEquals(AVAILABLE, status(registered..registered + 60_000))
        // Starting 1 ms after registration, the window no longer contains the registration time,
        // so the member does not qualify; a window that starts exactly at registration does.
        assertEquals(FIRST_DOWNLOAD_NOT_QUALIFIED, status(registered + 1..registered + 60_000))
        assertEquals(COLLECTED, status(registered..registered + 60_000, held()))
        store.markFirstDownloadPicked()
        // Once the device is marked as having picked the coupon, an unheld member sees it as
        // already taken on this device.
        assertEquals(FIRST_DOWNLOAD_DEVICE_COLLECTED, status(registered..registered + 60_000))
        // The window ends at registration, which is 10 ms before now, so collecting has ended.
        assertEquals(AFTER_COLLECT_TIME, status(registered - 100..registered))
    }

    @Test
    fun aRelativeMemberWindowReplacesTheCouponsUseWindow() {
        // Builds a date from a millisecond string with a +0800 offset.
        fun date(t: Long) = TorlanixDate("", t.toString(), "+0800")
        val detail = CyteRoDetail().apply {
            TypeDef = "drawout"; CouponTotalCount = 3
            StartDateTime = date(2_000); EndDateTime = date(8_000)
            UsingStartDateTime = date(1_000); UsingEndDateTime = date(9_000)
        }
        val member = held().apply {
            // The member's relative window, 6000..7000, starts after now, so it replaces the
            // coupon's 1000..9000 and gives BEFORE_USE_TIME.
            UseDurationType = "Relative"; UsingStartDateTime = date(6_000); UsingEndDateTime = date(7_000)
            CyteRoSlaveId = 42; CyteRoSlaveExchangeChannelType = "offline"
        }
        val relative = helper.toCouponModel(detail, member, now, null)
        assertEquals(BEFORE_USE_TIME, relative.status)
        assertEquals(6_000L, relative.useStartDate.timeLong)
        // The model's collect count and channel come from the member's slave id and its exchange
        // channel type.
        assertEquals(42L, relative.collectCount)
        assertEquals(CouponStatusHelper.CouponChannel.Offline, relative.limitType)

        // With a fixed duration the coupon's own use window 1000..9000 applies, which contains
        // now.
        member.UseDurationType = "Fixed"
        assertEquals(COLLECTED, helper.toCouponModel(detail, member, now, null).status)
        // Without a member status the coupon is not held: it shows its collect state.
        val unheld = helper.toCouponModel(detail, null, now, null)
        assertEquals(AVAILABLE, unheld.status)
        // Unheld, the model keeps the coupon's own use end of 9000.
        assertEquals(9_000L, unheld.useEndDate.timeLong)
    }
}
