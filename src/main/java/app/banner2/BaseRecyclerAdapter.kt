/*
 * Abstract RecyclerView adapter base adding two mutable flags, enabled and loading.
 */
package app.banner2

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var enabled: Boolean = true
    var loading: Boolean = false
}
