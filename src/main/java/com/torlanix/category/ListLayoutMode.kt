/*
 * Names the three card layouts picked in the radio banner; changeListMode passes each name to
 * CategoryAdapter.ViewType.valueOf, so every name needs a matching ViewType constant.
 */
package com.torlanix.category

enum class ListLayoutMode {
    LARGE,
    GRID,
    LIST
}
