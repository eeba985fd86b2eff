package com.torlanix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start as a phone runs it: the manifest's Application, then the launcher activity that
 * the package manager resolves (the welcome page), which loads the shop's start-up data from the shop's
 * servers (here the stand-in shop server, started as the start command starts it) and opens MainActivity
 * by itself, with the shop's home page; without a server the welcome page shows its error page.
 * `mvn -B test -Dtest=ProgramStartTest -Dstart.print=true` prints each screen's view tree and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    private val print = System.getProperty("start.print") == "true"

    @Test
    fun startsFromTheLauncherAndShowsTheWelcomePageErrorWithoutAServer() {
        TestShopServer.stop()
        refusePlayServicesBinding()
        val welcome = start(launcherIntent())
        assertTrue(welcome is WelcomePageActivity)
        // Nothing answers at the shop's hosts: the page shows its error and the code that tells
        // which request failed, with the way to try again.
        assertTrue(TestShopServer.await { welcome.findViewById<View>(R.id.offline_view)?.isShown == true })
        show(welcome)
        assertTrue(welcome.findViewById<TextView>(R.id.welcome_check_wifi).text.isNotEmpty())
        assertTrue(welcome.findViewById<View>(R.id.welcome_reconnect).isShown)
    }

    @Test
    fun startsFromTheLauncherAndOpensMainActivityWithTheHomeProducts() {
        TestShopServer.start()
        val app = RuntimeEnvironment.getApplication()
        val welcome = start(launcherIntent())
        assertTrue(welcome is WelcomePageActivity)
        var next: Intent? = null
        assertTrue(TestShopServer.await(30) { next = shadowOf(welcome).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null })
        show(welcome)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(welcome.isFinishing)
        val main = start(next!!)
        assertTrue(main.findViewById<View>(R.id.bottom_navigation_view).isShown)
        // The shop page's first page, What's New: its own list shows the data's discount event at its top,
        // and further down the hot sale ranking with its products.
        val home = main.findViewById<View>(R.id.shop_main_pager).findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(TestShopServer.await(30) { texts(home).any { it.contains("NT$100 off tea orders over NT$1,000") } })
        show(main)
        val sections = (0 until home.adapter!!.itemCount).flatMap { position ->
            home.scrollToPosition(position)
            TestShopServer.await(5) { home.findViewHolderForAdapterPosition(position) != null }
            texts(home)
        }
        assertTrue(sections.toString(), sections.any { it.contains("Hot sale ranking") } && "Pineapple Cake" in sections)
    }

    private fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(NyApp::class.java, app.javaClass)
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single().activityInfo
        return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher.name)
    }

    private fun texts(view: View): List<String> =
        if (!view.isShown) emptyList()
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(activity: Activity) {
        if (!print) return
        println("=== ${activity.javaClass.name}")
        printTree(activity.window.decorView, "")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream("target/start-screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
