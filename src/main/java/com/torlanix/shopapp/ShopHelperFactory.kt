/*
 * Each invocation creates and returns a new ShopMainRepo instance.
 */
package com.torlanix.shopapp

import app.shop.ShopMainRepo

object ShopHelperFactory : () -> ShopMainRepo {
    override fun invoke(): ShopMainRepo = ShopMainRepo()
}
