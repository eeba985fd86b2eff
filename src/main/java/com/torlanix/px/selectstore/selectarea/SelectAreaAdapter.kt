/*
 * Shows a grid of buttons, one per city or one per area, chosen by `mode`. `cityList` is replaced
 * whenever the view model's `cityAreas` emits, and the whole grid is then redrawn. Changing `mode`
 * changes both the count and the binding, so each mode change must be followed by
 * `notifyDataSetChanged`, as the fragment's `setViewMode` does. Each button's click goes to a
 * `ClickDispatcher` built from this adapter and the bound item.
 */
package com.torlanix.px.selectstore.selectarea

import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import app.location.model.AreaWrapper
import app.location.model.CityAreaWrapper
import com.torlanix.R
import app.resources8.DrawableIds
import app.selectstore.ui.ButtonViewHolder
import app.selectstore.ui.SelectAreaViewModel

/**
 * `lifecycleOwner` is used only to scope the `cityAreas` observer, so updates stop when that owner
 * is destroyed.
 */
class SelectAreaAdapter(lifecycleOwner: LifecycleOwner, val viewModel: SelectAreaViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var cityList: List<CityAreaWrapper> = ArrayList()
    var areaList: List<AreaWrapper> = ArrayList()

    var mode = ViewMode.City

    init {
        viewModel.cityAreas.observe(lifecycleOwner) { cityAreas ->
            cityList = cityAreas
            notifyDataSetChanged()
        }
    }

    /**
     * The count comes from the active list only; for example, in City mode with 5 cities it
     * returns 5, whatever `areaList` holds.
     */
    override fun getItemCount() = when(mode) {
        ViewMode.City -> cityList.size
        ViewMode.Area -> areaList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Buttons are built in code with no layout and a single view type.
        val button = Button(parent.context)
        button.background = parent.context.getDrawable(DrawableIds.btn_city_area)
        button.setTextColor(ContextCompat.getColor(parent.context, R.color.cms_color_black))
        button.stateListAnimator = null
        return ButtonViewHolder(button)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` only ever returns a `ButtonViewHolder`.
        val vh = holder as ButtonViewHolder
        when (mode) {
            ViewMode.City -> {
                val data = cityList[position]
                vh.buttonView.text = data.name
                // The listener is replaced on every bind, so a recycled holder never keeps the
                // previous item's click target.
                vh.itemView.setOnClickListener(ClickDispatcher(this@SelectAreaAdapter, data))
            }
            ViewMode.Area -> {
                val data = areaList[position]
                vh.buttonView.text = data.name
                vh.itemView.setOnClickListener(ClickDispatcher(this@SelectAreaAdapter, data))
            }
        }
    }

    enum class ViewMode {
        City,
        Area
    }
}
