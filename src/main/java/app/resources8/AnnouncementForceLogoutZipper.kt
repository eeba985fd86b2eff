/*
 * RxJava zip combiner that puts an announcement list and a force-logout list into one
 * AnnouncementConfig. Both lists are passed in unchanged, with no filtering or merging.
 */
package app.resources8

import app.appmain.data.AnnouncementConfig
import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.appmain.ForceLogoutVersion
import io.reactivex.functions.BiFunction

object AnnouncementForceLogoutZipper : BiFunction<List<AnnouncementAction>, List<ForceLogoutVersion>, AnnouncementConfig> {
    override fun apply(
        announcementList: List<AnnouncementAction>,
        forceLogoutList: List<ForceLogoutVersion>,
    ) = AnnouncementConfig(announcementList, forceLogoutList)
}
