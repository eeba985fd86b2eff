/*
 * Carries a name and a ServiceType through a Parcel as two strings, the enum stored by its
 * constant name. Reading must follow the same order. createFromParcel throws on a null string or
 * on a name that ServiceType does not define.
 */
package com.torlanix.px.telremex.data

import android.os.Parcel
import android.os.Parcelable
import app.salepage2.ServiceType

data class ServicePageWrapper(val name: String, val type: ServiceType) : Parcelable {

    /**
     * The no-argument form pairs an empty name with ServiceType.Unknown.
     */
    constructor() : this("", ServiceType.Unknown)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePageWrapper> = PageWrapperCreator()
    }

    private class PageWrapperCreator : Parcelable.Creator<ServicePageWrapper> {
        /**
         * Reads the name first, then the type, in the order writeToParcel wrote them.
         */
        override fun createFromParcel(source: Parcel) = ServicePageWrapper(source.readString()!!, ServiceType.valueOf(source.readString()!!))

        override fun newArray(size: Int): Array<ServicePageWrapper?> = arrayOfNulls(size)
    }
}
