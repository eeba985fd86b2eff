package dropdown

import com.torlanix.ixrorix.order.SearchDropdownMarker

/**
 * Content of a dropdown that wants to know the dropdown holding it; DropdownLayout hands itself
 * over once its children are inflated.
 */
interface SearchDropdownAware {
    fun setISearchDropdownView(dropdown: SearchDropdownMarker)
}
