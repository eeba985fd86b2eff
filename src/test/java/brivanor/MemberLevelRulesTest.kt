/*
 * Checks two member-level rules. The first is when a CRM tier counts as permanent
 * (RegistrationSettingUtils.isTierMatchingLowestCardLevel). The second is how the server's status
 * names rank through MemberStatusType and which of them isNormalTier accepts. Fixtures build tiers
 * and card lists directly, and setUp creates an AppContext from the Robolectric application before
 * each test.
 */
package brivanor

import android.app.Application
import app.resources8.AppContext
import com.torlanix.brivanor.MemberStatusType
import com.torlanix.data.model.brivanor.CrmMemberTier
import com.torlanix.data.model.brivanor.CrmShopMemberCardData
import com.torlanix.data.model.brivanor.MemberCardInfo
import com.torlanix.data.model.gson.TorlanixDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberLevelRulesTest {

    @Before
    fun setUp() {
        AppContext(RuntimeEnvironment.getApplication())
    }

    /**
     * Turns a yyyy/MM/dd date at UTC+8 into epoch milliseconds as a string, the form TorlanixDate
     * is given here; 2030/06/30 becomes midnight of that day at UTC+8.
     */
    private fun millis(date: String) =
        SimpleDateFormat("yyyy/MM/dd Z", Locale.US).parse("$date +0800")!!.time.toString()

    /**
     * A tier at the given card level whose end date is midnight of that day at UTC+8.
     */
    private fun tier(level: Int, end: String) = CrmMemberTier().apply {
        MemberCardLevel = level
        EndDateTime = TorlanixDate("", millis(end), "+0800")
    }

    /**
     * A shop's card list with one card per level, in the order given; with no levels the list is
     * empty.
     */
    private fun cards(vararg levels: Int) = CrmShopMemberCardData().apply {
        MemberCardList = ArrayList(levels.map { MemberCardInfo().apply { Level = it } })
    }

    @Test
    fun aTierIsPermanentAtTheLowestCardLevelOrWithAnEndDateIn9999() {
        // The levels are out of order (3, 1, 2), so the check must find the lowest level, 1,
        // rather than take the first card.
        val shopCards = cards(3, 1, 2)
        assertTrue(RegistrationSettingUtils.isTierMatchingLowestCardLevel(tier(1, "2030/06/30"), shopCards))
        assertFalse(RegistrationSettingUtils.isTierMatchingLowestCardLevel(tier(2, "2030/06/30"), shopCards))
        // Level 2 isn't the lowest, yet an end date in 9999 makes it pass; with no cards even
        // level 1 fails.
        assertTrue(RegistrationSettingUtils.isTierMatchingLowestCardLevel(tier(2, "9999/12/31"), shopCards))
        assertFalse(RegistrationSettingUtils.isTierMatchingLowestCardLevel(tier(1, "2030/06/30"), cards()))
    }

    @Test
    fun memberStatusRanksByTheServersNameAndAnUnknownOneRanksBelowNormal() {
        assertEquals(1, MemberStatusType.getMemberStatusLevelByMemberStatus("normal"))
        assertEquals(2, MemberStatusType.getMemberStatusLevelByMemberStatus("VIP"))
        assertEquals(3, MemberStatusType.getMemberStatusLevelByMemberStatus("LocationVip"))
        // A name the mapping doesn't know, such as Gold, ranks 0, below normal's 1.
        assertEquals(0, MemberStatusType.getMemberStatusLevelByMemberStatus("Gold"))
        // isNormalTier treats null as normal and accepts NORMAL although its case differs from
        // normal; Vip is not normal.
        assertTrue(RegistrationSettingUtils.isNormalTier(null))
        assertTrue(RegistrationSettingUtils.isNormalTier("NORMAL"))
        assertFalse(RegistrationSettingUtils.isNormalTier("Vip"))
    }
}
