/*
 * Holds one delegate object chosen by a type code. Type 1 gets a concurrent map and type 3 gets a
 * Throwable consumer that passes errors to ErrorHandler. When built from a name, type 4 keeps the
 * raw string and any other type keeps a compiled regex. Toolbar callbacks are cast to
 * ToolbarCallback and forwarded, so the delegate must implement it. toString returns the stored
 * string for type 4.
 */
package view.delegate

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.errorhandling.ErrorHandler
import io.reactivex.functions.Consumer
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

open class DelegateWrapper : ToolbarCallback {
    @JvmField
    val type: Int
    @JvmField
    var delegate: Any? = null

    constructor(type: Int) {
        this.type = type

        if (type == 1) {
            delegate = ConcurrentHashMap<Any?, Any?>()
        } else if (type == 3) {
            delegate = Consumer<Throwable> { e: Throwable? ->
                ErrorHandler.handleError(
                    e
                )
            }
        }
    }

    constructor(name: String, type: Int) {
        this.type = type

        // Any type other than 4 compiles name as a regex, which throws PatternSyntaxException for
        // an invalid pattern.
        if (type != 4) {
            delegate = Pattern.compile(name)
        } else {
            delegate = name
        }
    }

    override fun onItemPositioned(view: View?, id: Int, value: Int) {
        (delegate as ToolbarCallback).onItemPositioned(view, id, value)
    }

    override fun onToolbarAttached(toolbar: Toolbar?) {
        (delegate as ToolbarCallback).onToolbarAttached(toolbar)
    }

    override fun toString(): String {
        return when (type) {
            4 -> {
                delegate as String
            }
            else -> super.toString()
        }
    }
    
    companion object {
        @Volatile
        @JvmField
        var instance: DelegateWrapper? = null

        /**
         * Double-checked locking: volatile makes a published instance visible to every thread, and
         * the second check inside the lock stops two racing threads from both creating a type 0
         * instance.
         */
        @JvmStatic
        fun getInstance(): DelegateWrapper {
            if (instance == null) {
                synchronized(DelegateWrapper::class.java) {
                    if (instance == null) {
                        instance = DelegateWrapper(0)
                    }
                }
            }
            return instance!!
        }
    }
}
