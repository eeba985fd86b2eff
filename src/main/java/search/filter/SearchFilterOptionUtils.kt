/*
 * Builds payment and shipping tag groups for the search filter from raw TypeForSearch entries.
 * Each create method keeps only the entries whose typeDef contains a known enum value. It then
 * maps each entry to a FilterTag, marked selected when a selected string contains its typeDef.
 * Finally it returns a titled OtherTagGroup, or null when no entry survived the filtering.
 */
package search.filter

import android.content.Context
import app.filter2.FilterTag
import app.payment.PaymentMethod
import app.resources8.StringResourceIds
import com.torlanix.search.result.filter.FilterType
import productTag.TagGroupItem
import search2.TypeForSearch
import shipping.ShippingType

object SearchFilterOptionUtils {

    fun matchesSelectedType(
        selectedTypes: HashSet<String>,
        typeForeSearch: TypeForSearch
    ): Boolean {
        // A selected string must contain typeDef, so a selected value "X_Y" matches the typeDef
        // "Y". A null typeDef never matches, and an empty set gives false.
        return selectedTypes.any { type ->
            typeForeSearch.typeDef != null && type.contains(typeForeSearch.typeDef!!)
        }
    }

    fun filterPayTypes(
        payments: List<TypeForSearch>
    ): List<TypeForSearch> {
        return ArrayList<TypeForSearch>().apply {
            // Here the direction is reversed: typeDef must contain a PaymentMethod value, so extra
            // text around that value still passes. A null typeDef is dropped.
            payments.forEach typeForSearch@{ typeForSearch ->
                val isPaymentType = PaymentMethod.values().any { paymentMethod ->
                    typeForSearch.typeDef != null && typeForSearch.typeDef!!.contains(paymentMethod.value)
                }
                if (!isPaymentType) {
                    return@typeForSearch
                }
                add(typeForSearch)
            }
        }
    }

    fun createPayTypeFilter(
        context: Context,
        payTypeList: List<TypeForSearch>,
        selectedPayType: HashSet<String>
    ): TagGroupItem.OtherTagGroup? {
        val filteredPayTypeList = filterPayTypes(payTypeList)
        // A null typeDesc becomes an empty label. A null typeDef cannot reach this point, because
        // filterPayTypes already removed such entries.
        val filterTags = filteredPayTypeList.map { typeForSearch ->
            FilterTag(
                typeForSearch.typeDef ?: "",
                typeForSearch.typeDesc ?: "",
                matchesSelectedType(selectedPayType, typeForSearch)
            )
        }
        // An empty tag list yields null rather than an empty group, so callers can leave out the
        // section.
        return filterTags.takeIf {
            it.isNotEmpty()
        }?.let {
            TagGroupItem.OtherTagGroup(
                context.getString(StringResourceIds.search_filter_pay_type),
                FilterType.Payment.value,
                it
            )
        }
    }

    fun filterShippingTypes(
        shippingTypes: List<TypeForSearch>
    ): List<TypeForSearch> {
        return  ArrayList<TypeForSearch>().apply {
            // Compares against each ShippingType constant's name, not a value property as the
            // payment check does. The input order is kept.
            shippingTypes.forEach shapeTypeForSearch@{ typeForSearch ->
                val isShippingType = ShippingType.values().any { item ->
                    typeForSearch.typeDef != null && typeForSearch.typeDef!!.contains(item.name)
                }
                if (!isShippingType) {
                    return@shapeTypeForSearch
                }
                add(typeForSearch)
            }
        }
    }

    fun createShippingTypeFilter(
        context: Context,
        shippingTypeList: List<TypeForSearch>,
        selectedShippingType: HashSet<String>
    ): TagGroupItem.OtherTagGroup? {
        val filteredShippingTypeList = filterShippingTypes(shippingTypeList)
        val filterTags = filteredShippingTypeList.map { typeForSearch ->
            FilterTag(
                typeForSearch.typeDef ?: "",
                typeForSearch.typeDesc ?: "",
                matchesSelectedType(selectedShippingType, typeForSearch)
            )
        }
        // Returns null when no shipping entry passed filterShippingTypes.
        return filterTags.takeIf {
            it.isNotEmpty()
        }?.let {
            TagGroupItem.OtherTagGroup(
                context.getString(StringResourceIds.search_filter_shipping_type),
                FilterType.Shipping.value,
                it
            )
        }
    }
}
