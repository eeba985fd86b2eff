/*
 * Scroll view that forwards every scroll change to one optional listener, so a screen can react to
 * scrolling.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class LoginScrollView extends ScrollView {

	public OnScrollListener onScrollListener;
	
	public LoginScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The base class runs first so its own scroll handling is done before the listener sees
		// the new offsets.
		super.onScrollChanged(l, t, oldl, oldt);
		// With no listener set, scroll changes go only to the base class.
		if (null != onScrollListener) {
			onScrollListener.onScrolled(l, t, oldl, oldt);
		}
	}
	
	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}
	
	public interface OnScrollListener {
		void onScrolled(int l, int t, int oldl, int oldt);
	}
}
