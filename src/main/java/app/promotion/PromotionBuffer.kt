package app.promotion

import apiclient.WebApiClient
import app.promotion6.PageSource
import com.torlanix.data.model.promotion.discount.PromotionDiscount

// Holds either an element array or the promotion service, depending on the constructor used.
class PromotionBuffer {

    internal constructor(
        head: Int,
        size: Int,
        mPromotionService: WebApiClient
    ) {
        this.head = head
        this.size = size
        elements = mPromotionService
    }

    /**
     * With this constructor the buffer starts as an empty 16-slot array. Calling queryDiscount on
     * it fails the cast to PromotionService.
     */
    constructor() {
        elements = arrayOfNulls<Any>(16)
    }

    // Doubles the capacity: the elements from head to the end come first, then those before head.
    fun grow() {
        val oldCapacity = (elements as Array<Any?>).size
        var newCapacity = oldCapacity shl 1

        val newElements = arrayOfNulls<Any>(newCapacity)
        // Copies the elements from the head position to the end of the old array into the start of
        // the new one.
        (elements as Array<Any?>).copyInto(newElements, 0, head)
        // The elements before the head then follow the wrapped part, so the order of the elements
        // is kept.
        (elements as Array<Any?>).copyInto(newElements, oldCapacity - head, 0, head)
        elements = newElements
        head = 0
        // The buffer was full before growing, so the size equals the old capacity. For example, 16
        // elements give a capacity of 32 with head at 0.
        size = oldCapacity
    }

    private var head = 0
    private var size = 0
    private var elements: Any?

    suspend fun queryDiscount(
        key: String?,
        index: Int,
        pageSize: Int,
        startDate: String?,
        endDate: String?,
        displayStatus: Int?,
        pageSource: PageSource?
    ): PromotionDiscount {
        // This only works on an instance built with the service constructor. Here head and size
        // are passed through as query arguments.
        return (elements as WebApiClient)
            .getShopPromotionDiscountList(head, size, key.orEmpty(), index, pageSize, startDate, endDate, displayStatus, pageSource)
    }
}
