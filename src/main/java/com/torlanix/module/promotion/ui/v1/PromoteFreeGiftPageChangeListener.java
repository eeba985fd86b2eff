/*
 * Keeps the gallery's page indicator text in the activity in step with the ViewPager. It also
 * tells the activity's indicator handler whether paging is at rest or moving: message 0 when the
 * pager becomes idle, message 1 for any other state. The activity owns the indicator view, the
 * gallery adapter and the handler, and the handler may be null.
 */
package com.torlanix.module.promotion.ui.v1;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

public class PromoteFreeGiftPageChangeListener implements ViewPager.OnPageChangeListener {

	public final PromoteFreeGiftDetailActivity activity;

	public PromoteFreeGiftPageChangeListener(PromoteFreeGiftDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void onPageSelected(int position) {
		// Shows a 1-based position over the page count, so position 0 in a 5-page gallery reads
		// "1/5".
		activity.indicatorView.setText((position + 1) + "/" + activity.galleryAdapter.getCount());
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Dragging and settling both fall into the else branch, so every movement sends 1 and only
		// the final idle state sends 0.
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			Handler indicatorHandler = activity.indicatorHandler;
			if (indicatorHandler != null) {
				// 停止捲動
				indicatorHandler.sendEmptyMessage(0);
			}
		} else {
			Handler indicatorHandler = activity.indicatorHandler;
			if (indicatorHandler != null) {
				// 開始捲動
				indicatorHandler.sendEmptyMessage(1);
			}
		}
	}
}
