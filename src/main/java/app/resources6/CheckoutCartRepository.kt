/*
 * Implements the cart view contract by editing one cached cart JSON tree kept in a local store.
 * Most mutators follow the same cycle: read the tree from store.defaultData, reach into its "Data"
 * object directly or through store.getData, add, replace or remove properties and array entries,
 * then serialize the whole tree with ApiUrls.gson and write the string back with setDefaultData.
 * Each call re-reads and rewrites the full document, so later calls build on earlier calls' edits
 * in the order they run. The shoppingCart property parses the same stored tree into a
 * ShoppingCartV4.
 */
package app.resources6

import app.api.url.ApiUrls
import app.cart.CartSalePageItem
import app.cart.ShoppingCartView
import app.cache.dc.QtySalePageItemType25
import app.cache.dc.SalePageItemType17
import app.cache.dc.SalePageItemType27
import app.cache.dc.SalePageItemType29
import app.cache.dc.SalePageItemType4
import app.cache.dc.UnmappedShippingAreaSalePageItem
import app.cache.dc.UnmappedShippingTypeSalePageItem
import kotlin.collections.removeAll as removeIfLong
import com.google.gson.JsonObject
import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

class CheckoutCartRepository : ShoppingCartView {

    /**
     * Each repository creates its own store object, and every read and write below goes through
     * it.
     */
    private val store = ShoppingCartLocalStore()

