/*
 * Fallback that emits a blank description instead of rethrowing the failure.
 */
package brivanor

import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.MemberTierCalculateDescriptionData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cause is ignored. Used as a catch handler, it lets the flow finish with one placeholder
 * value, with empty return code, message and description, rather than an error.
 */
suspend fun FlowCollector<MemberTierCalculateDescription>.MemberTierDescriptionLambda(cause: Throwable) {
    emit(
        MemberTierCalculateDescription(
            returnCode = "",
            message = "",
            data = MemberTierCalculateDescriptionData(
                memberTierCalculateDescription = "",
            )
        )
    )
}
