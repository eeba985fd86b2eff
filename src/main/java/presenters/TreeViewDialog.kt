package presenters

import ai.s_2
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.login2.DialogController
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial
import com.torlanix.data.model.salepage.SalePageShort
import fk.k_2
import gj.i_2
import items.ItemProvider
import java.util.Objects
import jj.w_2
import app.config2.q_2
import categorytree.g_2
import mj.b0
import app.util2.o_2

/**
 * The two holders' contents depend on the constructor; type records which one ran, and each method
 * casts to the types it expects.
 */
class TreeViewDialog : ItemProvider {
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
    var salePage: Any? = null

    @JvmField
    var shopId: Any? = null

    /**
     * The shared instance's member-zone view (a BrivaNorView: the login screen's bridge while it
     * is open).
     */
    @JvmField
    var item: Any? = null

    fun getBrivaNorView(): app.login2.BrivaNorView? = item as? app.login2.BrivaNorView

    /**
     * The third-party token waiting to be linked; the shared instance starts with "" (none).
     */
    var dialogOwner: Any?
        get() = shopId
        set(value) {
            shopId = value
        }

    /** The app's version name, as the login requests send it. */
    val appVersionName: String
        get() {
            val context = app.resources8.AppContext.context
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }

    constructor(salePage: SalePageShort, shopId: String) {
        this.type = 5
        this.salePage = salePage
        this.shopId = shopId
    }

    constructor(infoModuleItem: InfoModuleItemOfficial, shopId: String) {
        this.type = 4
        this.salePage = infoModuleItem
        this.shopId = shopId
    }

    constructor(shareData: k3.a_2, activity: Activity) {
        this.type = 1
        this.salePage = shareData
        this.shopId = activity
    }

    constructor(packageFragmentProvider: ij.i_2, javaResolverCache: i_2) {
        this.type = 7
        this.salePage = packageFragmentProvider
        this.shopId = javaResolverCache
    }

    constructor(localeConfig: currency.CurrencySettings, config: app.config2.AppConfig) {
        this.type = 6
        this.salePage = localeConfig
        this.shopId = config
    }

    /**
     * The dialog wraps the tree view, which is built first so its view can go into the builder.
     */
    constructor(context: Context, list: List<*>) {
        this.type = 2
        val postApp = g_2(context, list, false)
        this.salePage = postApp
        postApp.c.h = true
        this.shopId = AlertDialog.Builder(context)
                .setView(postApp.e)
                .create()
    }

    /**
     * Leaves salePage null, so getItem returns null and getItemCount returns -1.
     */
    constructor() {
        this.type = 0
        this.shopId = ""
    }

    constructor(salePage: Any?) {
        this.type = 8
        this.salePage = salePage
        // Records the thread that created this object.
        this.shopId = Thread.currentThread()
    }

    /**
     * Only type 4 holds an InfoModuleItemOfficial; every other type is cast to SalePageShort and
     * throws if it holds anything else.
     */
    override fun getItem(): Any? {
        return when (type) {
            4 -> salePage as InfoModuleItemOfficial?
            else -> salePage as SalePageShort?
        }
    }

    fun getItemCount(): Int {
        return (salePage as DialogController?)?.getItemCount() ?: -1
    }

    /**
     * Needs the type 7 layout. A top-level class is found through its package fragment; a nested
     * class is looked up in its outer class's scope, recursing outward, and returns null if any
     * level fails.
     */
    fun resolveClass(javaClass: mj.g_2): xi.c_2? {
        val fqName = javaClass.e()
        if (fqName != null && javaClass.E() == b0.SOURCE) {
            // The resolver cache in use keeps no classes resolved from source
            Objects.requireNonNull(shopId as i_2.a)
            return null
        }
        val outerClass = javaClass.h()
        if (outerClass == null) {
            if (fqName == null) {
                return null
            }
            val packageFragmentProvider = salePage as ij.i_2
            val packageFragment: w_2? = s_2.T(o_2.p(packageFragmentProvider.d(fqName.e())))
            if (packageFragment != null) {
                return packageFragment.j.d.v(javaClass.getName(), javaClass)
            }
            return null
        }
        val outerDescriptor = resolveClass(outerClass)
        val innerScope: k_2? = outerDescriptor?.R()
        val classifier = innerScope?.f(javaClass.getName(), ej.d_2.FROM_JAVA_LOADER)
        return classifier as? xi.c_2
    }

    fun setTitle(title: String) {
        (salePage as DialogController?)?.setTitle(title)
    }

    fun setMessage(message: String) {
        (salePage as DialogController?)?.setMessage(message)
    }

    /**
     * Unlike setTitle and setMessage, this throws when salePage is null.
     */
    fun show() {
        (salePage as DialogController).show()
    }
}
