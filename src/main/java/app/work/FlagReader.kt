/*
 * Reads the remote session-validation flag and reports false if reading it throws anything.
 */
package app.work

import app.config2.AppConfig

object FlagReader {
  @JvmStatic
  val sessionManagementFlag: Boolean
    get() = try {
      val config = AppConfig.getInstance().remoteConfig
      config.isAllowSessionValidation
    } catch (t: Throwable) {
      false // Fallback to 'off'
    }
}
