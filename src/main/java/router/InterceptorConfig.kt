package router

import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor
import kotlin.reflect.KClass

/**
 * 攔截器配置
 */
open class InterceptorConfig(val key: KClass<out RouteInterceptor>) {

    /**
     * 執行攔截邏輯前的動作
     */
    var beforeAction: ((RouteMeta) -> Unit)? = null

    /**
     * 轉換器
     */
    var transformer: ((RouteMeta) -> RouteMeta)? = null

    /**
     * 條件判斷
     */
    var predicate: ((RouteMeta) -> Boolean)? = null

    /**
     * Takes the login route when the interceptor redirects instead of navigating itself.
     */
    var onRedirect: ((RouteMeta) -> Unit)? = null
}
