/*
 * Shows a popup ad as a full-screen dialog with a transparent background. onActivityCreated copies
 * the CalleNixWrapper from the arguments into the shared view model and fires the image and
 * close-type events. Observers registered in onViewCreated react to those events. Clicks and
 * LiveData changes go to CalleNixClickListener and CalleNixObserver, told apart by an index.
 * onPause cancels the countdown job and onResume restarts the timer, so the countdown runs only
 * while the dialog is resumed.
 */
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
import app.util2.ImageLoader
import databinding.DialogFragmentMainPageAdBinding
import app.viewmodel.reemitValue
import callenix.CalleNixClickListener
import callenix.CalleNixObserver
import callenix.CalleNixViewModel

/**
 * Full-screen popup ad dialog whose state lives in the activity-scoped CalleNixViewModel, so it
 * survives recreation of this fragment.
 */
class CalleNix : DialogFragment() {

    /**
     * Set in onCreateView; reading binding before then throws, so it must only be read from
     * onCreateView onward.
     */
    private lateinit var _binding: DialogFragmentMainPageAdBinding

    val binding: DialogFragmentMainPageAdBinding
        get() = _binding

    val viewModel: CalleNixViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnClickListener(CalleNixClickListener(this, 0))

        // Carries the ad image URL
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            if (view != null) {
                // The payload is cast to String? and loaded into adImage; observing with
                // viewLifecycleOwner ties the load to the view's lifetime.
                ImageLoader.getInstance(view.context).loadImage(it as String?, binding.adImage)
            }
        }

        // Manual close shows the close button; the countdown close shows the countdown and starts
        // it; each tick shows the seconds left, and the end of the countdown closes the ad.
        viewModel.visibilityEvent.observe(viewLifecycleOwner, CalleNixObserver(this, 0))
        viewModel.countDownEvent.observe(viewLifecycleOwner, CalleNixObserver(this, 1))
        viewModel.countDownTimeLiveData.observe(viewLifecycleOwner, CalleNixObserver(this, 2))
        viewModel.finishedEvent.observe(viewLifecycleOwner, CalleNixObserver(this, 3))
        viewModel.textSizeLiveData.observe(viewLifecycleOwner, CalleNixObserver(this, 4))

        binding.closeButton.setOnClickListener(CalleNixClickListener(this, 1))

        // Tapping the countdown skips it and closes the ad.
        binding.countDownLayout.setOnClickListener(CalleNixClickListener(this, 2))

        // The image tap opens the ad's link and closes the ad.
        binding.adImage.setOnClickListener(CalleNixClickListener(this, 3))
    }

    /**
     * Context may be null once the fragment is detached, which makes the category and page labels
     * null; the item id and link always come from the current wrapper.
     */
    fun trackPopupEvent(action: String?) {
        AnalyticsTracker.instance.logSelectContent(
            context?.getString(R.string.fa_popup_ad),
            itemId = viewModel.calleNixWrapper.itemKey,
            itemName = action,
            listPage = context?.getString(R.string.fa_home),
            listName = null,
            link = viewModel.calleNixWrapper.linkUrl
        )
    }

    fun trackCloseEvent() {
        // The close label is a format string filled with the ad title.
        trackPopupEvent(context?.getString(
            R.string.fa_popup_ad_close,
            viewModel.calleNixWrapper.title
        ))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background lets only the inflated layout draw, without the
        // default dialog background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog window exists by then; MATCH_PARENT on both
        // axes makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment adds the returned view to the dialog
        // itself.
        _binding = DialogFragmentMainPageAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a wrapper under arg_popup_ad_data, the dialog dismisses at once and the view
        // model is left untouched.
        arguments?.getParcelable<CalleNixWrapper>("arg_popup_ad_data")?.let {
            viewModel.apply {
                this.calleNixWrapper = it
                // The countdown starts from the ad's configured seconds; for example,
                // countdownSeconds 5 sets remainingSeconds to 5.
                this.remainingSeconds = it.countdownSeconds
                // postValue delivers the URL later on the main thread, where the image observer
                // from onViewCreated picks it up.
                this.dismissEvent.postValue(it.imageUrl)
                // An unknown or empty adsCloseType falls back to Manual, so the close-button path
                // is taken.
                when (AdCloseType.fromValue(it.adsCloseType)) {
                    AdCloseType.CountDown -> this.countDownEvent.reemitValue()
                    AdCloseType.Manual -> this.visibilityEvent.reemitValue()
                }
            }
        } ?: run { dismiss() }
    }

    override fun onPause() {
        super.onPause()
        // A cancelled countdown is dropped, so resuming starts it again from the seconds left.
        viewModel.countDownJob?.cancel()
        viewModel.countDownJob = null
    }

    override fun onResume() {
        super.onResume()
        // The timer restarts only after countDownEvent has received a value, as it does in the
        // CountDown branch above.
        if (viewModel.countDownEvent.value != null) {
            viewModel.startCountDownTimer()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
