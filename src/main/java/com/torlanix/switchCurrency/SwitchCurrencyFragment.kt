/*
 * Shows a screen where the user picks a currency from a radio list. onAttach builds the
 * CurrencySettings that is later read for the current code. onCreateView inflates the root view,
 * and onViewCreated fills it with one button per currency that is both configured in AppConfig and
 * supported by the store. onActivityCreated swaps the toolbar's navigation icon for a close icon.
 * The checked-change listener is attached only after the buttons and the initial check exist, and
 * each button's tag holds its currency code.
 */
package com.torlanix.switchCurrency

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import analytics.AnalyticsTracker
import app.cache.gc.DispatchClickListener
import app.config2.AppConfig
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.belsadex.SwitchCheckListener
import com.torlanix.base.views.appcompat.ActionBarFragment
import currency.CurrencySettings
import colors.ThemeProvider
import theme.DrawableBuilder
import theme.ThemeManager

class SwitchCurrencyFragment : ActionBarFragment() {
  private lateinit var rootView: ViewGroup
  private lateinit var radioGroup: RadioGroup
  /**
   * Set in onAttach, which the fragment lifecycle runs before onViewCreated reads it to choose the
   * initially checked button.
   */
  lateinit var localeConfig: CurrencySettings

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setActionBarTitle(getString(StringResourceIds.actionbar_title_switch_currency))
    val toolbar = activity?.findViewById<Toolbar>(ViewIds.toolbar)
    val icon = DrawableBuilder.createStateListDrawable(
      requireContext(), null, StringResourceIds.icon_common_close, null, null, 0,
      ThemeManager.getInstance().getColor(
        ThemeProvider.getContext(),
        R.color.default_sub_theme_color
      ), 0, 186
    )
    // Installed first: the activity's setSupportActionBar puts its own icon and click listener on
    // the toolbar, which the close icon and its listener then replace.
    (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    toolbar?.navigationIcon = icon
    toolbar?.setNavigationOnClickListener(DispatchClickListener(this))
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    localeConfig = CurrencySettings(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    rootView = inflater.inflate(
      R.layout.switch_currency_fragment,
      container,
      false
    ) as ViewGroup

    return rootView
  }

  override fun onResume() {
    super.onResume()
    AnalyticsTracker.instance.logView(
      getString(StringResourceIds.fa_view_type_switch_currency),
      getString(StringResourceIds.actionbar_title_switch_currency),
      null,
      false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    radioGroup = rootView.findViewById(ViewIds.switch_currency_radio_group)

    val storeSupportedCurrencyCodes = CurrencySettings(requireContext()).getStoreSupportedCurrencyLangList()
    val currencyCategoryMap = AppConfig.instance.categoryMap

    // filterKeys keeps the source map's order, so buttons appear in categoryMap order: keys USD,
    // EUR, JPY with only EUR and JPY supported give two buttons, EUR then JPY.
    val filteredCategoryMap = currencyCategoryMap.filterKeys { it in storeSupportedCurrencyCodes }

    filteredCategoryMap.forEach { (currencyCode, display) ->
      val radioButton = LayoutInflater.from(context)
        .inflate(R.layout.switch_lang_radio_option, rootView, false) as RadioButton
      // With code "EUR" and display "Euro" the label reads "EUR Euro".
      radioButton.text = String.format("%s %s", display.code, display.display)
      radioButton.tag = currencyCode
      radioGroup.addView(radioButton)

      // Map keys are unique, so at most one button is checked here; if the stored code is not in
      // the filtered map, none is.
      if (currencyCode == localeConfig.getCurrencyCode()) {
        radioGroup.check(radioButton.id)
      }
    }

    // Registered after the loop, so the programmatic check above is not reported to the listener
    // as a user's choice.
    radioGroup.setOnCheckedChangeListener(
      SwitchCheckListener(
        this
      )
    )
  }
}
