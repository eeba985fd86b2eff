/*
 * Handles touches on a promotion title that shows the trailing question icon. When the finger
 * lifts inside the icon area, a dialog opens explaining that the promotions cannot be combined.
 * Lifting anywhere else reports the promotion click through bindPromotionType. Every event is
 * consumed, so the title gets no ordinary click handling while this listener is set.
 */
package app.shoppingcart.promotion;

import android.view.MotionEvent;
import android.view.View;

import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import app.cache.mb.ShoppingCartAdapter;
import app.dialog2.DialogHelper;
import app.ui.listeners.DialogActionListener;
import com.torlanix.R;

public final class PromotionTouchListener implements View.OnTouchListener {

	public final PromotionActivityView view;
	public final SalePagePromotionList promotion;
	public final ShoppingCartAdapter.ActionListener listener;

	public PromotionTouchListener(PromotionActivityView view, SalePagePromotionList promotion, ShoppingCartAdapter.ActionListener listener) {
		this.view = view;
		this.promotion = promotion;
		this.listener = listener;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// a touch on the trailing question icon explains why the promotions cannot be combined
			if (event.getX() >= (view.titleText.getWidth() - view.titleText.getTotalPaddingRight())) {
				String cantstackTitle = view.getContext().getString(R.string.promotion_mutually_exclusive_dialog_title);
				String cantstackMessage = view.getContext().getString(R.string.promotion_mutually_exclusive_dialog_message);

				DialogHelper.showTitledDialog(view.getContext(), cantstackTitle, cantstackMessage, DialogActionListener.DISMISS);
			} else {
				view.bindPromotionType(promotion, listener);
			}
		}
		return true;
	}
}
