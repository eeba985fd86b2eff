/*
 * Implements ResourceSource by forwarding resources, the logo drawable, the context and the label
 * to whatever object sits in provider, casting it to ResourceSource on each call. The provider
 * comes from the first constructor or from a later assignment, and getInstance lazily creates one
 * shared instance with mode 0, which leaves provider null. The Application context and Application
 * accessors are both derived from getContext.
 */
package app.resource

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import prefs.LoginTypeProvider

class ContextResourceProvider : ResourceSource {

    constructor(loginTypeProvider: LoginTypeProvider) {
        provider = loginTypeProvider
    }

    constructor(mode: Int) {
        if (mode == 1) {
            provider = ArrayList<Any?>()
        }
    }

    /**
     * Public and mutable, and each getter reads it anew, so assigning a new value redirects the
     * next call.
     */
    @JvmField
    var provider: Any? = null

    override fun getResources(): Resources {
        return (provider as ResourceSource).getResources()
    }

    override fun getLogoDrawable(): Drawable {
        return (provider as ResourceSource).getLogoDrawable()
    }

    override fun getContext(): Context {
        return (provider as ResourceSource).getContext()
    }

    override fun getLabel(): String {
        return (provider as ResourceSource).getLabel()
    }

    /** The application context of the provider. */
    fun providerAppContext(): Context = getContext().applicationContext

    val providerAppContext: Context
        get() = providerAppContext()

    /** The application itself. */
    fun providerApplication(): Application = providerAppContext() as Application

    companion object {

        @Volatile
        @JvmField
        var INSTANCE: ContextResourceProvider? = null

        @JvmStatic
        fun getInstance(): ContextResourceProvider {

            if (INSTANCE == null) {
                synchronized(ContextResourceProvider::class.java) {
                    if (INSTANCE == null) {
                        // The volatile read plus this second check inside the lock keep concurrent
                        // first calls from creating two instances.
                        INSTANCE = ContextResourceProvider(0)
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
