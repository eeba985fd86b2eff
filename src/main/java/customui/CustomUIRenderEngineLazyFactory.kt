/*
 * Creates a SectionViewFactory for the context; the top bar's lazy delegate calls it once.
 */
package customui

import android.content.Context
import navigation.SectionViewFactory

class CustomUIRenderEngineLazyFactory(private val context: Context) : () -> SectionViewFactory {
    override fun invoke(): SectionViewFactory {
        return SectionViewFactory(context)
    }
}
