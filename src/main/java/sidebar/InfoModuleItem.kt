package sidebar

import android.os.Bundle
import app.config2.AppConfig
import app.config3.ModuleType
import app.lifecycle.ModuleRegistry
import dranoto.PageType2 as InfoType

/**
 * An entry for an info list, titled by module type.
 */
class InfoModuleItem constructor(private val infoType: InfoType) : SideBarItem {

    override val sideBarTitle: String?
        get() {
            // Only Article, Album and Video have a display name. Any other type gets an empty
            // title.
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
     * Comes from the module registry at each read, not from infoType.
     */
    override val navigateName: String
        get() = ModuleRegistry.getInstance().navigateName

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
