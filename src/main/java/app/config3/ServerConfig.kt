/*
 * Gson model of the server hosts, with one string for each JSON key. The key ecouponserver fills
 * cyteRoServer and graphqlserver fills graphQLServer; ServerEnv and ShopConfig each hold one of
 * these.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class ServerConfig(
    @SerializedName("api2server")
    val api2Server: String,
    @SerializedName("apiserver")
    val apiServer: String,
    @SerializedName("appcdnserver")
    val appCdnServer: String,
    @SerializedName("appserver")
    val appServer: String,
    @SerializedName("cdnserver")
    val cdnServer: String,
    @SerializedName("cmsserver")
    val cmsServer: String,
    @SerializedName("ecouponserver")
    val cyteRoServer: String,
    @SerializedName("graphqlserver")
    val graphQLServer: String,
    @SerializedName("trackserver")
    val trackServer: String,
    @SerializedName("webserver")
    val webServer: String,
)
