/*
 * Defers the owner lookup until invoked, then returns that owner's ViewModelStore, calling
 * ownerProducer again on every invocation.
 */
package com.torlanix.module.login.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
