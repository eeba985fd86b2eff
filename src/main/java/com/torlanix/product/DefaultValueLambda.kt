package com.torlanix.product

import app.config2.AppConfig

object DefaultValueLambda : Function0<Boolean> {

    /**
     * Returns whether the retail store feature is on in the app config.
     */
    override fun invoke(): Boolean {
        return AppConfig.instance.isRetailStoreEnabled
    }
}
