/*
 * Feeds an expandable list from the tree in cityAreaListRoot, read afresh on each access, so a
 * missing list gives no groups. Rows reuse convertView or inflate the platform's one-line layouts
 * with inflater, which must be set before the list draws its first row.
 */
package storetree

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import com.torlanix.data.model.newo2o.CityAreaDataAreaList
import com.torlanix.data.model.newo2o.CityAreaListDataList
import com.torlanix.data.model.newo2o.CityAreaListRoot

/**
 * Cities as groups, their areas as children; the selected city or area shows selected, and a tap on
 * a city with no areas or on an area runs [onAreaClick] with its id, type and title.
 */
class StoreTreeAdapter(
    private val cityAreaListRoot: CityAreaListRoot,
    private val selectedId: Int,
    private val selectedType: Int,
    private val onAreaClick: (Int, Int, String?) -> Unit,
) : BaseExpandableListAdapter() {
    lateinit var inflater: LayoutInflater
    var expandableListView: ExpandableListView? = null
    /**
     * Position of the open city, -1 for none; the group expand and collapse listeners keep it, and
     * this adapter only holds it.
     */
    var expandedGroupPosition = -1

    private val cities: List<CityAreaListDataList>
        get() = cityAreaListRoot.cityAreaListData?.lists.orEmpty()

    override fun getGroupCount(): Int = cities.size

    override fun getChildrenCount(groupPosition: Int): Int =
        cities[groupPosition].cityAreaDataAreaLists?.size ?: 0

    override fun getGroup(groupPosition: Int): CityAreaListDataList = cities[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): CityAreaDataAreaList =
        cities[groupPosition].cityAreaDataAreaLists[childPosition]

    /**
     * Ids are plain positions, so a child's id repeats across groups, and hasStableIds stays
     * false.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // Both platform layouts have a TextView as their root, which the cast relies on.
        val view = (convertView ?: inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false)) as TextView
        val city = getGroup(groupPosition)
        view.text = city.title
        // Both id and type must match; a row with the selected id but another type stays
        // unselected.
        view.isSelected = city.id == selectedId && city.type == selectedType
        // A city without areas is picked by tapping it; one with areas expands instead.
        if (getChildrenCount(groupPosition) == 0) {
            view.setOnClickListener { onAreaClick(city.id, city.type, city.title) }
        } else {
            // A recycled row may still carry a childless city's listener; clearing it and turning
            // clickability off lets the list take the tap and expand the group.
            view.setOnClickListener(null)
            view.isClickable = false
        }
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view = (convertView ?: inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        val area = getChild(groupPosition, childPosition)
        view.text = area.title
        view.isSelected = area.id == selectedId && area.type == selectedType
        view.setOnClickListener { onAreaClick(area.id, area.type, area.title) }
        return view
    }
}
