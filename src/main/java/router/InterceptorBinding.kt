/*
 * Pairs an interceptor class with a fresh InterceptorConfig for it.
 */
package router

import com.torlanix.nineyirouter.airport.RouteInterceptor
import kotlin.reflect.KClass

/**
 * 攔截器綁定
 */
class InterceptorBinding(val key: KClass<out RouteInterceptor>) {
    val config = InterceptorConfig(key)
}
