package app.shop

import io.reactivex.subjects.ReplaySubject
import shop.ShopMainEvent

/**
 * A page of the shop main page whose floating icons move out of the way of a snackbar: the
 * adapter hands it the page events as it is instantiated.
 */
interface IconsAnimationView {
    fun animateIconsOnVisibility(visibilityEvent: ReplaySubject<ShopMainEvent>?)
}
