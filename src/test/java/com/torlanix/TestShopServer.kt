package com.torlanix

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import java.io.File

/**
 * The stand-in shop server (stubs/shop-server) in this JVM, as the start command runs it: started once on
 * "localhost":443 with the certificate the build made (beside the trust store the tests' JVM trusts), and given
 * its data set afresh by each [start], so that no test sees what an earlier one changed. Robolectric may load
 * this class more than once (one class loader a sandbox); the running server is kept where each finds it.
 */
object TestShopServer {

    fun start() {
        refusePlayServicesBinding()
        val running = System.getProperties()["shop-server"]
        if (running != null) {
            running.javaClass.getMethod("reset").invoke(running)
            return
        }
        val certificates = File(System.getProperty("javax.net.ssl.trustStore")).parentFile
        System.getProperties()["shop-server"] = ShopServer(ShopServer.DATA).start(ShopServer.address(), certificates)
    }

    /** No server: the app's requests find nothing listening. True when one was running. */
    fun stop(): Boolean =
        System.getProperties().remove("shop-server")?.also { it.javaClass.getMethod("stop").invoke(it) } != null

    /** Runs the main looper until [done] holds (answers come from the server on other threads), at most [seconds]. */
    fun await(seconds: Int = 10, done: () -> Boolean): Boolean {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }
}
