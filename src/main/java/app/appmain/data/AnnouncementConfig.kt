/*
 * Pairs the announcement actions with the force-logout version list in one object.
 */
package app.appmain.data

import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.appmain.ForceLogoutVersion

class AnnouncementConfig(
        val actions: List<AnnouncementAction>,
        val logoutVersions: List<ForceLogoutVersion>
)
