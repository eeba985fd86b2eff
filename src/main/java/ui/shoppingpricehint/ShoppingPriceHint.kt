/*
 * Shows a floating hint with the current shopping price for a service type, and keeps it hidden
 * until a nonzero price arrives. getShoppingPrice runs in a coroutine tied to the activity's
 * lifecycle and fetches the price from the web API. It then either keeps the view GONE or fills in
 * the title and formatted price before fading the hint in. The helpers write into the binding
 * created in init, and callers learn that the hint appeared only through the callback.
 */
package ui.shoppingpricehint

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.cache.gc.DispatchClickListener
import app.config2.AppConfig
import app.locale.LocaleHelper
import com.torlanix.R
import app.salepage2.ServiceType
import apiclient.WebApiClient
import app.salepage.TelreMexRepository
import app.util3.launchEx
import price.FormattedAmount
import price.PriceFormatHelper
import price.PriceFormatter
import display.DisplayUtils
import databinding.ShoppingPriceHintLayoutBinding

import java.math.BigDecimal

@SuppressLint("ViewConstructor")
class ShoppingPriceHint @JvmOverloads constructor(
    val activity: FragmentActivity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(activity, null, defStyleAttr) {

    companion object {
        const val DEFAULT_ID = 0
    }
    var binding: ShoppingPriceHintLayoutBinding
    var viewFrom: String

    /**
     * The layout is inflated without attaching and then added by hand, so the binding wraps
     * exactly that child. The hint starts GONE, and each instance gets its own generated id.
     */
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.shopping_price_hint_layout, this, false)
        addView(view)
        binding = ShoppingPriceHintLayoutBinding.bind(view)
        viewFrom = ""
        visibility = GONE

        background = context.getDrawable(R.drawable.bg_shopping_price_hint)
        elevation = DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
        id = generateViewId()
        binding.root.setOnClickListener(DispatchClickListener(this))
    }

    fun getShoppingPrice(serviceType: ServiceType, isShowListener: () -> Unit) {
        launchEx(activity.lifecycleScope) {
            val shoppingPrice = fetchShoppingPrice(serviceType)
            shoppingPrice.also {
                // compareTo is used instead of equals because BigDecimal equality also compares
                // scale: 0.00 matches ZERO here but not under equals. A failed or empty response
                // also arrives as ZERO, so it leaves the hint hidden and skips the callback.
                if (it.compareTo(BigDecimal.ZERO) == 0) {
                    visibility = GONE
                }
                else {
                    updateServiceTitle(serviceType)
                    updateShoppingPrice(it)
                    fadeIn()
                    isShowListener()
                }
            }
        }
    }

    /**
     * A null anywhere in the response, body, data or price chain falls back to ZERO instead of
     * throwing.
     */
    private suspend fun fetchShoppingPrice(serviceType: ServiceType) =
            WebApiClient.webApiService
                .getCurrentShoppingPrice(AppConfig.getInstance().maxRetryCount, serviceType.value)
                ?.body()
                ?.data?.price ?: BigDecimal.ZERO

    private fun updateServiceTitle(serviceType: ServiceType) {
        setServiceShoppingTitle(serviceType)
    }

    private fun updateShoppingPrice(shoppingPrice: BigDecimal) {
        setShoppingPrice(shoppingPrice)
    }

    private fun fadeIn() {
        ObjectAnimator.ofFloat(binding.root, ALPHA, 0f, 1f).apply {
            duration = 200
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                // The view becomes VISIBLE only at this point. Android also calls onAnimationEnd
                // after a cancel, so a canceled fade still reveals the hint.
                override fun onAnimationEnd(animator: Animator) {
                    visibility = VISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

            })
            start()
        }
    }

    private fun setServiceShoppingTitle(serviceType: ServiceType) {
        binding.serviceShoppingTitle.text =
            context.getString(
                R.string.shopping_price_with_service_type,
                TelreMexRepository(AppConfig.getInstance().maxRetryCount, context).getServiceTypeName(serviceType)
            )
    }

    /**
     * A null value is shown as zero. The amount is converted with the exchange rate for the
     * configured currency code and printed with its currency symbol.
     */
    private fun setShoppingPrice(value: BigDecimal?) {
        val priceFormatHelper = PriceFormatHelper.getInstance()
        binding.serviceShoppingPrice.text = FormattedAmount(
            PriceFormatter(priceFormatHelper.getCurrencyInfo()),
            value ?: BigDecimal.ZERO,
            PriceFormatHelper.getInstance().currencySettings.run {
                LocaleHelper.getExchangeRate(this, currencyCode)
            }
        ).apply {
            withSymbol = true
        }.toString()

    }
}
