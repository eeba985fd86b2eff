/*
 * Each call fetches the constraint-layout Group from the AwooTagView's content view, declared as a
 * non-null result.
 */
package app.category.card

import androidx.constraintlayout.widget.Group
import app.resources8.ViewIds
import com.torlanix.category.ui.AwooTagView

class UrLookingGroupFinder(private val view: AwooTagView) : () -> Group {

    override fun invoke(): Group {
        return view.contentView.findViewById(ViewIds.awoo_u_r_looking)
    }
}
