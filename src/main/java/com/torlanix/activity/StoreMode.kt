/*
 * Lists the store modes, each with a string value equal to its name.
 */
package com.torlanix.activity

enum class StoreMode(val value: String) {
    PxRetailStore("PxRetailStore"),
    None("None");

    companion object
}
