package homedata

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode
import com.torlanix.data.model.shopapp.home.CyteRo
import com.torlanix.data.model.shopapp.home.Promotion
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent
import hometemplate.TemplateItem
import hometemplate.TemplateItemFactory
import hotsale.HotSaleRankItem

/**
 * Everything the shop home page is built from, and the rows built from it ([items]).
 * [layoutMap] holds the layout templates by code, "MobileHome_" + the component's ad code (or its
 * name when the ad code is blank).
 */
class HomeData(
    @JvmField val infoModules: List<InfoModuleItemOfficial>?,
    @JvmField val hotSaleRanks: List<HotSaleRankItem>?,
    @JvmField val recommendations: RecommendTelreMexReturnCode?,
    @JvmField val layoutMap: Map<String, ArrayList<LayoutTemplateData>>,
    @JvmField val cyteRoList: List<CyteRo>,
    @JvmField val promotionList: List<Promotion>?
) {
    @JvmField val items = ArrayList<TemplateItem<*, *>>()

    /** Position of the next recommended sale page row. */
    @JvmField var itemIndex = 0

    /** The recommendation section, kept so that later pages can be appended to it. */
    @JvmField var sectionComponent: ShopHomeTemplateComponent? = null

    private fun layoutOf(component: ShopHomeTemplateComponent, layoutMap: Map<String, ArrayList<LayoutTemplateData>>) =
        layoutMap["MobileHome_" + (if (component.AdCode.isNullOrBlank()) component.ComponentName else component.AdCode)]

    /** The entries of the component's carousel, or null when its template has none. */
    fun buildCarouselItems(component: ShopHomeTemplateComponent, layoutMap: Map<String, ArrayList<LayoutTemplateData>>): ArrayList<LayoutTemplateData>? =
        layoutOf(component, layoutMap)

    /**
     * Adds a row for each entry of the component's template, made by the factory: createItem, or
     * createItemAt with the entry's position for the factories whose rows keep one.
     */
    fun addTemplateItems(factory: TemplateItemFactory, component: ShopHomeTemplateComponent, layoutMap: Map<String, ArrayList<LayoutTemplateData>>) {
        val entries = layoutOf(component, layoutMap) ?: return
        for ((pos, entry) in entries.withIndex()) {
            (factory.createItem(component, entry) ?: factory.createItemAt(component, entry, pos))?.let { items.add(it) }
        }
    }
}
