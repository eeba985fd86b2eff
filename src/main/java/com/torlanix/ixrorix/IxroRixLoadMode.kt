/*
 * Tells a list fetch whether it comes from a reset or from scrolling to the end.
 */
package com.torlanix.ixrorix

enum class IxroRixLoadMode {
    NORMAL, LOAD_MORE
}
