package com.torlanix

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * No Google Play services are installed here. A device then refuses a bind to their advertising-ID service, but
 * Robolectric connects any bind with no binder, and Facebook's SDK, which binds there before its deferred app link
 * request (and its install and app-event reports), waits for that binder without end. Refusing the bind, as the
 * device does, lets it go on without an advertising ID. Call before the welcome page starts.
 */
fun refusePlayServicesBinding() {
    shadowOf(RuntimeEnvironment.getApplication())
        .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
}
