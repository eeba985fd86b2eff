package app.facebook

import com.facebook.FacebookSdk

/**
 * Hands out the Facebook settings the API clients are built on; read after the Facebook SDK is
 * initialized (NyApp does that before the API services are built).
 */
object FbComponentProvider {

    @JvmStatic
    fun getComponent(): FbComponent = FbComponent("graph." + FacebookSdk.getGraphDomain())

    /**
     * [graphApiDomain] is the Graph API host, e.g. graph.facebook.com.
     */
    class FbComponent(val graphApiDomain: String)
}
