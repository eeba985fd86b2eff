package com.torlanix.module.login.fragments

import app.res.ViewIds
import app.router2.FragmentNavigatorBuilder

object LoginContentFrameConfigurer : Function1<FragmentNavigatorBuilder, Unit> {
    override fun invoke(builder: FragmentNavigatorBuilder) {
        builder.containerId = ViewIds.id_login_conetnt_frame
    }
}
