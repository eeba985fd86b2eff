/*
 * True when the build env contains "qa" in any case, so "QA-stage" and "myqa" both match.
 */
package app.config2

internal object QaEnvironmentCheck : () -> Any? {
    override fun invoke(): Boolean = AppConfig.buildInfo.env.contains("qa", true)
}
