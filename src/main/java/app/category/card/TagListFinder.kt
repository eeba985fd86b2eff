/*
 * Each call fetches the main tag ChipGroup from the AwooTagView's content view, declared as a
 * non-null result.
 */
package app.category.card

import app.resources8.ViewIds
import com.google.android.material.chip.ChipGroup
import com.torlanix.category.ui.AwooTagView

class TagListFinder(private val view: AwooTagView) : () -> ChipGroup {

    override fun invoke(): ChipGroup {
        return view.contentView.findViewById(ViewIds.awoo_tag_list)
    }
}
