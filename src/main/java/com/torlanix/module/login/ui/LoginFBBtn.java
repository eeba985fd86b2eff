/*
 * Relative layout that inflates the Facebook login layout and styles it from a MenuItem2. The
 * title and icon go onto the inner text view, while the background is set on the whole layout.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import menu.MenuItem2;

import com.torlanix.R;

public class LoginFBBtn extends RelativeLayout {

	public MenuItem2 loginMode;
	public TextView fbText;
	
	public LoginFBBtn(Context context, AttributeSet attrs) {
		super (context, attrs);
		View root = inflate(context, R.layout.login_fb_layout, this);
		fbText = root.findViewById(R.id.login_fb_layout_text);
	}
	
	/**
	 * No text color is applied here, unlike the other login buttons, so the inner text view keeps
	 * the color from its layout.
	 */
	public void setLoginAppMode(MenuItem2 loginMode) {
		this.loginMode = loginMode;
		fbText.setText(loginMode.getTitle());
		setBackground(this.loginMode.getBackground());
		// An icon of 0 leaves the inner text view's compound drawables unchanged.
		if (loginMode.getIcon() != 0) {
			Drawable drawable = getResources().getDrawable(loginMode.getIcon());
			fbText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		}
	}
}
