package com.torlanix.data.model.customui.screen.page.section

/**
 * Shared contract letting any section expose its base info uniformly.
 */
interface CustomUISectionWrapper {
    val sectionBaseInfo: CustomUISectionBaseInfo
}
