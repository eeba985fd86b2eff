/*
 * Builds a top bar whose left, center and right containers are filled from the home header custom
 * UI config when its layout type is TopBar, and otherwise from a default holding only a shop-logo
 * section. Section ids listed per area are resolved against the section list, each resolved
 * section is rendered by the section view factory, and a tap on it navigates to the section's
 * action. The config, view factory and router are created lazily on first use.
 */
package customui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources8.CustomUiConfig
import com.torlanix.R
import app.resources8.ViewIds
import app.util2.singletonListOf
import app.util2.throttleClick
import com.torlanix.data.model.customui.HomeHeaderWrapper
import com.torlanix.data.model.customui.screen.page.LayoutStructure
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionBaseInfo
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUIShopLogoData
import com.torlanix.data.model.customui.type.CustomUILayoutType
import com.torlanix.data.model.customui.type.CustomUISectionType
import navigation.NavigationRouter
import navigation.SectionViewFactory

class CustomUITopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, null, defStyleAttr) {

    private val leftContainer: LinearLayout
    private val rightContainer: LinearLayout
    private val centerContainer: LinearLayout
    /**
     * Each lazy delegate calls its factory once, on the first read of the matching getter below,
     * then reuses the result.
     */
    private val renderEngineLazy: Lazy<SectionViewFactory> = lazy(CustomUIRenderEngineLazyFactory(context))
    private val homeConfigLazy: Lazy<CustomUiConfig> = lazy(CustomUIHomeConfigLazyFactory(context))
    private val navControllerLazy: Lazy<NavigationRouter> = lazy(CustomUINavControllerLazyFactory(context))

    private val customUIHomeConfig: CustomUiConfig
        get() = homeConfigLazy.value

    private val customUIRenderEngine: SectionViewFactory
        get() = renderEngineLazy.value

    private val navController: NavigationRouter
        get() = navControllerLazy.value

    init {
        // Inflating into this view must come before the findViewById calls, which look up the
        // three containers in the inflated layout.
        inflate(context, R.layout.custom_ui_top_bar_view, this)

        leftContainer = findViewById(ViewIds.left_container)
        rightContainer = findViewById(ViewIds.right_container)
        centerContainer = findViewById(ViewIds.center_container)
        val customUIConfig = customUIHomeConfig.getHomeHeaderCustomUIConfig()
        // Only TopBar is kept; a null config or any other layout type falls back to TopBarDefault.
        val renderType = when (customUIConfig?.layoutType) {
            CustomUILayoutType.TopBar -> customUIConfig.layoutType
            else -> CustomUILayoutType.TopBarDefault
        }
        // The default structure lists the shop logo only under top, and left, center and right
        // stay null, so in this case the three containers receive no sections.
        val layoutStructure = if (renderType == CustomUILayoutType.TopBarDefault || customUIConfig == null) {
            LayoutStructure(
                left = null,
                center = null,
                right = null,
                bottom = null,
                top = singletonListOf(CustomUISectionType.ShopLogo.value)
            )
        } else {
            customUIConfig.layoutStructure
        }

        // In the default case the section list is one shop-logo section whose id matches the id in
        // the default structure, with an empty custom logo URL.
        val templateSections = if (renderType == CustomUILayoutType.TopBarDefault || customUIConfig == null) {
            singletonListOf(
                CustomUIShopLogoData(
                    sectionBaseInfo = CustomUISectionBaseInfo(
                        sectionType = CustomUISectionType.ShopLogo,
                        sectionId = CustomUISectionType.ShopLogo.value,
                        0
                    ),
                    customShopLogoUrl = ""
                )
            )
        } else {
            customUIConfig.sections
        }

        val topBarConfig = HomeHeaderWrapper(
            pageId = customUIConfig?.pageId ?: "",
            layoutType = renderType,
            layoutStructure =  layoutStructure,
            pageAttribute = customUIConfig?.pageAttribute,
            sections = templateSections.toList()
        )
        val validLeftSectionsList = mutableListOf<CustomUISectionWrapper>()
        val validRightSectionsList = mutableListOf<CustomUISectionWrapper>()
        val validCenterSectionsList = mutableListOf<CustomUISectionWrapper>()
        val allAreas = topBarConfig.sections
        val layoutStructures = topBarConfig.layoutStructure
        // For each id, findLast takes the last section with that id, so duplicates resolve to the
        // later entry; ids with no section are skipped and order follows the structure. For
        // example left = [a, b] with two sections both of id a gives just the second one.
        layoutStructures?.left?.forEach { sectionId ->
            val sectionData = allAreas.findLast {
                it.sectionBaseInfo.sectionId == sectionId
            }
            if (sectionData != null) {
                validLeftSectionsList.add(sectionData)
            }
        }
        layoutStructures?.right?.forEach { sectionId ->
            val sectionData = allAreas.findLast {
                it.sectionBaseInfo.sectionId == sectionId
            }
            if (sectionData != null) {
                validRightSectionsList.add(sectionData)
            }
        }
        layoutStructures?.center?.forEach { sectionId ->
            val sectionData = allAreas.findLast {
                it.sectionBaseInfo.sectionId == sectionId
            }
            if (sectionData != null) {
                validCenterSectionsList.add(sectionData)
            }
        }
        addSections(leftContainer, validLeftSectionsList)
        addSections(rightContainer, validRightSectionsList)
        addSections(centerContainer, validCenterSectionsList)
    }

    /**
     * Clears the container first, so a second call replaces rather than appends. Sections the
     * factory returns no view for are skipped; each click runs at most once per 1000 ms and
     * navigates only when the section has an action.
     */
    fun addSections(
        container: ViewGroup,
        sections: List<CustomUISectionWrapper>
    ) {
        container.removeAllViews()
        sections.forEach { section ->
            val view = customUIRenderEngine.createView(section) ?: return@forEach
            view.throttleClick(1000L) {
                section.sectionBaseInfo.action?.let { destination ->
                    navController.navigate(
                        action = destination,
                        route = section.sectionBaseInfo.actionMeta?.url
                    )
                }
            }
            // Zero size with weight 1.0 makes sections share the container's length equally along
            // its orientation, e.g. three sections get a third each.
            container.addView(view, LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f
            ))
        }
    }
}
