package timeout

/**
 * Put on a Retrofit method: the shopping cart client's interceptor then uses timeMillis as the
 * connect, read and write timeout of that one call.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class TimeoutAnnotation(val timeMillis: Int)
