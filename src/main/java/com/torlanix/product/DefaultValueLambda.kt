package com.torlanix.product

import app.config2.AppConfig

object DefaultValueLambda : Function0<Boolean> {

    /**
     * Returns whether reviews are enabled in the app config.
     */
    override fun invoke(): Boolean {
        return AppConfig.instance.isRetailStoreEnabled
    }
}
