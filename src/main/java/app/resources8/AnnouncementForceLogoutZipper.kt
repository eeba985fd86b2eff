package app.resources8

import app.appmain.data.AnnouncementConfig
import io.reactivex.functions.BiFunction

object AnnouncementForceLogoutZipper : BiFunction<List<Any?>, List<Any?>, AnnouncementConfig> {
    override fun apply(
        announcementList: List<Any?>,
        forceLogoutList: List<Any?>,
    ) = AnnouncementConfig(announcementList, forceLogoutList)
}
