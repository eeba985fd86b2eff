/*
 * Shares one LoginApiService instance; reading it before assignment throws an exception.
 */
package apiclient

import com.torlanix.retrofit.apiservice.LoginApiService

object LoginApiServiceHolder {
    lateinit var loginApiService: LoginApiService
}
