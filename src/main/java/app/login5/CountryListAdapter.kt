/*
 * Adapter for the country picker. It gives the row whose id matches the selected country its own
 * view type and layout, and shows each row as names plus dialling code. The list and the selection
 * are fixed at construction. Each holder keeps its bound country, so its click dispatcher can
 * report which country was tapped.
 */
package app.login5

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.phone.CountrySelectedListener
import com.torlanix.R
import com.torlanix.data.model.login.CountryProfile

internal class CountryListAdapter(
    context: Context, countryList: List<CountryProfile>,
    selectedCountry: CountryProfile,
    private val onCountrySelectedListener: CountrySelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    private val countryList: List<CountryProfile>
    private val selectedCountry: CountryProfile
    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Ids are compared rather than instances, so a separate copy of the selected profile still
        // matches; every row sharing that id gets the selected layout.
        return if (countryList[position].id == selectedCountry.id) {
            CountryViewHolder.VIEW_TYPE_SELECTED
        } else {
            CountryViewHolder.VIEW_TYPE_UNSELECTED
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val countryViewHolder = holder as CountryViewHolder
        val country: CountryProfile = countryList[position]
        countryViewHolder.country = countryList[position]
        // Example: englishName "A", name "B" and countryCode "81" give the text "A B +81".
        countryViewHolder.textView.text = country.englishName + " " + country.name + " +" + country.countryCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both layouts must have a TextView as root, because the cast and CountryViewHolder both
        // need one.
        val countryView: TextView = if (viewType == CountryViewHolder.VIEW_TYPE_SELECTED) {
            inflater.inflate(
                R.layout.login_country_list_item_selected,
                parent, false
            ) as TextView
        } else {
            inflater.inflate(
                R.layout.login_country_list_item_unselected,
                parent, false
            ) as TextView
        }
        return CountryViewHolder(countryView, onCountrySelectedListener)
    }

    /**
     * Fills the fields declared above without initializers, so each is assigned exactly once
     * before any adapter callback runs.
     */
    init {
        this.countryList = countryList
        this.selectedCountry = selectedCountry
        inflater = LayoutInflater.from(context)
    }
}
