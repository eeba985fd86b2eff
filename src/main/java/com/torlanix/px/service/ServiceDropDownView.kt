/*
 * Adds a custom view that shows the service pages as a list over a scrim and keeps an action bar
 * title in step with the chosen service. The init block inflates the layout, binds the scrim and
 * list by id, attaches the adapter and starts hidden. bindServices must run before selectService
 * or any item click, because both read the lateinit actionBar and serviceList it sets. A list
 * click updates currentServiceType, tells ShopMainNavigationCenter, calls the listener, then sets
 * the title and scrolls. Scrim and title clicks go to ServiceDropDownClickListener with codes 0
 * and 1.
 */
package com.torlanix.px.service

import com.torlanix.R
import navcenter.ShopMainNavigationCenter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.torlanix.base.views.custom.ScrimView
import com.torlanix.px.telremex.data.ServicePageWrapper
import pelsato.binding.ScrimRecyclerBinding
import pelsato.binding.ServiceTypeActionBarBinding
import app.resources8.ViewIds
import app.salepage2.ServiceType
import app.servicedropdown.ServiceDropDownAdapter
import app.servicedropdown.ServiceDropDownAnimator
import app.servicedropdown.ServiceDropDownClickListener

class ServiceDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    companion object { const val initialState = 0 }

    private lateinit var onServiceSelected: (ServicePageWrapper) -> Unit
    lateinit var binding: ScrimRecyclerBinding
    private val adapter = ServiceDropDownAdapter()
    lateinit var actionBar: ServiceTypeActionBarBinding
    private lateinit var serviceList: List<ServicePageWrapper>
    lateinit var currentServiceType: ServiceType

    init {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the lookups below search its children.
        LayoutInflater.from(context).inflate(R.layout.salepage_list_service_dropdown_layout, this).run {
            val scrim = ViewBindings.findChildViewById<ScrimView>(this, ViewIds.service_drop_down_scrim_view)
            val list = ViewBindings.findChildViewById<RecyclerView>(this, ViewIds.service_list)

            // When a child is missing, this throws NullPointerException with that id's resource
            // name. The scrim is checked first, so it is named when both are missing.
            binding = if (scrim != null && list != null) ScrimRecyclerBinding(this@ServiceDropDownView, scrim, list)
            else throw NullPointerException("Missing required view with ID: ".plus(run{resources.getResourceName(if (scrim == null) ViewIds.service_drop_down_scrim_view else ViewIds.service_list)}))
        }

        binding.pagesList.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@ServiceDropDownView.adapter
        }
        // The drop-down stays hidden until something makes it visible.
        binding.root.isVisible = false
    }

    fun scrollToSelectedService() {
        // Posted to the list's queue, so it runs later on the main thread, not inside this call.
        binding.pagesList.post(ServiceDropDownAnimator(this, 0))
    }

    private fun getServiceTitle(serviceType: ServiceType): String {
        // With no matching wrapper the title becomes an empty string; serviceList must already be
        // set by bindServices.
        val wrapper = serviceList.find { it.type == serviceType }
        return wrapper?.name.orEmpty()
    }

    fun bindServices(data: List<ServicePageWrapper>, selectedServiceType: ServiceType, actionBar: ServiceTypeActionBarBinding) {
        currentServiceType = selectedServiceType
        serviceList = data
        actionBar.title.text = getServiceTitle(selectedServiceType)
        // Types A, B, C with C selected give position 2; a type not in data gives -1.
        adapter.selectedPosition = data.indexOfFirst { it.type == selectedServiceType }
        adapter.list = data
        adapter.notifyDataSetChanged()
        // Stored last, so setListener only wires the title bar if bindServices already ran.
        this.actionBar = actionBar
    }

    /**
     * Unlike bindServices, this keeps the current list and only moves the highlight and title.
     */
    fun selectService(selectedServiceType: ServiceType) {
        currentServiceType = selectedServiceType
        actionBar.title.text = getServiceTitle(selectedServiceType)
        val position = adapter.list.indexOfFirst { it.type == selectedServiceType }
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }

    fun setListener(listener: (ServicePageWrapper) -> Unit) {
        onServiceSelected = listener
        adapter.onItemClick = {
            currentServiceType = it.type
            ShopMainNavigationCenter.setType(it.type)
            listener(it)
            actionBar.title.text = it.name
            scrollToSelectedService()
        }
        binding.pagesBg.setOnClickListener(ServiceDropDownClickListener(this, 0))
        // The sidebar page (NavigationPageFragment) has no service title bar to open it from.
        if (this::actionBar.isInitialized) actionBar.root.setOnClickListener(ServiceDropDownClickListener(this, 1))
    }
}
