/*
 * Top-level helpers that Java sees as static methods of ActivityUtils: array utilities,
 * package-fragment lookups on kotlin-reflect provider types, and Activity shortcuts for finding
 * fragments and opening links.
 */
@file:JvmName("ActivityUtils")

package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.resources.ViewIds
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName
import java.util.Arrays

/**
 * The array is created as Array<Any?>, so its runtime type stays Object[] whatever T is; a
 * negative size fails the require with IllegalArgumentException.
 */
fun <T> arrayOfNulls(size: Int): Array<T?> {
    require(size >= 0) { "capacity must be non-negative." }
    return kotlin.arrayOfNulls<Any?>(size) as Array<T?>
}

/**
 * Optimized providers append directly into the caller's collection; any other provider has its
 * fragment list fetched and appended with addAll.
 */
fun PackageFragmentProvider.addPackageFragments(fqName: FqName, packageFragments: MutableCollection<PackageFragmentDescriptor>) {
    when (this) {
        is PackageFragmentProviderOptimized -> this.collectPackageFragments(fqName, packageFragments)
        else -> packageFragments.addAll(getPackageFragments(fqName))
    }
}
fun PackageFragmentProvider.getPackageFragments(fqName: FqName): List<PackageFragmentDescriptor> = ArrayList<PackageFragmentDescriptor>().apply { addPackageFragments(fqName, this) }

/**
 * Arrays.copyOf truncates or pads with nulls, so a two-element array copied to size 4 gets nulls
 * in slots 2 and 3.
 */
infix fun <T> Array<T>.copyArray(newSize: Int) = Arrays.copyOf(this, newSize) as Array<T>

infix fun<E> Array<E?>.clearAt (i: Int) { this[i] = null }

/**
 * toIndex is exclusive: clearRange(1, 3) nulls slots 1 and 2, and fromIndex >= toIndex clears
 * nothing.
 */
fun<E> Array<E?>.clearRange (fromIndex: Int, toIndex: Int) {
    for (i in fromIndex until toIndex) {
        this clearAt i
    }
}


fun Activity.findFragment(id: Int): Fragment? = if (this is FragmentActivity) this.supportFragmentManager?.findFragmentById(id) else null

fun Activity.findContentFragment(id: Int = ViewIds.content_frame): Fragment? = findFragment(id)

fun Activity.findContentFragmentClassName(id: Int = ViewIds.content_frame): String? = findFragment(id)?.javaClass?.name

fun PackageFragmentProvider.isPackageEmpty(fqName: FqName) = if (this is PackageFragmentProviderOptimized) isEmpty(fqName) else this.getPackageFragments(fqName).isEmpty()

/**
 * for open url by using Intent Action VIEW
 */
fun Activity.openUrl(url: String?) {
    val uri = Uri.parse(url)
    // An opaque URI such as mailto:x has a null path, so nothing is started; if no app handles the
    // intent, startActivity throws ActivityNotFoundException.
    if (uri != null && uri.path != null) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
