/*
 * Covers three rules the app's start rests on. AppConfig.apiServer keeps the server_host string
 * when handed a blank host. NyApp's start fails with the view's name when the service file lists
 * no module for it. MainActivity leaves only on a second back press within two seconds. The module
 * test swaps the thread's context class loader for one that serves an edited service file, and a
 * finally block puts the real loader back so later tests load modules as usual.
 */
package com.torlanix

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.config2.AppConfig
import com.torlanix.shopapp.ShopMainFragmentV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.time.Duration
import java.util.Collections
import java.util.Enumeration

/** The rules the start rests on: the config's hosts, the modules' start, MainActivity's back press. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {

    @Test
    fun hostsComeFromTheServerHostSettingAndABlankReplacementIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.server_host), AppConfig.apiServer)
        // A whitespace-only host is refused: the getter still returns the setting's host.
        AppConfig.apiServer = " "
        assertEquals(app.getString(R.string.server_host), AppConfig.apiServer)
        AppConfig.apiServer = "qa.localhost"
        assertEquals("qa.localhost", AppConfig.apiServer)
        // AppConfig outlives the test (static state): the next tests find the setting's host again.
        AppConfig.apiServer = app.getString(R.string.server_host)
    }

    @Test
    fun aModuleThatNoServiceFileNamesStopsTheStartWithItsName() {
        val thread = Thread.currentThread()
        val loader = thread.contextClassLoader
        val service = "META-INF/services/app.lifecycle.CartComponentBase"
        // Reads the real service file and keeps every non-blank line except those ending in
        // CouponViewImpl, so that only the coupon module is missing.
        val modules = loader.getResource(service).readText().lines().filter { it.isNotBlank() && !it.endsWith("CouponViewImpl") }
        // The same class path, with a service file that leaves the coupon (sales) module out.
        thread.contextClassLoader = object : ClassLoader(loader) {
            // Only the service file is served differently; every other resource comes from the
            // real loader. The file's text comes from an in-memory URL whose connection returns
            // the kept lines joined by newlines. The URL is given its own handler because none is
            // registered for the mem scheme.
            override fun getResources(name: String): Enumeration<URL> =
                if (name != service) super.getResources(name) else Collections.enumeration(listOf(URL(null, "mem:$service", object : URLStreamHandler() {
                    override fun openConnection(u: URL) = object : URLConnection(u) {
                        override fun connect() {}
                        override fun getInputStream() = ByteArrayInputStream(modules.joinToString("\n").toByteArray())
                    }
                })))
        }
        // Builds NyApp by hand, calling its protected attachBaseContext through reflection with
        // the Robolectric application's base context, then runs onCreate. A RuntimeException
        // becomes the result; a start that completes gives null, and the assert below then fails.
        val error = try {
            val app = NyApp()
            NyApp::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(app, RuntimeEnvironment.getApplication().baseContext)
            app.onCreate()
            null
        } catch (e: RuntimeException) {
            e
        } finally {
            thread.contextClassLoader = loader
        }
        // The message names CouponView, the view that no listed module provides.
        assertEquals("ModuleProvider can't find CouponView", error?.message)
    }

    @Test
    fun mainActivityLeavesOnlyOnASecondBackWithinTwoSeconds() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Runs the posted work so the first fragment is in place before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is ShopMainFragmentV2)
        // The first press only shows the leaving toast; the activity stays.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(app.getString(R.string.leaving_app), ShadowToast.getTextOfLatestToast())
        // 2001 ms is just past the two-second window, so the next press counts as a first press
        // again. Only the press after it, inside the new window, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
