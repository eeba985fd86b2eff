/*
 * Maps an app-info GraphQL response to AppInfo. It prefers the server values and falls back to the
 * local AppConfig for each field on its own.
 */
package app.resources8

import app.appmain.data.AppInfo
import app.config2.AppConfig
import com.torlanix.graphql.api.Android_getAppInfoQuery
import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function

object AppInfoMapper : Function<Response<Android_getAppInfoQuery.Data>, AppInfo> {
    override fun apply(it: Response<Android_getAppInfoQuery.Data>): AppInfo {
        val androidAppInfo = it.data?.appInfo?.asAndroidAppInfo
        // A null, empty or whitespace-only package name falls back to the configured one.
        val packageName = androidAppInfo?.packageName?.takeIf {
                p ->
            !p.isBlank()
        }
            ?: AppConfig.instance.packageName

        // The non-Google-Play flag becomes the customer service button setting; null data uses the
        // local flag.
        val showCustomerServiceButton =
            androidAppInfo?.isNonGooglePlay ?: AppConfig.instance.isNonGooglePlay
        return AppInfo(packageName, showCustomerServiceButton)
    }
}
