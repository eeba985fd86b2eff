/*
 * Flips one tag's isSelected inside the ProductTagGroup whose groupId equals targetKey, and writes
 * the new state into the shared toggled ref for the caller.
 */
package app.productfilter

import kotlin.jvm.internal.Ref
import productTag.TagGroupItem

class EntryToggleRefLambda(
    val targetKey: String,
    val toggleKey: String,
    val toggled: Ref.BooleanRef,
) : Function1<TagGroupItem, TagGroupItem> {

    override fun invoke(wrapper: TagGroupItem): TagGroupItem {
        return when (wrapper) {
            is TagGroupItem.ProductTagGroup -> if (wrapper.groupId == targetKey) {
                wrapper.copy(
                    tags = wrapper.tags.map { tag ->
                        if (tag.tagId == toggleKey) {
                            // If several tags share toggleKey, toggled ends with the last one's
                            // value. If none match, toggled keeps whatever it held before.
                            toggled.element = !tag.isSelected
                            tag.copy(isSelected = toggled.element)
                        } else tag
                    },
                )
            } else wrapper
            else -> wrapper
        }
    }
}
