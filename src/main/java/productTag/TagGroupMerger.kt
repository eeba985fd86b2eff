/*
 * Merges tag groups from a server into the rows already on screen and returns a new list. Rows
 * that are not product groups are pulled out first and added back after the product groups. An
 * empty server list only marks the requested group as expanded.
 */
package productTag

import com.torlanix.base.data.productfilter.SelectedItemTag
import app.filter2.FilterTag
import taggroup.TagGroupData

class TagGroupMerger {

    fun mergeTagGroups(
        itemGroups: List<TagGroupData>,
        existedWrappers: List<TagGroupItem>,
        selectedProductTags: List<SelectedItemTag>,
        expandedGroupId: String?): List<TagGroupItem> {

        val result = existedWrappers.toMutableList()
        // A null expandedGroupId means this is a full load, so unseen server groups are appended
        // and dividers dropped. With an id, only groups already on screen are updated.
        val addNewGroups = expandedGroupId == null

        val otherGroups = ArrayList<TagGroupItem>().apply {
            for (group in result) {
                if (group is TagGroupItem.OtherTagGroup || group is TagGroupItem.PriceRange) add(group)
            }
        }
        // Because OtherTagGroup and PriceRange rows are set aside here and re-added at the end,
        // they always end up after every product group.
        result.removeAll(otherGroups)

        if (itemGroups.isEmpty()) {
            // refresh group if exists, or pass through
            val groupExisted = result.find {
                // If expandedGroupId is null, no product group matches, so the list passes through
                // unchanged.
                expandedGroupId == it.asTagGroup()?.groupId
            }

            groupExisted?.let {
                it.asTagGroup()?.let { originGroup ->
                    val index = result.indexOf(originGroup)
                    result.removeAt(index)
                    // The group is replaced at the same index, so its position is kept, for
                    // example index 2 stays at 2 with isExpanded now true.
                    result.add(index, originGroup.copy(isExpanded = true))
                }
            }
        } else {
            // may add new group or update
            for (groupFromServer in itemGroups) {
                val indexOfUi = result.indexOfFirst {
                    groupFromServer.groupId == it.asTagGroup()?.groupId
                }
                // If no group matches, indexOfFirst returns -1, getOrNull(-1) gives null, and the
                // new-group branch below runs.
                val matchedGroup = result.getOrNull(indexOfUi)?.asTagGroup()

                matchedGroup?.run {
                    result.removeAt(indexOfUi)
                    val tags = matchedGroup.tags.toMutableList()

                    // append tags. This behavior does this:
                    // show new tags for "your previous group"
                    groupFromServer.tags.forEach {
                        // The check uses the group's tags from before this loop, and an existing
                        // tag keeps its own selection state.
                        val isTagNotExistedInTagGroup = matchedGroup.tags.find { tag ->
                            tag.tagId == it.id
                        } == null
                        if (isTagNotExistedInTagGroup) tags.add(
                            FilterTag(
                                it.id,
                                it.name,
                                selectedProductTags.any { s ->
                                    s.groupId == groupFromServer.groupId && s.tagId == it.id
                                }))
                    }

                    result.add(
                        indexOfUi,
                        matchedGroup.copy(
                            tags = tags,
                            isExpanded = isExpanded || groupId == expandedGroupId
                        )
                    )
                } ?: run {
                    if (addNewGroups) {
                        result.add(
                            TagGroupItem.ProductTagGroup(
                                groupId = groupFromServer.groupId,
                                title = groupFromServer.title,
                                tags = groupFromServer.tags.map {
                                    FilterTag(
                                        tagId = it.id,
                                        tagName = it.name,
                                        isSelected = selectedProductTags.any { s ->
                                            s.groupId == groupFromServer.groupId && s.tagId == it.id
                                        })
                                },
                                areMoreTags = groupFromServer.hasMoreTags
                            ))
                    }
                }
            }
        }

        if (addNewGroups) {
            result.removeAll { it is TagGroupItem.DividerItem }
        }

        // The set-aside rows come back in their original relative order.
        result.addAll(otherGroups)

        return result
    }

    /**
     * Gives null for any row that is not a ProductTagGroup, so lookups by groupId simply skip
     * those rows.
     */
    fun TagGroupItem.asTagGroup(): TagGroupItem.ProductTagGroup? {
        return this as? TagGroupItem.ProductTagGroup
    }
}
