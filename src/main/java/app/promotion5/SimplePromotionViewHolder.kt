/*
 * A view holder for spacer items that declares no binding of its own.
 */
package app.promotion5

import android.view.View
import app.cache.mb.ShoppingCartAdapterBase

class SimplePromotionViewHolder(itemView: View) : ShoppingCartAdapterBase.ViewHolderBase<PromotionItemSpacing>(itemView)
