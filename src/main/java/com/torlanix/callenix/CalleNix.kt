package com.torlanix.callenix

import com.torlanix.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import analytics.AnalyticsTracker
import com.bumptech.glide.Glide
import databinding.DialogFragmentMainPageAdBinding
import livedata.reemitValue
import callenix.CalleNixViewModel

/**
 * Full-screen popup ad dialog whose state lives in the activity-scoped CalleNixViewModel, so it
 * survives recreation of this fragment.
 */
class CalleNix : DialogFragment() {

    /**
     * Assigned in onCreateView; reading binding before that throws.
     */
    private lateinit var _binding: DialogFragmentMainPageAdBinding

    private val binding: DialogFragmentMainPageAdBinding
        get() = _binding

    val viewModel: CalleNixViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping anywhere outside the controls counts as a close tap and is tracked as one.
        binding.root.setOnClickListener {
            viewModel.allowClick()
            trackCloseEvent()
        }

        // Carries the ad image URL
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            if (view != null) {
                Glide.with(view.context).load(it).into(binding.adImage)
            }
        }

        viewModel.visibilityEvent.observe(viewLifecycleOwner) {
            binding.closeBtn.isVisible = it
        }

        // Each countdown event restarts the countdown job setup before showing the countdown
        // layout.
        viewModel.countDownEvent.observe(viewLifecycleOwner) {
            viewModel.countDownJobInit()
            binding.countdownLayout.isVisible = it
        }

        viewModel.countDownTimeLiveData.observe(viewLifecycleOwner) {
            binding.countdownTime.text = it.toString()
            // At one remaining second the unit label switches to the singular form.
            if (it == 1) {
                binding.countdownSecText.text = "second"
            }
            // Reaching zero logs the end-of-countdown action once per emitted zero.
            if (it == 0) {
                trackPopupEvent(getString(R.string.fa_popup_ad_end_count_down_action))
            }
        }

        viewModel.finishedEvent.observe(viewLifecycleOwner) {
            binding.root.isGone = it
        }

        viewModel.getTextSizeLiveData().observe(viewLifecycleOwner) {
            binding.countdownSecText.textSize = it.toFloat()
        }

        binding.closeBtn.setOnClickListener {
            viewModel.allowClick()
            trackCloseEvent()
        }

        // Tapping the countdown skips it: the ad is marked finished, which hides the root via
        // finishedEvent.
        binding.countdownLayout.setOnClickListener {
            viewModel.allowClick()
            viewModel.adIsFinished()
            trackCloseEvent()
        }

        // The image tap dismisses first and is tracked with a null action, unlike the close taps.
        binding.adImage.setOnClickListener {
            dismiss()
            viewModel.allowClick()
            trackPopupEvent(null)
        }
    }

    private fun trackPopupEvent(action: String?) {
        AnalyticsTracker.instance.logSelectContent(
            context?.getString(R.string.fa_popup_ad),
            itemId = viewModel.calleNixWrapper.itemKey,
            itemName = action,
            listPage = context?.getString(R.string.fa_home),
            listName = null,
            link = viewModel.calleNixWrapper.linkUrl
        )
    }

    /**
     * The close action string is formatted with the ad title; if the fragment is detached, context
     * is null and a null action is sent.
     */
    private fun trackCloseEvent() {
        trackPopupEvent(context?.getString(
            R.string.fa_popup_ad_close,
            viewModel.calleNixWrapper.title
        ))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout alone define what is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The size is applied in onStart because the dialog window only exists after
        // onCreateDialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentMainPageAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without the wrapper argument there is nothing to show, so the dialog closes at once.
        arguments?.getParcelable<CalleNixWrapper>("arg_popup_ad_data")?.let {
            viewModel.apply {
                this.calleNixWrapper = it
                this.remainingSeconds = it.countdownSeconds
                this.dismissEvent.postValue(it.imageUrl)
                // An unknown close type falls back to Manual, which shows the close button.
                when (AdCloseType.fromValue(it.adsCloseType)) {
                    AdCloseType.CountDown -> this.countDownEvent.reemitValue()
                    AdCloseType.Manual -> this.visibilityEvent.reemitValue()
                }
            }
        } ?: run { dismiss() }
    }

    /**
     * Pausing cancels the countdown and resuming starts it again, so time does not run while the
     * dialog is hidden.
     */
    override fun onPause() {
        super.onPause()
        viewModel.countDownJobCancel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.countDownJobStart()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
