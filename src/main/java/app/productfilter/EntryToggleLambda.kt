/*
 * Flips one tag's isSelected inside the OtherTagGroup whose optionType equals targetKey. Every
 * other item, including other group kinds, is returned as the same instance.
 */
package app.productfilter

import productTag.TagGroupItem

class EntryToggleLambda(
    val targetKey: String,
    val toggleKey: String,
) : Function1<TagGroupItem, TagGroupItem> {

    override fun invoke(wrapper: TagGroupItem): TagGroupItem {
        return when (wrapper) {
            is TagGroupItem.OtherTagGroup -> if (wrapper.optionType == targetKey) {
                wrapper.copy(
                    tags = wrapper.tags.map { tag ->
                        if (tag.tagId == toggleKey) {
                            // Every tag whose tagId equals toggleKey flips, so duplicate ids all
                            // toggle together.
                            tag.copy(isSelected = !tag.isSelected)
                        } else tag
                    },
                )
            } else wrapper
            else -> wrapper
        }
    }
}
