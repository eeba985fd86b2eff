/*
 * Shows a radio list for choosing the language of email notifications. The stored choice comes
 * from a lazily built NotifySettingsStore, first read in onViewCreated. The supported language
 * codes and their display data come from CurrencySettings. onViewCreated turns each supported
 * entry of the language map into a radio button tagged with its code, checks the one matching the
 * stored language, then attaches the change listener. onActivityCreated installs the toolbar with
 * a close icon, and onDetach empties the disposables held in cacheHolder.
 */
package com.torlanix.switchemaillang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import analytics.AnalyticsTracker
import app.locale.mapAllLanguageStringResId
import app.errorhandling.DisposableHolder
import app.notify.settings.NotifySettingsStore
import app.notify.settings.SettingItemContext
import app.notify.settings.SettingItemsBuilder
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.belsadex.SwitchCheckListener
import com.torlanix.base.views.appcompat.ActionBarFragment
import navigation.NavigationClickListener
import currency.CurrencySettings
import colors.ThemeProvider
import theme.DrawableBuilder
import theme.ThemeManager

class SwitchEmailLangFragment : ActionBarFragment() {
    private lateinit var rootView: ViewGroup
    private lateinit var radioGroup: RadioGroup

    /**
     * Lazy, so context is taken on first use; here that is in onViewCreated, when the fragment is
     * already attached and context is not null.
     */
    val localeConfig by lazy { NotifySettingsStore(context) }
    val presenter by lazy {
        SettingItemsBuilder(
            SettingItemContext(
                context,
                localeConfig
            )
        )
    }
    val cacheHolder by lazy { DisposableHolder() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(StringResourceIds.actionbar_title_switch_lang))
        val toolbar = activity?.findViewById<Toolbar>(ViewIds.toolbar)
        val icon = DrawableBuilder.createStateListDrawable(
            requireContext(),
            null,
            StringResourceIds.icon_common_close,
            null,
            null,
            0,
            ThemeManager.getInstance()
                .getColor(ThemeProvider.getContext(), R.color.default_sub_theme_color),
            0,
            186
        )

        // Installed first: the activity's setSupportActionBar puts its own icon and click listener
        // on the toolbar, which the close icon and its listener then replace.
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        toolbar?.navigationIcon = icon
        toolbar?.setNavigationOnClickListener(NavigationClickListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because onViewCreated looks up the radio group through rootView rather
        // than its view parameter.
        rootView = inflater.inflate(
            R.layout.switch_lang_fragment,
            container, false
        ) as ViewGroup
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on every detach, so anything added to cacheHolder is released when the fragment
        // leaves its activity.
        cacheHolder.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.instance.logView(
            getString(StringResourceIds.fa_view_type_switch_notification_language),
            getString(StringResourceIds.actionbar_title_switch_lang), null, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        radioGroup = rootView.findViewById(ViewIds.switch_lang_radio_group)

        val langAvailableCodes = CurrencySettings(requireContext()).getStoreSupportedLangTypeList()
        // Keys must be String language codes and values must be maps holding a "display" entry;
        // the casts below throw ClassCastException on any other shape.
        val soldOutTypesMap = CurrencySettings(requireContext()).mapAllLanguageStringResId() as Map<*, *>

        // LinkedHashMap keeps the source map's iteration order while dropping unsupported codes:
        // source keys en, ja, zh with only ja and zh available yield buttons ja then zh.
        val langMap = LinkedHashMap<String, Map<*, *>>().apply {
            soldOutTypesMap.forEach { (key, value) ->
                val code = key as String
                if (langAvailableCodes.contains(code)) {
                    this[code] = value as Map<*, *>
                }
            }
        }

        for ((key, value) in langMap) {
            val radioButton: RadioButton = LayoutInflater.from(context)
                .inflate(R.layout.switch_lang_radio_option, rootView, false) as RadioButton
            // A missing "display" entry yields null, which a RadioButton shows as an empty label.
            radioButton.text = value["display"] as CharSequence?
            radioButton.tag = key
            radioGroup.addView(radioButton)

            // Compared with the stored email language; keys are unique, so at most one button
            // starts checked, and none if the stored code is unsupported.
            if (key == localeConfig.getEmailLangType()) {
                radioGroup.check(radioButton.id)
            }
        }

        // Attached last so the programmatic check above does not reach the listener.
        radioGroup.setOnCheckedChangeListener(SwitchCheckListener(this))
    }
}
