/*
 * Shows HTML content in a web view with controls, taking a card name and a description type from
 * the arguments and adding a viewport meta tag in front of the HTML that fixes the scale at 1 and
 * turns off zooming. After the activity is created it sets the title for card descriptions, hides
 * the bottom navigation and asks a ContentFragmentHolderActivity host to set up its content
 * fragment.
 */
package com.torlanix.brivanor.v2.level

import android.os.Bundle
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.web.WebViewWithControlsFragment
import app.resources8.BottomNavVisibility
import app.resources8.StringResourceIds

open class MemberLevelDescriptionFragment : WebViewWithControlsFragment() {

    enum class DescType {
        CardDesc,
        MemberLevelDesc
    }

    private var memberCardName: String? = ""
    private var descType: String? = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The enum name is compared with the argument string, so MemberLevelDesc, an empty value
        // or an unknown value leaves the title unchanged.
        if (DescType.CardDesc.toString() == descType) {
            setActionBarTitle(getString(StringResourceIds.member_level_card_desc, memberCardName))
        }
        BottomNavVisibility.updateVisibility(
            activity, false
        )
        if (activity is ContentFragmentHolderActivity) {
            (activity as ContentFragmentHolderActivity).initContentFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without arguments throws here; a missing key gives an empty string.
        memberCardName = arguments!!.getString(ARGUMENTS_MEMBER_CARD_NAME, "")
        descType = arguments!!.getString(ARGUMENTS_DESC_TYPE, "")
        htmlContent = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1," + "user-scalable=no,maximum-scale=1.0\">\n" + htmlContent
    }

    companion object {
        const val ARGUMENTS_MEMBER_CARD_NAME = "MemberCardName"
        const val ARGUMENTS_DESC_TYPE = "DescType"
    }
}
