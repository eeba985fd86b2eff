/*
 * Shares one AppCdnService instance; reading it before assignment throws an exception.
 */
package apiclient

import com.torlanix.retrofit.apiservice.AppCdnService

object AppCdnServiceHolder {
    lateinit var appCdnService: AppCdnService
}
