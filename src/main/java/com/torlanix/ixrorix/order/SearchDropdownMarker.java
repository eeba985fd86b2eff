package com.torlanix.ixrorix.order;

/**
 * Marker interface implemented by {@link DropdownLayout}.
 *
 * @see DropdownLayout#onFinishInflate
 */
public interface SearchDropdownMarker {
}
