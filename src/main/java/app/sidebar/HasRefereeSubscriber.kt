/*
 * Forwards each emitted referee-info result unchanged to the HasRefereeListener given at
 * construction; getRefereeInfo subscribes it.
 */
package app.sidebar

import app.errorhandling.ErrorHandlingSubscriber
import com.torlanix.data.model.referee.IsHasRefereeInfo

class HasRefereeSubscriber(private val listener: SidebarLoadState.HasRefereeListener) : ErrorHandlingSubscriber<IsHasRefereeInfo>() {
    public override fun onNext(isHasRefereeInfo: IsHasRefereeInfo) = listener.onHasRefereeInfo(isHasRefereeInfo)
}
