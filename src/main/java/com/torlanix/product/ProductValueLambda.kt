/*
 * Reads the maximum retry count from the app config on each call.
 */
package com.torlanix.product

import app.config2.AppConfig

object ProductValueLambda : Function0<Int> {

    override fun invoke(): Int {
        return AppConfig.instance.maxRetryCount
    }
}
