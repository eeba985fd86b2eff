package repository

import com.torlanix.data.model.salepage.SellingQty
import com.torlanix.data.model.salepage.SkuPostRawData
import com.torlanix.retrofit.TorlaNixApiClient

/**
 * Loads how many of each of the given SKUs may still be sold. Blocks; call it off the main thread.
 */
class SellingQtyLoader(private val skuIds: List<Int>) {

    fun load(): List<SellingQty> {
        if (skuIds.isEmpty()) return emptyList()
        return TorlaNixApiClient.instance.webApiService
            .getSellingQtyListNew(SkuPostRawData(skuIds.joinToString(",")))
            .blockingFirst()
    }
}
