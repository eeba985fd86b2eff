/*
 * Mutable caption and title for a sidebar activity menu, both null until set.
 */
package com.torlanix.data.model.cms.attribute.customsidebar

class ActivityMenu{
    var caption: String? = null

    var title: String? = null
}
