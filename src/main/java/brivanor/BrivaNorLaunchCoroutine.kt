/*
 * Loads the member zone as one sequential chain of flows and hands the final gift result to the
 * view model.
 */
package brivanor

import android.content.Context
import app.errorhandling.ErrorHandler
import kotlinx.coroutines.flow.flatMapConcat

/**
 * The opt-in is needed because flatMapConcat is an experimental coroutines API.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
suspend fun BrivaNorLaunchCoroutine(
    showError: Boolean,
    viewModel: BrivaNorViewModel,
    context: Context
) {
    try {
        // flatMapConcat fully expands each upstream value before it takes the next. Each stage
        // takes the type that the stage before it emits, so reordering stages breaks the chain.
        PromotionDiscountFlow(
            viewModel.loadBrivaNorData()
                .flatMapConcat(PromotionDisplayLinkCoroutine(viewModel)::invoke),
            viewModel
        )
            .flatMapConcat(GetPromotionAndMapToDisplayLinkContinuation(viewModel, context)::invoke)
            .flatMapConcat(SetCardDataAndMapToCrmCoroutine(viewModel)::invoke)
            .flatMapConcat(BalanceStatusJob(viewModel)::run)
            .flatMapConcat(BalanceAndStatusInfoCoroutine(viewModel)::invoke)
            .flatMapConcat(MemberPresentCoroutine(viewModel)::invoke)
            .collect(FullCostGiftCollector(viewModel))
    } catch (e: Throwable) {
        // Any throwable from the chain ends the load, and it is dropped silently unless showError
        // is set.
        if (showError) {
            ErrorHandler.handleError(e)
        }
    }
}
