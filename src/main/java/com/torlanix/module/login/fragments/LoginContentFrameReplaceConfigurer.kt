package com.torlanix.module.login.fragments

import app.res.ViewIds
import app.router2.FragmentNavigatorBuilder

object LoginContentFrameReplaceConfigurer : Function1<FragmentNavigatorBuilder, Unit> {
    override fun invoke(builder: FragmentNavigatorBuilder) {
        builder.transactionMode = FragmentNavigatorBuilder.TransactionMode.PopStackAndReplace
        builder.containerId = ViewIds.id_login_conetnt_frame
    }
}
