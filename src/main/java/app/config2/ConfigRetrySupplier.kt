package app.config2

/**
 * Whether the GraphQL server takes persisted queries, read on each call.
 */
internal object ConfigRetrySupplier : () -> Any? {
    override fun invoke(): Boolean = AppConfig.isGraphQLServerPersistedQuery
}
