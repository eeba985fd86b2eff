/*
 * Forwards each emitted referee setting unchanged to the VelvoTiaListener given at construction;
 * getVelvoTiaSetting subscribes it.
 */
package app.sidebar

import app.errorhandling.ErrorHandlingSubscriber
import com.torlanix.data.model.referee.VelvoTiaSetting

class VelvoTiaSubscriber(private val listener: SidebarLoadState.VelvoTiaListener) :
    ErrorHandlingSubscriber<VelvoTiaSetting>() {
    override fun onNext(velvoTiaSetting: VelvoTiaSetting) {
        listener.onVelvoTiaSetting(velvoTiaSetting)
    }
}
