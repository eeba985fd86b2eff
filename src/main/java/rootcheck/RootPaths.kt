/*
 * Holds fixed name lists for the root checks and builds the list of directories searched for su
 * binaries. The three public arrays are exposed as plain Java static fields through JvmField.
 * suPaths stays private and is reached only through getSuDirectories, which merges it with the
 * PATH environment variable anew on every call.
 */
package rootcheck

/**
 * Package names and file system paths the root checks look at.
 */
object RootPaths {

    /**
     * Entries are Android package names, not file paths, whatever the field name says.
     */
    @JvmField
    val rootAppPaths = arrayOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk",
        "com.kingroot.kinguser",
        "com.kingo.root",
        "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global",
        "com.alephzain.framaroot"
    )

    /**
     * Also package names; kept apart from rootAppPaths so the two groups can be checked
     * separately.
     */
    @JvmField
    val dangerousAppPaths = arrayOf(
        "com.koushikdutta.rommanager",
        "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch",
        "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro",
        "com.android.vending.billing.InAppBillingService.COIN",
        "com.android.vending.billing.InAppBillingService.LUCK",
        "com.chelpus.luckypatcher",
        "com.blackmartalpha",
        "org.blackmart.market",
        "com.allinone.free",
        "com.repodroid.app",
        "org.creeplays.hack",
        "com.baseappfull.fwd",
        "com.zmapp",
        "com.dv.marketmod.installer",
        "org.mobilism.android",
        "com.android.wp.net.log",
        "com.android.camera.update",
        "cc.madkite.freedom",
        "com.solohsu.android.edxp.manager",
        "org.meowcat.edxposed.manager",
        "com.xmodgame",
        "com.cih.game_cih",
        "com.charles.lpoqasert",
        "catch_.me_.if_.you_.can_"
    )

    /**
     * Mount points that must be read-only on an unmodified device.
     */
    @JvmField
    val readOnlyMountPaths = arrayOf(
        "/system",
        "/system/bin",
        "/system/sbin",
        "/system/xbin",
        "/vendor/bin",
        "/sbin",
        "/etc"
    )

    /**
     * Every entry ends with a slash, the form getSuDirectories gives PATH entries before comparing
     * them with this list.
     */
    private val suPaths = arrayOf(
        "/data/local/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/sbin/",
        "/su/bin/",
        "/system/bin/",
        "/system/bin/.ext/",
        "/system/bin/failsafe/",
        "/system/sd/xbin/",
        "/system/usr/we-need-root/",
        "/system/xbin/",
        "/cache/",
        "/data/",
        "/dev/"
    )

    /**
     * The known su directories plus every directory on PATH, each ending with a separator.
     */
    @JvmStatic
    fun getSuDirectories(): Array<String> {
        // A fresh list on each call, so appending PATH entries never changes suPaths itself.
        val paths = ArrayList(suPaths.asList())
        val sysPaths = System.getenv("PATH")
        // A missing or empty PATH returns only the 14 fixed directories.
        if (sysPaths == null || sysPaths == "") {
            return paths.toTypedArray()
        }
        for (path in sysPaths.split(":")) {
            // For example PATH "/sbin:/vendor/bin" gives "/sbin/", already listed and so skipped,
            // and "/vendor/bin/", appended; an empty segment, as in "a::b", becomes "/".
            val dir = if (path.endsWith("/")) path else "$path/"
            // The contains check also drops PATH entries that repeat one another, keeping the
            // first occurrence in order.
            if (!paths.contains(dir)) {
                paths.add(dir)
            }
        }
        return paths.toTypedArray()
    }
}
