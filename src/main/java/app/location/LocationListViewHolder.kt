/*
 * Binds rows of the location list: a base holder fixes one bind contract, one holder draws
 * nothing, and the store holder fills the title, address, phone, distance, feature tags and image
 * from a LocationListDataList. Holders are reused, so each bind clears or overwrites what the
 * previous item left, except the distance text when no location is available. The distance comes
 * from the item's own field or is computed from the passed GeoLocation, then shown in kilometres
 * or metres.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.GeoLocation
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.util2.ImageLoader
import app.util2.LayoutInflaterHelper
import app.util2.isBlankOrNull
import app.location.LocationListAdapter.ListItemListener
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.ui.StackLayout
import java.text.DecimalFormat
import kotlin.math.floor
import pelsato.storedetail.StoreFeatureRenderer

/**
 * Delegates to the util2 extension so nullable fields can be tested with a plain function call.
 */
private fun isBlankOrNull(value: String?): Boolean = value.isBlankOrNull()

internal abstract class LocationListViewHolder<T : LocationListDataList>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(
        context: Context,
        item: T,
        listener: ListItemListener?,
        location: GeoLocation?,
        showAreaText: Boolean
    )

    internal class EmptyViewHolder(itemView: View) : LocationListViewHolder<LocationListDataList>(itemView) {
        override fun bind(
            context: Context,
            item: LocationListDataList,
            listener: ListItemListener?,
            location: GeoLocation?,
            showAreaText: Boolean
        ) {
            // Do nothing
        }
    }

    internal class StoreViewHolder(itemView: View) : LocationListViewHolder<LocationListDataList>(itemView) {
        /**
         * The non-null assertions make construction fail at once if the inflated layout lacks any
         * of these ids.
         */
        private val tagLayout: StackLayout = itemView.findViewById<StackLayout>(ViewIds.o2o_newstore_list_tag)!!
        private val imageView: ImageView = itemView.findViewById<ImageView>(ViewIds.o2o_newstore_list_item_pic)!!
        private val titleView: TextView = itemView.findViewById<TextView>(ViewIds.o2o_newstore_list_item_title)!!
        private val addressView: TextView = itemView.findViewById<TextView>(ViewIds.o2o_newstore_list_item_addr)!!
        private val telView: TextView = itemView.findViewById<TextView>(ViewIds.o2o_newstore_list_item_tel)!!
        private val distanceView: TextView = itemView.findViewById<TextView>(ViewIds.o2o_newstore_list_item_dis)!!

        @SuppressLint("SetTextI18n")
        override fun bind(
            context: Context,
            item: LocationListDataList,
            listener: ListItemListener?,
            location: GeoLocation?,
            showAreaText: Boolean
        ) {
            // Removes the tags of the item this recycled holder showed before, so the renderer's
            // output does not pile up.
            tagLayout.removeAllViews()
            StoreFeatureRenderer().showFeatures(context, tagLayout, item)

            // A domestic value of 0 prefixes the name with the other-countries label; otherwise
            // the city is prefixed only when present, e.g. city A and name B give A/B.
            if (item.domestic == 0) {
                titleView.text = context.getString(StringResourceIds.o2o_shop_other_countries) + "/" + item.name
            } else {
                if (TextUtils.isEmpty(item.cityName)) {
                    titleView.text = item.name
                } else {
                    titleView.text = item.cityName + "/" + item.name
                }
            }

            addressView.text = item.address

            // INVISIBLE rather than GONE, so the row keeps its space when there is no number.
            if (isBlankOrNull(item.tel) && isBlankOrNull(item.mobile)) {
                telView.visibility = View.INVISIBLE
            } else {
                // tel wins over mobile; a non-blank telPrepend wraps it in parentheses, e.g.
                // prepend 02 and tel 1234 give (02)1234.
                val phoneNumber: String =
                    if (!isBlankOrNull(item.tel)) {
                        if (!isBlankOrNull(item.telPrepend)) {
                             "(${item.telPrepend})${item.tel}"
                        } else {
                            item.tel
                        }
                    } else if (!isBlankOrNull(item.mobile)) {
                         item.mobile
                    } else {
                        ""
                    }
                val spanString = SpannableString(phoneNumber)
                spanString.setSpan(UnderlineSpan(), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Both spans cover the whole number; the LinkMovementMethod set below is needed
                // for the clickable span to receive taps.
                spanString.setSpan(DialClickableSpan(), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                telView.text = spanString
                telView.isSingleLine = true
                telView.visibility = View.VISIBLE
                telView.movementMethod = LinkMovementMethod.getInstance()
            }

            // Without a city name the distance is cleared; with one, it is set only when location
            // access is on and a location was passed, otherwise the earlier text stays.
            if (!isBlankOrNull(item.cityName)) {
                if (LayoutInflaterHelper.isLocationEnabled(itemView.context) && location != null) {
                    val result = FloatArray(1)
                    val distance: Double
                    if (item.distance != null) {
                        // A distance from the server is scaled by 100000 and then formatted by the
                        // same code as the distanceBetween result, which is in metres.
                        distance = item.distance!!.toDouble() * 100000
                    } else {
                        Location.distanceBetween(
                            item.latitude.toDouble(),
                            item.longitude.toDouble(),
                            location.latitude,
                            location.longitude,
                            result
                        )
                        distance = result[0].toDouble()
                    }

                    // Above 1 km the value is floor(km) plus the remainder's fraction with one
                    // decimal, e.g. 2360 gives 2 + 0.36, shown as 2.4 km. Up to 1000 inclusive it
                    // stays in whole metres, so 1000 gives 1000 m.
                    val distanceKM = distance / 1000
                    val distanceString: String =
                        if (distanceKM > 1) {
                            DecimalFormat("0.0").format(floor(distanceKM) + (distance % 1000) / 1000) +
                                context.getString(StringResourceIds.o2o_shop_map_distance_unit_km)
                        } else {
                            DecimalFormat("#").format(distance) + context.getString(StringResourceIds.o2o_shop_map_distance_unit_m)
                        }

                    if (!isBlankOrNull(distanceString) && !isBlankOrNull(item.cityName)) {
                        distanceView.text = distanceString
                    }
                }
            } else {
                distanceView.text = ""
            }

            if (!showAreaText) {
                distanceView.text = ""
            }

            val loader = ImageLoader.getInstance(context)
            loader.loadImage(item.imageUrl, imageView)

            // Set on every bind so a click reports the item shown now, not one from an earlier
            // bind.
            itemView.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }
}
