/*
 * Returns a new SectionViewFactory for the stored context each time it is invoked.
 */
package customui

import android.content.Context
import navigation.SectionViewFactory

class CustomUIRenderEngineFactory(private val context: Context) : () -> SectionViewFactory {

    override fun invoke(): SectionViewFactory {
        return SectionViewFactory(context)
    }
}
