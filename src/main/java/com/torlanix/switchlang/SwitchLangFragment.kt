/*
 * Builds a language picker screen: one radio button for each language that is both in the full
 * language map and in the available set, with the current language preselected. onCreateView
 * inflates the root and stores it in mView. onViewCreated then reads mView to find the radio group
 * and fill it. onActivityCreated sets the action bar title and puts a close icon on the toolbar.
 * The check listener is attached only after the buttons are added.
 */
package com.torlanix.switchlang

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
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.belsadex.SwitchCheckListener
import com.torlanix.base.views.appcompat.ActionBarFragment
import currency.CurrencySettings
import theme.DrawableBuilder
import theme.ThemeManager
import navigation.NavigationClickListener
import colors.ThemeProvider

class SwitchLangFragment : ActionBarFragment() {

    /**
     * Set in onCreateView; onViewCreated reads it, so it must run after onCreateView, which the
     * fragment lifecycle ensures.
     */
    private lateinit var mView: ViewGroup
    private lateinit var mRadioGroup: RadioGroup

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.setActionBarTitle(getString(StringResourceIds.actionbar_title_switch_lang))
        val activity = this.activity
        val toolbar = activity?.findViewById<Toolbar>(ViewIds.toolbar)
        // Only the icon and its color are given; the other drawable options keep their defaults
        val closeIcon = DrawableBuilder.createStateListDrawable(requireContext(), uncheckedIcon = StringResourceIds.icon_common_close, uncheckedColor = ThemeManager.getInstance().getThemeColor(ThemeProvider.getSubThemeColor(), R.color.default_sub_theme_color))
        // Installed first: the activity's setSupportActionBar puts its own icon and click listener
        // on the toolbar, which the close icon and its listener then replace.
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        toolbar?.navigationIcon = closeIcon
        toolbar?.setNavigationOnClickListener(NavigationClickListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.switch_lang_fragment, container, false)
        mView = view as ViewGroup
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the view again.
        AnalyticsTracker.getInstance().logView(getString(StringResourceIds.fa_view_type_switch_language), getString(StringResourceIds.actionbar_title_switch_lang), null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRadioGroup = mView.findViewById(ViewIds.switch_lang_radio_group)

        val context = requireContext()
        val currencySettings = CurrencySettings(context)
        // A LinkedHashMap keeps the order of the full language map, so the buttons follow that
        // order and not the order of availableLangSet.
        var currencyMap = LinkedHashMap<String, Map<String, String>>()
        val availableLangSet = currencySettings.languageAvailable

        // Drops languages that are not available: with map keys en, ja, zh and available {en, zh},
        // only en and zh remain.
        currencySettings.mapAllLanguageStringResId().forEach langGrep@{
            if (!availableLangSet.contains(it.key)) {
                return@langGrep
            }
            currencyMap[it.key] = it.value
        }

        currencyMap.forEach {
            // Inflated against mView so layout params resolve, but not attached; the button is
            // added to the radio group two lines later.
            val radioButton = LayoutInflater.from(context).inflate(R.layout.switch_lang_radio_option, mView, false) as RadioButton
            radioButton.text = it.value["display"]
            // Stores the language key on the button alongside its display text.
            radioButton.tag = it.key
            mRadioGroup.addView(radioButton)
            // The current language is read again for each entry; a key that matches none of them
            // leaves no button checked.
            if (it.key == currencySettings.getCurrentLanguage()) {
                mRadioGroup.check(radioButton.id)
            }
        }
        // Attached after the loop, so the initial check above does not notify this listener.
        mRadioGroup.setOnCheckedChangeListener(SwitchCheckListener(this))
    }
    companion object {
        val initialValue = 0
    }
}
