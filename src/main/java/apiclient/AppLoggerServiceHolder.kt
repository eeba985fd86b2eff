/*
 * Shares one AppLoggerService instance; reading it before assignment throws an exception.
 */
package apiclient

import com.torlanix.retrofit.apiservice.AppLoggerService

object AppLoggerServiceHolder {
    lateinit var appLoggerService: AppLoggerService
}
