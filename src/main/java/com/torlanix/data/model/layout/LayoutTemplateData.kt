/*
 * Describes one layout entry in a form that parses from both PascalCase and camelCase JSON keys,
 * through each SerializedName's alternate, and passes between components as a Parcelable generated
 * by Parcelize. The secondary constructor copies a GraphQL LayoutItem and swaps its nulls for the
 * primary constructor's defaults. price and suggestPrice keep a null, because both fields are
 * nullable here.
 */
package com.torlanix.data.model.layout

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import zalnolor.LayoutItem
import java.math.BigDecimal

/**
 * One entry of a layout template (a banner, a picture or a link of a home or category layout), as
 * the CDN API returns it or as built from a GraphQL [LayoutItem]. Missing texts read as "" and
 * missing sizes as 0.
 */
@Keep
@Parcelize
data class LayoutTemplateData(
    @SerializedName(value = "Act", alternate = ["act"])
    var act: String = "",
    @SerializedName(value = "Color", alternate = ["color"])
    var color: String = "",
    @SerializedName(value = "DisplayDef", alternate = ["displayDef"])
    var displayDef: String = "",
    @SerializedName(value = "Link", alternate = ["link"])
    var link: String = "",
    @SerializedName(value = "Order", alternate = ["order"])
    var order: Int = 0,
    @SerializedName(value = "PicHeight", alternate = ["picHeight"])
    var picHeight: Int = 0,
    @SerializedName(value = "PicWidth", alternate = ["picWidth"])
    var picWidth: Int = 0,
    @SerializedName(value = "PicturePath", alternate = ["picturePath"])
    var picturePath: PicturePath = PicturePath(),
    @SerializedName(value = "Price", alternate = ["price"])
    var price: BigDecimal? = null,
    @SerializedName(value = "SalePageId", alternate = ["salePageId"])
    var salePageId: String = "",
    @SerializedName(value = "SlaveTitle", alternate = ["slaveTitle"])
    var slaveTitle: String = "",
    @SerializedName(value = "SuggestPrice", alternate = ["suggestPrice"])
    var suggestPrice: BigDecimal? = null,
    @SerializedName(value = "TargetInfo", alternate = ["targetInfo"])
    var targetInfo: LayoutTargetInfo = LayoutTargetInfo(),
    @SerializedName(value = "Title", alternate = ["title"])
    var title: String = ""
) : Parcelable {

    /**
     * Copies a GraphQL layout item; a null field takes the default above.
     */
    constructor(item: LayoutItem) : this(
        act = item.act ?: "",
        color = item.color ?: "",
        displayDef = item.displayDef ?: "",
        link = item.link ?: "",
        order = item.order ?: 0,
        picHeight = item.picHeight ?: 0,
        picWidth = item.picWidth ?: 0,
        picturePath = item.picturePath?.let {
            // Arguments are positional in PicturePath's order: fullUrl, imagePath,
            // lastUpdatedTime, rootUrl. Swapping two strings still compiles, so the order must be
            // checked by eye.
            PicturePath(it.fullUrl ?: "", it.imagePath ?: "", it.lastUpdatedTime ?: "", it.rootUrl ?: "")
        } ?: PicturePath(),
        price = item.price,
        salePageId = item.salePageId ?: "",
        slaveTitle = item.slaveTitle ?: "",
        suggestPrice = item.suggestPrice,
        targetInfo = item.targetInfo?.let {
            // Positional in LayoutTargetInfo's order: act, id, position, property, type.
            // targetProperty is passed through unchanged because that field is nullable, so its
            // null stays null while the other nulls become empty strings.
            LayoutTargetInfo(
                it.targetAct ?: "",
                it.targetId ?: "",
                it.targetPosition ?: "",
                it.targetProperty,
                it.targetType ?: ""
            )
        } ?: LayoutTargetInfo(),
        title = item.title ?: ""
    )
}
