package app.product.sku

import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepagev2info.SalePageWrapper

/**
 * The SKUs of one sale page, looked up by the property key the SKU view selects (a SKU's
 * PropertySet) or by the SKU id (SaleProductSKUId). A page without SKUs has a single SKU, which
 * every key finds.
 */
class SkuHelper(private val salePage: SalePageWrapper) {

    /** Also offer SKUs that are sold out (for back-in-stock alerts) instead of disabling them. */
    @JvmField
    var showOutOfStock = false

    /** The shown SKUs by SKU id, in the page's order. */
    val skuPropertySets: LinkedHashMap<Int, SKUPropertySet> = LinkedHashMap()

    /** The display name (PropertyNameSet) of each property key. */
    val skuNameMap = SkuNameMap()

    init {
        for (set in salePage.skuPropertySetList) {
            if (!set.IsShow && salePage.hasSKU()) continue
            skuPropertySets[set.SaleProductSKUId] = set
            skuNameMap.names[set.PropertySet ?: ""] = set.PropertyNameSet ?: ""
        }
    }

    /** The SKU id of a property key; 0 when no SKU has that key. */
    fun getSkuId(prop: String?): Int {
        if (!salePage.hasSKU()) return skuPropertySets.keys.firstOrNull() ?: 0
        return skuPropertySets.values.firstOrNull { (it.PropertySet ?: "") == (prop ?: "") }?.SaleProductSKUId ?: 0
    }

    fun getPropertyId(prop: String?): Int = getSkuId(prop)

    fun getPropertySet(skuId: Int): SKUPropertySet? = skuPropertySets[skuId]

    /** The SKU of an id; an empty SKU (nothing to sell) when the id is unknown. */
    fun getSkuPropertySet(skuId: Int): SKUPropertySet = skuPropertySets[skuId] ?: SKUPropertySet()

    fun getAvailableCount(skuId: Int): Int = skuPropertySets[skuId]?.SellingQty ?: 0

    /** How many of a SKU one order may take: what is still sold, capped by its once-quantity. */
    fun getMaxQty(skuId: Int): Int {
        val set = skuPropertySets[skuId] ?: return 0
        return if (set.OnceQty > 0) minOf(set.SellingQty, set.OnceQty) else set.SellingQty
    }

    /** The picture shown for a SKU: the sale page's picture. */
    fun getImageUrl(skuId: Int): String = salePage.picURL ?: ""

    class SkuNameMap {
        val names: MutableMap<String, String> = LinkedHashMap()

        operator fun get(prop: String?): String = names[prop ?: ""] ?: ""
    }

    /** A row of SKU options that refreshes its selection and passes the change to the next row. */
    interface NextNotifier {
        fun updateSelection()

        fun setNextNotifier(nextNotifier: NextNotifier?)
    }

    /** Where the rows read the whole selected property key and report a change. */
    interface SelectionCallback {
        fun getSelectedProp(): String

        fun onSelectionChanged()
    }
}
