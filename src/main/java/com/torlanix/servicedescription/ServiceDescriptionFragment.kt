/*
 * The page is built in code without a layout: a padded vertical LinearLayout inside a ScrollView,
 * filled from the ENTRIES table. Entries are drawn in list order. Each one gives an optional
 * section title (18sp bold), its heading (15sp bold), its description (14sp) and an optional note
 * (12sp). Adding or reordering text means editing ENTRIES; the size and weight go by role, not by
 * entry.
 */
package com.torlanix.servicedescription

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.res.StringResources
import com.torlanix.base.views.appcompat.ActionBarFragment
import display.DisplayUtils

/**
 * The service description the settings screen opens (its "service announcement" row): seven
 * entries, each a heading and its description, some with a note below; three of them start a
 * section with its own title.
 */
class ServiceDescriptionFragment : ActionBarFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16dp in pixels. It pads all four sides of the column, and half of it is each text's top
        // padding.
        val padding = DisplayUtils.dpToPx(context, 16f)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // A local helper that closes over column, context and padding; text is a string resource
        // id.
        fun addText(text: Int, bold: Boolean, size: Float) {
            column.addView(TextView(context).apply {
                setText(text)
                textSize = size
                // Passing the current typeface keeps its family and only adds bold.
                if (bold) setTypeface(typeface, Typeface.BOLD)
                setPadding(0, padding / 2, 0, 0)
            })
        }
        // The destructuring follows Entry's declaration order; a null section title or note adds
        // no view.
        ENTRIES.forEach { (sectionTitle, heading, description, note) ->
            sectionTitle?.let { addText(it, true, 18f) }
            addText(heading, true, 15f)
            addText(description, false, 14f)
            note?.let { addText(it, false, 12f) }
        }
        // A ScrollView holds a single child, so every text goes into the one column.
        return ScrollView(context).apply { addView(column) }
    }

    override fun onResume() {
        super.onResume()
        setActionBarTitle(StringResources.setting_service_announcement)
    }

    /**
     * Each field is a string resource id; sectionTitle and note may be null.
     */
    private data class Entry(val sectionTitle: Int?, val heading: Int, val description: Int, val note: Int?)

    companion object {
        /**
         * The list order is the display order. Entries 1, 2 and 6 open sections, so entries 3 to 5
         * fall under the second title and entry 7 under the third.
         */
        private val ENTRIES = listOf(
            Entry(StringResources.servicedescription_head1, StringResources.servicedescription_child_head1,
                StringResources.servicedescription_child_des1, StringResources.servicedescription_child_ref1),
            Entry(StringResources.servicedescription_head2, StringResources.servicedescription_child_head2,
                StringResources.servicedescription_child_des2, null),
            Entry(null, StringResources.servicedescription_child_head3, StringResources.servicedescription_child_des3, null),
            Entry(null, StringResources.servicedescription_child_head4, StringResources.servicedescription_child_des4, null),
            Entry(null, StringResources.servicedescription_child_head5, StringResources.servicedescription_child_des5,
                StringResources.servicedescription_child_ref5),
            Entry(StringResources.servicedescription_head6, StringResources.servicedescription_child_head6,
                StringResources.servicedescription_child_des6, StringResources.servicedescription_child_ref6),
            Entry(null, StringResources.servicedescription_child_head7, StringResources.servicedescription_child_des7,
                StringResources.servicedescription_child_ref7),
        )
    }
}
