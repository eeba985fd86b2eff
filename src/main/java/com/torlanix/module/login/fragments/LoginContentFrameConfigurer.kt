/*
 * Points a FragmentNavigator at the login content frame so fragments it shows are placed there.
 */
package com.torlanix.module.login.fragments

import app.res.ViewIds
import app.router2.FragmentNavigator

object LoginContentFrameConfigurer : Function1<FragmentNavigator, Unit> {
    override fun invoke(builder: FragmentNavigator) {
        builder.containerId = ViewIds.id_login_conetnt_frame
    }
}
