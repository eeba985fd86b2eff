/*
 * An entry for one info module list: articles, albums or videos. The title is the module's display
 * name from AppConfig, and the bundle passes that title and the type name to the list screen. Both
 * are recomputed on every read, so a changed display name appears on the next access.
 */
package sidebar

import android.os.Bundle
import app.config2.AppConfig
import app.config3.ModuleType
import com.torlanix.module.infomodule.ui.list.InfoModuleListFragment
import dranoto.PageType2 as InfoType

class InfoModuleItem constructor(private val infoType: InfoType) : SideBarItem {

    override val sideBarTitle: String?
        get() {
            // Any other type gets an empty title, and that empty title also goes into the bundle
            // as the action bar title.
            return when (infoType) {
                InfoType.Article -> AppConfig.getDisplayName(ModuleType.Article)
                InfoType.Album -> AppConfig.getDisplayName(ModuleType.Album)
                InfoType.Video -> AppConfig.getDisplayName(ModuleType.Video)
                else -> ""
            }
        }

    override val drawable: Int
        get() = 0

    /**
     * The info module's list screen, whatever the infoType; the bundle tells it which type to list.
     */
    override val navigateName: String
        get() = InfoModuleListFragment::class.java.name

    /**
     * A new Bundle is created on each read, so changes a caller makes to one bundle do not reach
     * later reads.
     */
    override val bundle: Bundle
        get() = Bundle().apply {
            putString(
                "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle",
                sideBarTitle
            )
            putString(
                "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type",
                infoType.name
            )
        }

    override var expend: Boolean
        get() = false
        set(value) {
        }
    override val nextList: MutableList<SideBarItem>?
        get() = null
    override var badge: String?
        get() = null
        set(value) {
        }
}
