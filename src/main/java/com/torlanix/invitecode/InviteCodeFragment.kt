/*
 * Shows an invite-code promotion screen: onCreateView inflates the layout and keeps the rule and
 * reward list containers, and onViewCreated binds the view model's LiveData streams to views
 * through observer objects and then starts a fetch. Every observer is registered with
 * viewLifecycleOwner, so it stops when the view is destroyed and is attached again each time the
 * view is recreated. Loading is flagged true before fetchData is launched in viewModelScope. The
 * fragment passes itself to several observers, and its two public style methods switch a button
 * between a grey disabled look and a themed enabled look.
 */
package com.torlanix.invitecode

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.torlanix.base.views.appcompat.ActionBarFragment
import app.invitecode.ClickBindingObserver
import app.invitecode.FragmentObserver
import app.invitecode.InviteCodeViewModel
import app.invitecode.NavigateClickListener
import app.invitecode.ProgressBarVisibilityObserver
import app.invitecode.TextBindingObserver
import kotlinx.coroutines.launch
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import theme.ThemeManager
import app.util.ChangeListener

class InviteCodeFragment : ActionBarFragment() {

    /**
     * Scoped to this fragment by viewModels(), so one instance outlives configuration changes and
     * backs every observer below.
     */
    val viewModel: InviteCodeViewModel by viewModels()
    /**
     * Assigned in onCreateView; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ruleListContainer: LinearLayout
    lateinit var rewardListContainer: LinearLayout

    /**
     * Built on first access from ruleListContainer's context, so it must not be read before
     * onCreateView has run; later reads reuse the same Toast instance.
     */
    val copySuccessToast: Toast by lazy {
        ruleListContainer.context.let { context ->
            Toast.makeText(
                context,
                context.getString(StringResourceIds.toast_copy_success),
                Toast.LENGTH_SHORT
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(StringResourceIds.invite_code_fragment_actionbar_title))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_invite_code, container, false)
        ruleListContainer = view.findViewById(ViewIds.invite_code_rule_list)
        rewardListContainer = view.findViewById(ViewIds.invite_code_reward_list)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one logs a further
        // view.
        AnalyticsTracker.getInstance().logView(
            getString(StringResourceIds.fa_invite_code),
            getString(StringResourceIds.invite_code_fragment_actionbar_title),
            null,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dataContainer = view.findViewById<View>(ViewIds.invite_code_layout)
        val emptyContainer = view.findViewById<View>(ViewIds.invite_code_empty_layout)
        viewModel.promotionMissingState.observe(
            viewLifecycleOwner,
            ChangeListener(dataContainer, emptyContainer)
        )

        val progressBar = view.findViewById<ProgressBar>(ViewIds.progressBar)
        viewModel.isLoading.observe(viewLifecycleOwner, ProgressBarVisibilityObserver(progressBar, 0))

        val inviteCode =
            view.findViewById<TextView>(ViewIds.invite_code_block_code_text)
        val copyCodeButton =
            view.findViewById<TextView>(ViewIds.invite_code_block_copy_button)
        val goToDetailButton =
            view.findViewById<TextView>(ViewIds.invite_code_go_to_detail_button)
        // copyCodeButton is also handed to FragmentObserver further down, so two observers act on
        // the same button.
        viewModel.promoCodeState.observe(
            viewLifecycleOwner,
            TextBindingObserver(inviteCode, copyCodeButton, view, this)
        )
        // inviteInfoState gets three separate observers here, for the text block below and for the
        // invite button; each one receives every emitted value.
        viewModel.inviteInfoState.observe(
            viewLifecycleOwner,
            ClickBindingObserver(goToDetailButton, view, 0)
        )

        val description =
            view.findViewById<TextView>(ViewIds.invite_code_date_time_content)
        val ruleTitle = view.findViewById<TextView>(ViewIds.invite_code_rule_title)
        val rewardTitle =
            view.findViewById<TextView>(ViewIds.invite_code_reward_title)
        viewModel.inviteInfoState.observe(
            viewLifecycleOwner,
            TextBindingObserver(description, ruleTitle, this, rewardTitle)
        )

        // This view gets the secondary theme colours and stays enabled; no LiveData changes its
        // state.
        val isEnableState =
            view.findViewById<TextView>(ViewIds.invite_code_go_to_history)
        isEnableState.setBackground(ThemeManager.getInstance().getSecondaryButtonBackground(isEnableState.context))
        isEnableState.setTextColor(ThemeManager.getInstance().getSecondaryButtonTextColor())
        isEnableState.setEnabled(true)
        isEnableState.setOnClickListener(NavigateClickListener(view, 0))

        val inviteButton =
            view.findViewById<TextView>(ViewIds.invite_code_invite_button)

        // Switches the invite and copy buttons between enabled and disabled styles
        viewModel.isEndingSoonState.observe(
            viewLifecycleOwner,
            FragmentObserver(this, inviteButton, copyCodeButton)
        )

        // Looks up the same id as inviteButton, so ClickBindingObserver and FragmentObserver act
        // on one and the same TextView.
        val goToInviteButton =
            view.findViewById<TextView>(ViewIds.invite_code_invite_button)
        viewModel.inviteInfoState.observe(
            viewLifecycleOwner,
            ClickBindingObserver(goToInviteButton, view, 1)
        )

        // Loading is set before the coroutine starts, so the progress bar observer receives true
        // before any result; postValue delivers it on the main thread later.
        viewModel.isLoading.postValue(true)
        // viewModelScope is tied to the ViewModel rather than the view, so the fetch is cancelled
        // only when the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            viewModel.fetchData()
        }
    }

    /**
     * Tints the current background grey and keeps the drawable itself, whereas applyEnabledStyle
     * replaces the background with the theme's drawable.
     */
    fun applyDisabledStyle(textView: TextView){
        textView.background.setTint(Color.parseColor("#dddddd"))
        textView.setTextColor(Color.parseColor("#ffffff"))
        textView.isEnabled = false
    }

    fun applyEnabledStyle(textView: TextView){
        textView.background=ThemeManager.getInstance().getButtonBackground(textView.context)
        textView.setTextColor(ThemeManager.getInstance().getButtonTextColor())
        textView.isEnabled = true
    }
}
