/*
 * Maps a product category response in an RxJava stream, choosing by kind. Kind 0 yields the
 * category list only when the return code is API0001, and null otherwise, including for a null
 * response. Kind 1 ignores its input and yields a new empty CategoryFilterHolder.
 */
package app.coupon.core

import com.torlanix.data.model.cytero.CyteRoProductCategoryReturnCode
import app.api.url.ApiErrorCode
import search2.CategoryFilterHolder
import io.reactivex.functions.Function

/**
 * Function with two variants.
 * kind 0: product category return code extraction
 * kind 1: error fallback returning empty CategoryFilterHolder
 */
class ProductCategoryMapper(
    val kind: Int
) : Function<Any, Any?> {

    override fun apply(t: Any): Any? = when (kind) {
        0 -> {
            val returnCode = t as CyteRoProductCategoryReturnCode?
            if (ApiErrorCode.API0001.toString() == returnCode?.returnCode)
                returnCode?.categoryList
            else null
        }
        else -> {
            // kind == 1
            CategoryFilterHolder()
        }
    }

    companion object {
        @JvmField
        val CATEGORY_LIST = ProductCategoryMapper(0)
        @JvmField
        val ERROR_FALLBACK = ProductCategoryMapper(1)
    }
}
