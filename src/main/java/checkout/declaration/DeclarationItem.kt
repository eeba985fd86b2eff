/*
 * Sealed rows for the offline payment declaration list; each subclass fixes the viewType the
 * adapter uses to pick a layout.
 */
package checkout.declaration

sealed class DeclarationItem(val viewType: Int) {

        class HintItem : DeclarationItem(0)

        class InfoItem(val title: String, val content: String, val hasNext: Boolean) : DeclarationItem(1)

        class ImageItem(val title: String, val imageUrl: String, val hasNext: Boolean) : DeclarationItem(2)
}
