/*
 * Holds the tag, address and note text views of one address book row, looked up by id once when
 * the holder is made, so binding code can set them directly.
 */
package app.retailstore.addressselect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources8.ViewIds

class StoreAddressBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tagView: TextView = itemView.findViewById(ViewIds.retail_store_address_book_item_tag)

    val addressView: TextView = itemView.findViewById(ViewIds.retail_store_address_book_item_address)

    val noteView: TextView = itemView.findViewById(ViewIds.retail_store_address_book_item_note)

}
