/*
 * Returns a LayoutInflater for the parent's context; the tag does not change the result.
 */
package app.banner2

import android.view.LayoutInflater
import android.view.ViewGroup

fun createInflater(parent: ViewGroup, tag: String): LayoutInflater {
    return LayoutInflater.from(parent.context)
}
