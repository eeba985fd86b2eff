package com.torlanix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import appcore.WelcomeObserver
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start as a phone runs it: the manifest's Application, then the launcher activity that
 * the package manager resolves (the welcome page, which shows its error page while no shop server
 * answers), then MainActivity as the welcome page opens it once its start-up tasks are done.
 * `mvn -B test -Dtest=ProgramStartTest -Dstart.print=true` prints each screen's view tree and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    private val print = System.getProperty("start.print") == "true"

    @Test
    fun startsFromTheLauncherAndShowsTheWelcomePageErrorWithoutAServer() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(NyApp::class.java, app.javaClass)
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single().activityInfo
        val welcome = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher.name))
        assertTrue(welcome is WelcomePageActivity)
        // The shop's servers point at this machine and answer nothing: the page shows its error and
        // the code that tells which request failed, with the way to try again.
        assertTrue(welcome.findViewById<View>(R.id.offline_view).isShown)
        assertTrue(welcome.findViewById<TextView>(R.id.welcome_check_wifi).text.isNotEmpty())
        assertTrue(welcome.findViewById<View>(R.id.welcome_reconnect).isShown)
    }

    @Test
    fun welcomePageOpensMainActivityWithItsTabsWhenTheStartIsDone() {
        val app = RuntimeEnvironment.getApplication()
        val welcome = start(Intent(app, WelcomePageActivity::class.java)) as WelcomePageActivity
        // What the welcome page's view model signals once its start-up tasks are done.
        WelcomeObserver(welcome, 0).onChanged(null)
        val next = shadowOf(welcome).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(welcome.isFinishing)
        val main = start(next)
        val tabs = main.findViewById<View>(R.id.bottom_navigation_view)
        assertTrue(tabs.isShown)
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // The welcome page's start-up requests run on background threads; their answers (here
        // failures) come back to the main thread.
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.findViewById<View>(R.id.offline_view) != null) break
            if (activity !is WelcomePageActivity) break
            Thread.sleep(100)
        }
        show(activity)
        return activity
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
