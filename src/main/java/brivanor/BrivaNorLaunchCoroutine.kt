package brivanor

import android.content.Context
import app.errorhandling.ErrorHandler
import app.util2.flatMapConcat

suspend fun BrivaNorLaunchCoroutine(
    showError: Boolean,
    viewModel: BrivaNorViewModel,
    context: Context
) {
    // Any failure anywhere in the chain ends the whole load here.
    try {
        // The steps run in sequence, each starting from the previous step's output.
        PromotionDiscountFlow(
            loadBrivaNorData(viewModel)
                .flatMapConcat(PromotionDisplayLinkCoroutine(viewModel)),
            viewModel
        )
            .flatMapConcat(GetPromotionAndMapToDisplayLinkContinuation(viewModel, context))
            .flatMapConcat(SetCardDataAndMapToCrmCoroutine(viewModel))
            .flatMapConcat(BalanceStatusJob(viewModel))
            .flatMapConcat(BalanceAndStatusInfoCoroutine(viewModel))
            .flatMapConcat(MemberPresentCoroutine(viewModel))
            .collect(FullCostGiftCollector(viewModel))
    } catch (e: Throwable) {
        // When showError is false, errors are swallowed silently.
        if (showError) {
            ErrorHandler.handleError(e)
        }
    }
}
