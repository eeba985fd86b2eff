package network

import app.api.url.ApiUrls
import app.convert.DecimalValueConverter
import app.convert.ObjectValueConverter
import app.retrofit.gson.GsonConverterFactory
import com.apollographql.apollo.ApolloClient
import com.torlanix.graphql.api.type.CustomType
import com.torlanix.retrofit.PlainTextConverterFactory
import com.torlanix.retrofit.calladapter.NyRxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Puts [client], the plain-text and Gson converters (plain text first) and the Rx call adapter on
 * [builder]; the caller has set the base URL.
 */
internal fun setupRetrofitBuilder(builder: Retrofit.Builder, client: OkHttpClient): Retrofit.Builder =
    builder
        .client(client)
        .addConverterFactory(PlainTextConverterFactory())
        .addConverterFactory(GsonConverterFactory(ApiUrls.createGsonBuilder().create()))
        .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())

/**
 * A GraphQL (BFF) client builder on [client]; the caller sets the endpoint and the query mode.
 */
internal fun getBaseBffClientBuilder(client: OkHttpClient): BffClientBuilder = BffClientBuilder(client)

/**
 * Builds the Apollo client of one BFF endpoint. A plain-query client sends the query document
 * with every request; a persisted-query client that is not plain sends only the query's hash first
 * (automatic persisted queries), optionally as GET requests. JSON scalars read as RawJson and
 * TimeStamp scalars as Timestamp.
 */
class BffClientBuilder(private val okHttpClient: OkHttpClient) {

    private var url: String = ""
    private var plainQuery: Boolean = true
    private var persistedQuery: Boolean = false
    private var shouldUseGet: Boolean = false

    fun setUrl(url: String): BffClientBuilder = apply { this.url = url }

    fun setPlainQuery(plainQuery: Boolean): BffClientBuilder = apply { this.plainQuery = plainQuery }

    fun setPersistedQuery(persistedQuery: Boolean): BffClientBuilder = apply { this.persistedQuery = persistedQuery }

    fun setShouldUseGet(shouldUseGet: Boolean): BffClientBuilder = apply { this.shouldUseGet = shouldUseGet }

    fun build(): ApolloClient =
        ApolloClient.builder()
            .serverUrl(url)
            .okHttpClient(okHttpClient)
            .enableAutoPersistedQueries(persistedQuery && !plainQuery)
            .useHttpGetMethodForQueries(shouldUseGet)
            .useHttpGetMethodForPersistedQueries(shouldUseGet)
            .addCustomTypeAdapter(CustomType.JSON, ObjectValueConverter())
            .addCustomTypeAdapter(CustomType.TIMESTAMP, DecimalValueConverter())
            .build()
}
