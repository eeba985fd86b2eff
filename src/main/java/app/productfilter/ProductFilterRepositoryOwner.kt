package app.productfilter

/**
 * For [ProductFilterFragment] to get the [ProductFilterRepository] which is used
 * to fetch product tags data and provide an interface for applying UI events in
 * filtering product tags.
 */
interface ProductFilterRepositoryOwner {
    /**
     * Null means no repository is available; the view model then falls back to empty results.
     */
    val repository: ProductFilterRepository?
}
