package presenters

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.login2.BrivaNorView
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial
import com.torlanix.data.model.salepage.SalePageShort
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import homedata.ItemSource
import items.ItemProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver
import categorytree.CategoryTreeView
import app.category2.CategoryItemNode
import share.ShareData

/**
 * The two holders' contents depend on the constructor; type records which one ran, and each method
 * casts to the types it expects.
 */
class TreeViewDialog : ItemProvider, ItemSource {
    companion object {
        @JvmField
        @Volatile
        var instance: TreeViewDialog? = null

        @JvmStatic
        fun getInstance(): TreeViewDialog {
            return instance ?: synchronized(TreeViewDialog::class.java) {
                instance ?: TreeViewDialog().also { instance = it }
            }
        }
    }

    // Tells which constructor built this object and so what the two holders contain
    @JvmField
    val type: Int

    @JvmField
    var item: Any? = null

    @JvmField
    var dialogOwner: Any? = null

    /**
     * The shared instance's member-zone view: its item is a BrivaNorView (the login screen's bridge
     * while it is open); its dialogOwner the third-party token waiting to be linked ("" for none).
     */
    fun getBrivaNorView(): BrivaNorView? = item as? BrivaNorView

    /** The app's version name, as the login requests send it. */
    val appVersionName: String
        get() {
            val context = app.resources8.AppContext.context
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }

    constructor(salePage: SalePageShort, shopId: String) {
        this.type = 5
        this.item = salePage
        this.dialogOwner = shopId
    }

    constructor(infoModuleItem: InfoModuleItemOfficial, shopId: String) {
        this.type = 4
        this.item = infoModuleItem
        this.dialogOwner = shopId
    }

    constructor(shareData: ShareData, activity: Activity) {
        this.type = 1
        this.item = shareData
        this.dialogOwner = activity
    }

    constructor(packageFragmentProvider: LazyJavaPackageFragmentProvider, javaResolverCache: JavaResolverCache) {
        this.type = 7
        this.item = packageFragmentProvider
        this.dialogOwner = javaResolverCache
    }

    constructor(localeConfig: currency.CurrencySettings, config: app.config2.AppConfig) {
        this.type = 6
        this.item = localeConfig
        this.dialogOwner = config
    }

    /**
     * The dialog wraps the tree view, which is built first so its view can go into the builder.
     */
    constructor(context: Context, list: List<*>) {
        this.type = 2
        val treeView = CategoryTreeView(context, list as List<CategoryItemNode>, false)
        this.item = treeView
        treeView.tree.selectable = true
        this.dialogOwner = AlertDialog.Builder(context)
                .setView(treeView.view)
                .create()
    }

    /**
     * Leaves item null, so getItem returns null and getItemCount returns -1.
     */
    constructor() {
        this.type = 0
        this.dialogOwner = ""
    }

    constructor(salePage: Any?) {
        this.type = 8
        this.item = salePage
        // Records the thread that created this object.
        this.dialogOwner = Thread.currentThread()
    }

    /**
     * Only type 4 holds an InfoModuleItemOfficial; every other type is cast to SalePageShort and
     * throws if it holds anything else.
     */
    /** The held item, as a home page row's source. */
    override fun getValue(): Any? = item

    override fun getItem(): Any? {
        return when (type) {
            4 -> item as InfoModuleItemOfficial?
            else -> item as SalePageShort?
        }
    }

    fun getItemCount(): Int {
        return (item as BrivaNorView?)?.getSelectedIndex() ?: -1
    }

    /**
     * Needs the type 7 layout. A top-level class is found through its package fragment; a nested
     * class is looked up in its outer class's scope, recursing outward, and returns null if any
     * level fails.
     */
    fun resolveClass(javaClass: JavaClass): ClassDescriptor? =
        JavaDescriptorResolver(item as LazyJavaPackageFragmentProvider, dialogOwner as JavaResolverCache).resolveClass(javaClass)

    fun setTitle(title: String) {
        (item as BrivaNorView?)?.showMessage(title)
    }

    fun setMessage(message: String) {
        (item as BrivaNorView?)?.showTitle(message)
    }

    /**
     * Unlike setTitle and setMessage, this throws when item is null. For the login bridge it starts
     * listening for the SMS code before a code is sent.
     */
    fun show() {
        (item as BrivaNorView).refresh()
    }
}
