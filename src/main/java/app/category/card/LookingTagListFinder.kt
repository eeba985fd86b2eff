/*
 * Each call fetches the looking-tag ChipGroup from the AwooTagView's content view, declared as a
 * non-null result.
 */
package app.category.card

import app.resources8.ViewIds
import com.google.android.material.chip.ChipGroup
import com.torlanix.category.ui.AwooTagView

class LookingTagListFinder(private val view: AwooTagView) : () -> ChipGroup {

    override fun invoke(): ChipGroup {
        return view.contentView.findViewById(ViewIds.awoo_looking_tag_list)
    }
}
