/*
 * Shows the exchange screen for a location-based reward gift: the gift's name and image, a
 * barcode, and the member's code and cellphone. Gift details come from the fragment arguments in
 * onActivityCreated, and BarCodeTask starts the barcode image in the background. The finished
 * bitmap comes back as a GenBarCodeEvent on EventBus, which is received only while the fragment is
 * registered between onStart and onStop. Member info comes from a coroutine request that is
 * started from onViewCreated, onActivityCreated and onActivityResult. All UI work goes through the
 * view binding, which exists from onCreateView until onDestroyView.
 */
package com.torlanix.reward.locationwizard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.google.zxing.BarcodeFormat
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.event.GenBarCodeEvent

import analytics.AnalyticsTracker
import app.api.url.ApiErrorCode
import apiclient.memberInfoFetch
import app.brivanor.BarCodeTask
import binding.RewardpointLocationWizardPairBinding
import de.greenrobot.event.EventBus
import display.DisplayUtils
import drawable.RoundedBackgroundDrawable
import app.errorhandling.ErrorHandler
import app.util2.ImageLoader
import app.cache.gc.DispatchClickListener
import com.torlanix.R
import colors.ThemeProvider as ThemeColors
import app.cache.gh.AppUtils
import viewutil.RankIconBinder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

class LocationWizardRewardPointFragment : ActionBarFragment() {

    companion object {
        /**
         * Background colour shared by the member code and cellphone labels.
         */
        val lightGrayColor = Color.parseColor("#D8D8D8")
    }

    /**
     * This field and the ones below hold values copied from the arguments in onActivityCreated.
     */
    var barCodeType: String? = null
    var barCode: String? = null
    private var giftId: Int = 0
    var activityName: String? = null
    var imageUrl: String? = null
    var activityId: Int = 0
    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! use throws if it runs
     * outside that window.
     */
    private var binding: RewardpointLocationWizardPairBinding? = null

    private fun loadMemberInfo() {
        // lifecycleScope cancels the request when the fragment's lifecycle ends. The fetch runs on
        // the IO dispatcher, and the view updates resume on the main thread.
        lifecycleScope.launch {
            try {
                val root = withContext(Dispatchers.IO) {
                    memberInfoFetch()
                }
                // Only API0001 shows the member fields; any other code leaves the views unchanged.
                // Thrown errors go to ErrorHandler instead of escaping the coroutine.
                if (ApiErrorCode.from(root.returnCode) == ApiErrorCode.API0001) {
                    val memberCellPhone = root.crmMemberInfo.memberCellPhone.also {
                        "::::$it"
                    }
                    binding!!.run {
                        rewardMemberCode.visibility = View.VISIBLE
                        rewardMemberCellPhone.visibility = View.VISIBLE
                        rewardMemberCode.text = root.crmMemberInfo.memberCode
                        // A null cellphone shows the no_member_cellphone string instead.
                        rewardMemberCellPhone.text = memberCellPhone ?: getString(R.string.no_member_cellphone)
                    }
                }
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(R.string.reward_exchange_title_text)
        // A missing int key reads as 0 and a missing string key reads as null.
        arguments?.apply {
            giftId = getInt("reward.location.activity.gift.id")
            activityName = getString("reward.location.activity.name")
            imageUrl = getString("reward.location.activity.imgurl")
            barCode = getString("reward.location.barcode")
            barCodeType = getString("reward.location.barcode.type")
            activityId = getInt("reward.location.activity.id")
        }
        binding!!.run {
            rewardLocationNotice.text = getString(R.string.reward_bluetooth_notice_text)
            // A barcode is generated only when both the value and its type are present. The type
            // is uppercased with Locale.ROOT to match a BarcodeFormat constant, so "code_128"
            // becomes CODE_128; an unknown name makes valueOf throw IllegalArgumentException.
            barCode?.apply {
                barCodeType?.let {
                    BarCodeTask(AppUtils.getScreenWidth(requireContext()),
                            DisplayUtils.dpToPx(200f), BarcodeFormat.valueOf(it.uppercase(Locale.ROOT)))
                            .execute(this)
                }
            }
            rewardLocationGiftName.text = activityName
            ImageLoader.getInstance(requireActivity()).loadImageWithDefault("https:$imageUrl", rewardLocationWizardImg)
            rewardExchangeForCheck.setOnClickListener(DispatchClickListener(this@LocationWizardRewardPointFragment))
        }
        loadMemberInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Member info is reloaded on every returning result, whatever the request or result code.
        loadMemberInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.rewardpoint_location_wizard_pair, container, false)
        binding = RewardpointLocationWizardPairBinding.bind(v).apply {
            RankIconBinder.bindBackgroundColors(
                rewardExchangeForCheck,
                ThemeColors.getThemeColor(),
                ThemeColors.getThemeColor()
            )
            // One drawable instance serves as the background of both member labels.
            val memberCodeBackground = RoundedBackgroundDrawable(
                lightGrayColor, 15f, 10f, 5f
            )
            rewardMemberCode.background = memberCodeBackground
            rewardMemberCellPhone.background = memberCodeBackground
        }
        // onViewCreated also calls loadMemberInfo, and so does onActivityCreated, so a fresh view
        // starts two requests.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The BitmapDrawable constructor without Resources is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    fun onEventMainThread(event: GenBarCodeEvent) {
        // Events without a bitmap are ignored. The event's input text is shown under the image,
        // and the barcode layout is made visible.
        event.bitmap?.let {
            binding!!.run {
                rewardeBarcodetxt.text = event.input
                rewardBarcodeLayout.visibility = View.VISIBLE
                rewardBarcodeimg.background = null
                rewardBarcodeimg.background = BitmapDrawable(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().logView(
                getString(R.string.fa_location_point_gift_barcode),
                activityName,
                giftId.toString(),
                false
        )
    }

    override fun onStart() {
        super.onStart()
        // With this EventBus, a method named onEventMainThread is delivered on the main thread,
        // and only while registered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop stops barcode events from reaching the binding once
        // the fragment is stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMemberInfo()
    }
}
