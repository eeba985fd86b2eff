/*
 * Unchecked exception thrown by RouteRegistry.init when loading fails.
 */
package com.torlanix.nineyirouter.exception

internal class HandlerException constructor(message: String) : RuntimeException(message){

}
