/*
 * Holds three untyped slots whose content depends on which constructor ran: toolbox data sources
 * and config, a country picker dialog's views, per-tag maps of page rows, items and counts, or
 * other objects stored as given. Each method casts the slots to the types one constructor put
 * there, so a method works only on an instance built that way. The tag methods need the map
 * constructors, while the country search and data checks use no slot. For tag data, setTagGroups
 * must register tags before the add, set and count methods affect anything.
 */
package app.itemlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import app.cms.toolbox.ToolboxDataSource
import app.config2.AppPreferencesHolder
import app.login.phone.CountrySelectedListener
import app.login5.CountryListAdapter
import app.sale.PromoteSalePageItem
import app.sale.ViewTypedItem
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import com.torlanix.data.model.infomodule.albumlist.AlbumModule
import com.torlanix.data.model.infomodule.articlelist.ArticleModule
import com.torlanix.data.model.infomodule.videolist.VideoModule
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import keys.LookupKey
import lookup.LookupTable
import presenters.LookupResult
import tech.cherri.tpdirect.api.TPDCard
import java.util.concurrent.ConcurrentHashMap

class WrapperStore {
    /**
     * The toolbox presenter reads the remote source from wrappersByTag, the local source from
     * itemsByTag and config from countsByTag.
     */
    internal constructor(remoteSource: ToolboxDataSource, localSource: ToolboxDataSource, cmsConfig: AppPreferencesHolder) {
        this.wrappersByTag = remoteSource
        this.itemsByTag = localSource
        this.countsByTag = cmsConfig
    }

    constructor(
        view: View,
        countryList: List<CountryProfile>,
        selectedCountry: CountryProfile,
        onClickListener: View.OnClickListener,
        onCountrySelectedListener: CountrySelectedListener
    ) {
        this.wrappersByTag = view
        // Children are looked up in the given root view, so the layout must contain both ids.
        this.itemsByTag = view.findViewById<View>(R.id.login_country_list_dialog_close) as TextView
        this.countsByTag = (wrappersByTag as View).findViewById<View>(R.id.login_coutry_list_dialog_list) as RecyclerView
        (itemsByTag as TextView).setOnClickListener(onClickListener)
        (countsByTag as RecyclerView).setHasFixedSize(true)
        (countsByTag as RecyclerView).layoutManager = LinearLayoutManager((wrappersByTag as View).context)
        (countsByTag as RecyclerView).adapter = CountryListAdapter(
            (wrappersByTag as View).context,
            countryList,
            selectedCountry,
            onCountrySelectedListener
        )
        (countsByTag as RecyclerView).scrollToPosition(indexOfCountry(countryList, selectedCountry))
    }

    /** The promotion detail's per-tag store (sale page rows, items and counts by tag). */
    constructor() : this(0)

    // Kind 7 keeps the allowed card auth methods; any other kind sets up empty per-tag stores
    constructor(kind: Int) {
        // With kind 7 the other two slots stay null, so the tag methods fail on such an instance.
        if (kind != 7) {
            this.wrappersByTag = HashMap<String, MutableList<ViewTypedItem<*>>>()
            this.itemsByTag = HashMap<String, MutableList<PromoteSalePageItem>>()
            this.countsByTag = HashMap<String, Int>()
        } else {
            this.countsByTag = arrayOf(TPDCard.AuthMethod.PanOnly, TPDCard.AuthMethod.Cryptogram3DS)
        }
    }

    constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, c: WrapperStore?) {
        this.wrappersByTag = classifierDescriptor
        this.itemsByTag = arguments
        this.countsByTag = c
    }

    constructor(resolver: DeserializedDescriptorResolver, kotlinClassFinder: KotlinClassFinder) {
        this.wrappersByTag = resolver
        this.itemsByTag = kotlinClassFinder
        this.countsByTag = ConcurrentHashMap<Any, Any>()
    }

    constructor(table: LookupTable, key: LookupKey) {
        this.wrappersByTag = table
        this.itemsByTag = key
        // The lookup runs once here, at construction, and its result is kept.
        this.countsByTag = LookupResult(table.lookup(key.id))
    }

    constructor(articleModule: ArticleModule) {
        // Each module constructor fills just one slot and leaves the other two null.
        this.wrappersByTag = articleModule
    }

    constructor(albumModule: AlbumModule) {
        this.itemsByTag = albumModule
    }

    constructor(videoModule: VideoModule) {
        this.countsByTag = videoModule
    }

    @JvmField
    var wrappersByTag: Any? = null
    @JvmField
    var itemsByTag: Any? = null
    @JvmField
    var countsByTag: Any? = null

    /**
     * Add item(s) to the tag
     * @param tagId Add item to the specific tag
     * @param wrapperList  New items to be added
     */
    fun addWrappers(tagId: String, wrapperList: List<PromoteSalePageItem>) {
        // Tags not registered through setTagGroups are silently ignored.
        val items = (itemsByTag as HashMap<String, MutableList<PromoteSalePageItem>>)[tagId]
        if (items != null) {
            items.addAll(wrapperList)
        }
    }

    /**
     * Add item to the tag
     * @param tagId Add item to the specific tag
     * @param item  New item to be added
     */
    fun addWrapper(tagId: String, item: ViewTypedItem<*>) {
        // Likewise a no-op for unregistered tags.
        val items = (wrappersByTag as HashMap<String, MutableList<ViewTypedItem<*>>>)[tagId]
        if (items != null) {
            items.add(item)
        }
    }

    /**
     * 清空所有 tag Data
     */
    fun clearAll() {
        (wrappersByTag as HashMap<String, MutableList<ViewTypedItem<*>>>).entries.forEach { entry -> entry.value.clear() }
        (itemsByTag as HashMap<String, MutableList<PromoteSalePageItem>>).entries.forEach { entry -> entry.value.clear() }
        (wrappersByTag as HashMap<*, *>).clear()
        (itemsByTag as HashMap<*, *>).clear()
        (countsByTag as HashMap<*, *>).clear()
    }

    fun clearTag(tagId: String) {
        // Empties only this tag's items list; its wrappers and count stay.
        val items = (itemsByTag as HashMap<String, MutableList<PromoteSalePageItem>>)[tagId]
        if (items != null) {
            items.clear()
        }
    }

    fun getWrappers(tagId: String): List<ViewTypedItem<*>> {
        // Builds a new list of a tag's wrappers followed by its items: two wrappers and three
        // items give five entries. An unknown tag gives an empty list.
        val wrappers = ArrayList<Any?>()
        wrappers.addAll((wrappersByTag as HashMap<String, List<ViewTypedItem<*>>>)[tagId] ?: emptyList())
        wrappers.addAll((itemsByTag as HashMap<String, List<PromoteSalePageItem>>)[tagId] ?: emptyList())
        return wrappers as List<ViewTypedItem<*>>
    }

    fun getAllItems(): List<PromoteSalePageItem> {
        val listOfItems = ArrayList<PromoteSalePageItem>()
        // Order across tags follows HashMap iteration, not registration order.
        for (entry in (itemsByTag as HashMap<String, List<PromoteSalePageItem>>).entries) {
            listOfItems.addAll(entry.value)
        }
        return listOfItems
    }

    fun getItems(tagId: String): List<PromoteSalePageItem> {
        val result = ArrayList<PromoteSalePageItem>()
        // Returns a copy, so changes made by callers don't touch the stored list.
        result.addAll((itemsByTag as HashMap<String, List<PromoteSalePageItem>>)[tagId] ?: emptyList())
        return result
    }

    fun indexOfCountry(countryList: List<CountryProfile>, selectedCountry: CountryProfile): Int {
        // size is the last valid index; for an empty list it is -1, which returns 0 straight away.
        val size = countryList.size - 1
        if (0 <= size) {
            var i = 0
            while (true) {
                val next = i + 1
                // Linear search on id: with ids a, b, c and selected c this returns 2; with no
                // match it returns 0, the same as a match at the start.
                if (countryList[i].id == selectedCountry.id) {
                    return i
                }
                if (next > size) {
                    return 0
                }
                i = next
            }
        }
        return 0
    }

    fun getCount(tagId: String): Int {
        // Unknown tags count as 0.
        return (countsByTag as HashMap<String, Int>)[tagId] ?: 0
    }

    fun hasAlbumData(module: AlbumModule): Boolean {
        // The data checks read only their argument, so they work on any instance.
        return module.data != null
    }

    fun hasArticleData(module: ArticleModule): Boolean {
        return module.data != null
    }

    fun hasVideoData(module: VideoModule): Boolean {
        return module.data != null
    }

    /**
     * @param tagId the id of the tag.
     * @param count Number of items avaliabel in this tag
     */
    fun setCount(tagId: String, count: Int) {
        val counts = countsByTag as HashMap<String, Int>
        // Counts change only for registered tags; unknown tags are dropped.
        if (counts.containsKey(tagId)) {
            counts[tagId] = count
        }
    }

    fun setTagGroups(salePageGroups: List<PromotionEngineGroup>) {
        // Wipes all previous tags before registering the new groups.
        clearAll()
        // Each group gets empty lists and a zero count; a repeated tagId just replaces its own
        // fresh entry.
        for (group in salePageGroups) {
            (wrappersByTag as HashMap<String, MutableList<ViewTypedItem<*>>>)[group.tagId] = ArrayList()
            (itemsByTag as HashMap<String, MutableList<PromoteSalePageItem>>)[group.tagId] = ArrayList()
            (countsByTag as HashMap<String, Int>)[group.tagId] = 0
        }
    }
}
