package app.errormapper

import app.errorcode.ErrorCodeFormatter.ApiHost
import app.errorcode.ErrorCodeFormatter.PageType
import app.errorcode.ErrorCodeFormatter.buildErrorCode
import com.torlanix.base.retrofit.DisplayCodeException
import retrofit2.HttpException

/**
 * Turns a failure of one welcome-page fetch into the display code shown to the user: the host of
 * the fetch, its serial and the HTTP status class (or "99" when there is none), on the welcome page.
 */
class ErrorMapper {

    private fun handler(host: ApiHost, apiSerial: String): (Throwable) -> DisplayCodeException = { throwable ->
        val errorSerial = if (throwable is HttpException) "${throwable.code() / 100}0" else "99"
        DisplayCodeException(buildErrorCode(host, apiSerial, errorSerial, PageType.WelcomePage))
    }

    val languagesHandler = handler(ApiHost.CDN, "106")

    val censorHandler = handler(ApiHost.AppCDN, "107")

    val currencyHandler = handler(ApiHost.AppCDN, "108")

    val browserHandler = handler(ApiHost.AppCDN, "109")

    val vipHandler = handler(ApiHost.MWeb, "110")

    val vipItemHandler = handler(ApiHost.MWeb, "111")

    val errorMapper = handler(ApiHost.MWeb, "112")

    val modules = handler(ApiHost.MWeb, "113")

    val errorHandler = handler(ApiHost.AppService, "114")
}