    /**
     * Marks each delivery type in the group at this index as selected or not by looking up its Id
     * string in the map; an Id missing from the map gets a JSON null instead of false. An index
     * outside DisplayShippingTypeList throws.
     */
    override fun setCheckedItems(position: Int, map: HashMap<String, Boolean>) {
        val jsonTree = store.defaultData
        val obj = store.getData(jsonTree)

        val types = obj["CheckoutType"]
            .asJsonObject["DisplayShippingTypeList"]
            .asJsonArray

        types.get(position).asJsonObject["DeliveryTypeList"].asJsonArray?.forEach {
            val item = it.asJsonObject
            item.addProperty("IsSelected", map[item["Id"].asString])
        }

        // The same group element that was just edited is stored as the selection, so the
        // serialized selection carries the new IsSelected flags.
        val selected = types.get(position)
        obj.add("SelectedCheckoutShippingTypeGroup", selected)
        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun deleteCartItem(slaveId: Long) {
        val jsonTree = store.defaultData
        jsonTree["Data"].asJsonObject.run {
            // Only records the slave id on the Data object; no cart entry is removed here.
            addProperty("SelectedFreeShippingCyteRoSlaveId", slaveId)
        }
        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun setStep(step: Int) {
        val jsonTree = store.defaultData
        val obj = store.getData(jsonTree)

        // Selects the shipping type group at this index without touching any IsSelected flags
        // inside it.
        obj.add(
            "SelectedCheckoutShippingTypeGroup",
            obj["CheckoutType"].asJsonObject["DisplayShippingTypeList"].asJsonArray[step]
        )

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun setShippingArea(shippingArea: ShippingArea) {
        val jsonTree = store.defaultData
        val data = jsonTree["Data"].asJsonObject

        // Falls back to the sub shipping areas when no main area matches
        data["ShippingAreaList"]?.takeUnless { it.isJsonNull }?.asJsonArray
            ?.find {
                val item = it.asJsonObject
                item["Id"].asLong == shippingArea.id ?: -1L &&
                        item["DeliveryTypeId"].asInt == shippingArea.deliveryTypeId
            }?.asJsonObject?.run {
                data.add("SelectedShippingArea", this)
            } ?: data["SubShippingAreas"]?.takeUnless { it.isJsonNull }?.asJsonArray
                ?.find {
                    val item = it.asJsonObject
                    item["Id"].asLong == shippingArea.id ?: -1L
                }?.asJsonObject?.run {
                    data.add("SelectedShippingArea", this)
                }

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun setCustomerNote(customerNote: String) {
        store.setDefaultData(customerNote)
    }

    /**
     * Replaces the whole stored document with the given string without parsing it.
     */
    override fun saveCartJson(json: String) {
        store.setDefaultData(json)
    }

    override fun setLoadType(status: ShoppingCartView.CartLoadType) {
        store.dataSource = status
    }

    /**
     * Only gifts whose Id is a key in the map change; gifts absent from the map keep their current
     * IsSelected value.
     */
    override fun setGiftSelections(giftItemSelectionMap: HashMap<Long, Boolean>) {
        val jsonTree = store.defaultData
        jsonTree["Data"].asJsonObject["GiftCyteRoList"]
            .asJsonArray
            ?.forEach {
                val giftItem = it.asJsonObject
                val id = giftItem["Id"].asLong
                if (giftItemSelectionMap.containsKey(id))
                    giftItem.addProperty("IsSelected", giftItemSelectionMap[id])
            }

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun removeSalePage(cartId: Long) {
        val jsonTree = store.defaultData
        val data = jsonTree["Data"].asJsonObject

        // Only records the id; the sale page entry itself stays in the tree.
        data.addProperty("SelectedCyteRoSlaveId", cartId)
        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun refresh() {
        val jsonTree = store.defaultData
        val data = store.getData(jsonTree)

        // Adding null stores a JSON null, clearing both the shipping and pay type selections at
        // once.
        data.add("SelectedCheckoutShippingTypeGroup", null)
        data.add("SelectedCheckoutPayTypeGroup", null)

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun setTabPosition(tabPosition: Int) {
        val jsonTree = store.defaultData
        jsonTree["Data"].asJsonObject["GiftCyteRoList"]
            .asJsonArray
            ?.forEach {
                // SalePageId is compared as an Int with tabPosition, so with tabPosition 12 every
                // gift whose sale page id is 12 ends up with IsSelected false.
                val giftItem = it.asJsonObject
                giftItem["GiftCyteRoSalePage"]
                    .takeIf { it.isJsonObject }
                    ?.asJsonObject
                    ?.let {
                        // Gifts whose GiftCyteRoSalePage is not a JSON object are skipped.
                        // Matches are only ever deselected, never selected.
                        if ((it["SalePageId"]).asInt == tabPosition) {
                            giftItem.addProperty("IsSelected", false)
                        }
                    }
            }

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun updateSalePage(wrapper: CartSalePageItem) {
        val jsonTree = store.defaultData
        val data = jsonTree["Data"].asJsonObject

        // removeIfLong walks each array and removes every element for which the predicate object
        // returns true; both lists are filtered before the single write below.
        data["SalePageGroupList"].asJsonArray?.removeIfLong(TelreMexEmptyCheck(store, wrapper))
        data["SelectedDeliveryPeriodList"].asJsonArray.removeIfLong(SaleProductSkuMatcher(wrapper))

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    /**
     * Both totals are stored negated, points as a number and the discount as a string:
     * checkoutPoints 150 and checkoutDiscountPrice 30.50 become CheckoutPoints -150 and
     * CheckoutDiscountPrice "-30.50". LoyaltyPoint must already exist under Data.
     */
    override fun setTotals(checkoutPoints: BigDecimal, checkoutDiscountPrice: BigDecimal) {
        val jsonTree = store.defaultData
        val loyaltyPoint = jsonTree["Data"].asJsonObject.getAsJsonObject("LoyaltyPoint")
        val points = (checkoutPoints * BigDecimal(-1))
        loyaltyPoint.addProperty("CheckoutPoints", points)
        loyaltyPoint.addProperty("CheckoutDiscountPrice", checkoutDiscountPrice.negate().toString())
        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun setDeliveryMessage(code: String, poolGroupId: String) {
        val jsonTree = store.defaultData
        val data = store.getData(jsonTree)
        // A new object replaces any earlier PromoCodeInfo, so fields not set here are dropped.
        val promoCodeInfo = JsonObject()
        promoCodeInfo.addProperty("PromoCode", code)
        promoCodeInfo.addProperty("PromoCodePoolGroupId", poolGroupId)
        data.add("PromoCodeInfo", promoCodeInfo)

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun setDeliveryPeriodAt(position: Int, slaveId: Long) {
        val jsonTree = store.defaultData
        val obj = store.getData(jsonTree)

        // The position indexes DisplayPayTypeList, and the slave id is saved beside the chosen pay
        // type group.
        obj.add(
            "SelectedCheckoutPayTypeGroup",
            obj["CheckoutType"].asJsonObject["DisplayPayTypeList"].asJsonArray[position]
        )
        obj.addProperty("SelectedDesignatePaymentPromotionId", slaveId)

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun getLoadType() = store.dataSource

    override fun setLoading(loading: Boolean) {
        val jsonTree = store.defaultData
        // Sets LoyaltyPoint.IsUsing; a Data object without LoyaltyPoint makes this call fail.
        jsonTree["Data"].asJsonObject.getAsJsonObject("LoyaltyPoint").addProperty("IsUsing", loading)
        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    /**
     * Serializes only what store.getData returns for the tree, not the whole stored document.
     */
    override fun getCartToken() = ApiUrls.gson.toJson(store.getData(store.defaultData))

    override fun selectSalePage(wrapper: CartSalePageItem) {
        val jsonTree = store.defaultData
        val data = jsonTree["Data"].asJsonObject

        // The wrapper's type decides which problem-item array is filtered; both unmapped shipping
        // kinds share one array, and any other type removes nothing while the tree is still
        // rewritten.
        val anchor = when (wrapper) {
            is SalePageItemType4 ->
                data["SoldoutTelreMex"].asJsonArray
            is UnmappedShippingTypeSalePageItem,
            is UnmappedShippingAreaSalePageItem ->
                data["UnMappingCheckoutTelreMex"].asJsonArray
            is SalePageItemType17 ->
                data["UnReachPurchaseExtraAmountThresholdTelreMex"].asJsonArray
            is QtySalePageItemType25 ->
                data["InsufficientPointsTelreMex"].asJsonArray
            is SalePageItemType27 ->
                data["NoAvailableCheckoutPeriodTelreMex"].asJsonArray
            is SalePageItemType29 ->
                data["NonRetailSameCartTelreMex"].asJsonArray
            else ->
                null
        }

        anchor?.removeIfLong(SaleItemMatcher(wrapper))

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun clearCart() {
        val jsonTree = store.defaultData
        val data = store.getData(jsonTree)
        // Only clears PromoCodeInfo to JSON null; items and other selections stay.
        data.add("PromoCodeInfo", null)

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun removeSalePageAt(position: Int) {
        val jsonTree = store.defaultData
        val data = store.getData(jsonTree)

        // The last shipping type group containing the delivery type is selected
        var selectedGroup: JsonObject? = null
        // The position is compared with delivery type Ids, not used as an index. With groups A
        // holding Ids 1 and 2 and B holding Id 3, position 3 picks B.
        data["CheckoutType"]
            .asJsonObject["DisplayShippingTypeList"]
            .asJsonArray
            .forEach { groupEl ->
                val group = groupEl.asJsonObject
                group["DeliveryTypeList"]
                    .asJsonArray
                    .forEach {
                        if (it.asJsonObject["Id"].asInt == position)
                            selectedGroup = group
                    }
            }

        // Inside the chosen group exactly the matching Id is flagged true and the rest false;
        // other groups keep their flags. When no group holds the Id, nothing changes before the
        // write.
        selectedGroup?.let { group ->
            group["DeliveryTypeList"].asJsonArray.forEach {
                val obj = it.asJsonObject
                if (obj["Id"].asInt == position) {
                    obj.addProperty("IsSelected", true)
                } else {
                    obj.addProperty("IsSelected", false)
                }
            }

            data.add("SelectedCheckoutShippingTypeGroup", group)
        }

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun deselectSalePage(wrapper: CartSalePageItem?) {
        val jsonTree = store.defaultData
        val data = jsonTree["Data"].asJsonObject

        // A null wrapper changes nothing and only rewrites the stored tree.
        if (wrapper != null) {
            when (wrapper) {
                is QtySalePageItemType25 -> {
                    val result = data["InsufficientPointsTelreMex"].asJsonArray
                    store.updateQuantities(result, wrapper)
                }
                else -> {
                    // Quantities are updated inside every group's TelreMex, not just one
                    // group.
                    data["SalePageGroupList"].asJsonArray?.forEach {
                        store.updateQuantities(
                            it.asJsonObject.getAsJsonArray("TelreMex"),
                            wrapper
                        )
                    }
                }
            }
        }

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun clearSelection() {
        val jsonTree = store.defaultData
        val data = jsonTree["Data"].asJsonObject
        // Every SoldoutTelreMex element accepted by ElementAcceptAllPredicate is removed in place;
        // the other problem lists stay.
        data["SoldoutTelreMex"].asJsonArray.removeIfLong(ElementAcceptAllPredicate)
        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    override fun replaceSalePage(wrapper: CartSalePageItem) {
        val jsonTree = store.defaultData
        val data = jsonTree["Data"].asJsonObject

        // Works as an upsert keyed by SKU: every existing entry with the same SaleProductSKUId is
        // updated, not only the first.
        var selectedPeriodExist = false
        val periods = data["SelectedDeliveryPeriodList"].asJsonArray
        periods.forEach {
            val item = it.asJsonObject
            val skuId = item["SaleProductSKUId"].asLong
            if (skuId == wrapper.saleProductSkuId.toLong()) {
                item.addProperty("PeriodValue", wrapper.deliveryPeriod?.periodValue)
                item.addProperty("PeriodTypeDef", wrapper.deliveryPeriod?.periodTypeDef)
                selectedPeriodExist = true
            }
        }

        // With no matching SKU a new entry is appended; a null deliveryPeriod writes JSON nulls
        // for both period fields in either branch.
        if (selectedPeriodExist.not()) {
            JsonObject().let {
                it.addProperty("SaleProductSKUId", wrapper.saleProductSkuId)
                it.addProperty("PeriodValue", wrapper.deliveryPeriod?.periodValue)
                it.addProperty("PeriodTypeDef", wrapper.deliveryPeriod?.periodTypeDef)
                periods.add(it)
            }
        }

        store.setDefaultData(ApiUrls.gson.toJson(jsonTree))
    }

    /**
     * Each access parses the stored tree into a new ShoppingCartV4, so edits made to the returned
     * object are not written back to the store.
     */
    override val shoppingCart: ShoppingCartV4
        get() = ApiUrls.gson.fromJson(
            store.defaultData,
            ShoppingCartV4::class.java
        )
}
