/*
 * Carries a required page type and an optional address book id as navigation arguments, turning
 * them into a Bundle with toBundle and rebuilding them with fromBundle, so the two key names must
 * stay the same in both methods.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import kotlin.jvm.JvmStatic
import bundles.getNonNullValue
import bundles.getValue
import bundles.putValue
import navargs.NavArgs

class AddressBookWebFragmentArgs(
    val pageType: String,
    val addressBookId: Long?,
) : NavArgs {

    override fun toBundle(): Bundle {
        val result = Bundle()
        this.pageType.also { String::class.java.putValue(result, it, "pageType") }
        (this.addressBookId)?.also { Long::class.java.putValue(result, it.toLong(), "addressBookId") }
        return result
    }

    override fun toString(): String {
        return "AddressBookWebFragmentArgs(pageType=$pageType, addressBookId=$addressBookId)"
    }

    override fun hashCode(): Int {
        var result = this.pageType.hashCode()
        // Standard 31-multiplier combination; a null id adds 0, so the hash is then just 31 times
        // the page type's hash.
        result = 31 * result + (this.addressBookId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressBookWebFragmentArgs) return false
        if (this.pageType != other.pageType) return false
        if (this.addressBookId != other.addressBookId) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressBookWebFragmentArgs {
            return AddressBookWebFragmentArgs(
                bundle.getNonNullValue(String::class.java, "pageType"),
                bundle.getValue(Long::class.java, "addressBookId"),
            )
        }
    }
}
