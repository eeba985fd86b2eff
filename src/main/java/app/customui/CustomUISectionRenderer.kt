/*
 * Contract for views that configure themselves from a section wrapper.
 */
package app.customui

import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper

interface CustomUISectionRenderer {
    fun setup(sectionWrapper: CustomUISectionWrapper)
}
