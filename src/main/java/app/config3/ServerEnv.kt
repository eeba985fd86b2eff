/*
 * Names a server environment and holds its host set under the JSON key domain.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class ServerEnv(
    @SerializedName("envName")
    val envName: String,
    @SerializedName("domain")
    val domain: ServerConfig,
)
