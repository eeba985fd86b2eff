/*
 * Each call fetches the HorizontalScrollView from the AwooTagView's content view, declared as a
 * non-null result.
 */
package app.category.card

import android.widget.HorizontalScrollView
import app.resources8.ViewIds
import com.torlanix.category.ui.AwooTagView

class ScrollViewFinder(private val view: AwooTagView) : () -> HorizontalScrollView {

    override fun invoke(): HorizontalScrollView {
        return view.contentView.findViewById(ViewIds.awoo_scroll_view)
    }
}
