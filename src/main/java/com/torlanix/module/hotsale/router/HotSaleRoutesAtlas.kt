package com.torlanix.module.hotsale.router

import app.resources5.RouteDefinition

/**
 * The hot sale module's route definition, added to the router by the application. Only its
 * construction is known from its caller, so it adds no routes, interceptors or route table of its
 * own yet.
 */
class HotSaleRoutesAtlas(val packageName: String, val variant: Int) : RouteDefinition()
