/*
 * Sets up a FragmentNavigator to pop its back stack and then replace the content of the login
 * content frame.
 */
package com.torlanix.module.login.fragments

import app.res.ViewIds
import app.router2.FragmentNavigator

object LoginContentFrameReplaceConfigurer : Function1<FragmentNavigator, Unit> {
    override fun invoke(builder: FragmentNavigator) {
        builder.transactionMode = FragmentNavigator.TransactionMode.PopStackAndReplace
        builder.containerId = ViewIds.id_login_conetnt_frame
    }
}
