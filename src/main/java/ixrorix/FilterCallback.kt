/*
 * Interface through which a chosen IxroRixFilter reaches its receiver.
 */
package ixrorix

import app.ixrorix.IxroRixFilter

interface FilterCallback {
    fun onSelect(filter: IxroRixFilter)
}
