/*
 * Describes one pager tab as a fragment class name, a tab title and the Bundle of arguments for
 * that fragment; the four subclasses hold the same three values and add no members.
 */
package app.couponlist

import android.os.Bundle

sealed class PageEntry(
        val fragmentName    :String,
        val title           :String,
        val arguments       :Bundle


)
{
    class CyteRoPage(fragmentName :String,title :String,bundle :Bundle) : PageEntry(fragmentName, title,bundle){}
    class ShippingCouponPage(fragmentName :String,title :String,bundle :Bundle) : PageEntry(fragmentName, title,bundle){}
    class GiftCouponPage(fragmentName :String,title :String,bundle :Bundle) : PageEntry(fragmentName, title,bundle){}
    class StoreCouponPage(fragmentName :String,title :String,bundle :Bundle) : PageEntry(fragmentName, title,bundle){}
}
