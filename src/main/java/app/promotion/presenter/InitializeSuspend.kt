/*
 * Loads the promotion engine detail and sets up the presenter and view from it. A promotion that
 * has not started or has already ended gets a message dialog instead. An active one resets the tag
 * map and groups, configures the basket, login prompt and engine kind, and builds either tabbed
 * groups or a single default group. It then binds the detail and starts loading sale pages. The
 * finally block marks the presenter initialized and hides progress in every outcome, including
 * errors and dialogs.
 */
package app.promotion.presenter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.url.ApiErrorCode
import app.dialog2.DialogHelper
import display.DisplayUtils
import app.errorhandling.ErrorHandler
import app.promotion8.PromotionEngineKind
import com.torlanix.R
import app.resources.StringIds
import app.sale.WrappedItem
import app.common.ReflectionUtils
import app.util3.DateUtils
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.module.promotion.ui.v2.PromoteTargetType

class InitializeSuspend(
    private val shouldLogError: Boolean,
    private val presenter: PromoteDetailPresenter,
) {
    suspend operator fun invoke() {
        try {
            val result = presenter.repository.fetchPromotionEngineDetail(presenter.promotionId)
            var groupCount = 0
            when (ApiErrorCode.from(result.ReturnCode)) {
                ApiErrorCode.API0001 -> {
                    val now = DateUtils.currentTimeMillis()
                    // A missing start time becomes 0, so it never counts as not yet begun. A
                    // missing end time also becomes 0, which is below now, so the next branch
                    // treats it as ended.
                    if ((result.Data?.StartDateTime?.timeLong ?: 0L) > now) {
                        // 尚未開始 promotion has not yet begun
                        val startText = presenter.view.getString(R.string.promotion_has_not_yet_begun)
                        presenter.view.showMessageDialog(startText)
                    } else if ((result.Data?.EndDateTime?.timeLong ?: 0L) < now) {
                        // 已經結束
                        val endText = presenter.view.getString(R.string.strings_promotion_discount_is_end)
                        presenter.view.showMessageDialog(endText)
                    } else {
                        val promotionId = result.Data?.PromotionId ?: 0
                        val prompts = result.Data?.prompts ?: listOf()
                        presenter.recordPromptHistory(promotionId, prompts)

                        // Both collections are cleared so that running initialization again does
                        // not append onto the groups and items from an earlier run.
                        presenter.tagSalePageMap.clearAll()
                        presenter.groups.clear()
                        // switch to promotion sale page
                        presenter.mPromotionTargetType = PromoteTargetType.PromotionSalePage
                        // If the engine type is not recognised, basket setup is skipped. The same
                        // applies to the engine kind below.
                        PromotionEngineTypeEnum.from(result.Data?.PromotionEngineType)?.let { presenter.view.setupBasket(it) }
                        // The login prompt is visible only when the promotion has member tiers and
                        // there is no active session.
                        presenter.basketLoginVisibleData.postValue(
                            !(result.Data?.PromotionEngineMemberTierList.isNullOrEmpty()) && !ReflectionUtils.hasActiveSession()
                        )
                        PromotionEngineKind
                            .fromPromotionEngineType(result.Data?.PromotionEngineType)?.let {
                                presenter.engineTypeData.postValue(it)
                            }

                        groupCount = result.Data?.GroupList?.size ?: 0

                        // Tabs are used only when there is more than one group and the engine type
                        // is DiscountReachGroupsPiece. For example, three groups under any other
                        // engine type fall through to the single default group.
                        if (groupCount > 1 && result.Data?.PromotionEngineType == PromotionEngineTypeEnum.DiscountReachGroupsPiece.value) {
                            presenter.groups.addAll(result.Data?.GroupList ?: listOf())
                            // The first group's tag becomes the current tag that later sale-page
                            // loads use.
                            presenter.lastTagId = presenter.groups.firstOrNull()?.tagId ?: ""
                            presenter.tagSalePageMap.setTagGroups(presenter.groups)
                            val sharedPreferences = presenter.repository.sharedPreferences
                            // The hint dialog is shown unless the stored flag says it has already
                            // been shown. Missing preferences count as not shown.
                            if (sharedPreferences == null || !sharedPreferences.getBoolean("com.torlanix.promotion.tabhint.haveshown", false)) {
                                presenter.view.setupTabHintDialog()
                            } else {
                                presenter.view.hideTabHint()
                            }
                            presenter.view.setupTabs(presenter.groups)
                            presenter.view.setupTabLayout()
                        } else {
                            // A single placeholder group gives the tag map and tabs exactly one
                            // entry when there are no real tabs.
                            presenter.groups.add(
                                PromotionEngineGroup("", "defaultGroup", "")
                            )
                            presenter.lastTagId = presenter.groups[0].tagId
                            presenter.tagSalePageMap.setTagGroups(presenter.groups)
                            presenter.view.hideTabHint()
                            presenter.view.setupTabs(presenter.groups)
                            (presenter.view.detailInfoView().layoutParams as ConstraintLayout.LayoutParams).setMargins(
                                0,
                                0,
                                0,
                                DisplayUtils.toPx(0f, presenter.view.resources.displayMetrics)
                            )
                            // With a single group, the detail view's bottom margin is set to zero
                            // just above and the tab container is hidden.
                            presenter.view.tabLayoutContainer().visibility = View.GONE
                            // Categories are bound only when the list is non-empty. The root
                            // category's wrapper then becomes an item under the current tag.
                            if (!result.Data?.CategoryList.isNullOrEmpty()) {
                                presenter.bindCategories(result)
                                // add an entry for the root category under the current tag
                                presenter.tagSalePageMap.addWrapper(
                                    presenter.lastTagId,
                                    WrappedItem(presenter.rootCategory)
                                )
                            }
                        }

                        // The detail is bound before loading sale pages, once the groups and
                        // current tag are already in place.
                        presenter.bindDetail(result.Data)
                        presenter.loadSalePages()
                    }
                }
                ApiErrorCode.API0004 -> {
                    // For API0004, pressing the dialog's single button finishes the activity.
                    DialogHelper.showSingleButtonDialog(
                        presenter.view.requireActivity(), result.Message, false,
                        presenter.view.requireActivity().getString(StringIds.ok)
                    ) { _, _ ->
                        presenter.view.requireActivity().finish()
                    }
                }
                else -> {
                    // Any other return code shows the server's message.
                    presenter.view.showMessageDialog(result.Message)
                }
            }
        } catch (exception: Throwable) {
            // Errors, cancellation included, are logged only when shouldLogError is set. The user
            // sees no message on this path.
            if (shouldLogError) {
                ErrorHandler.handleError(exception)
            }
        } finally {
            presenter.isInitialized = true
            presenter.view.hideProgress()
        }
    }
}
