/*
 * Button that takes its label, text color, background and optional left icon from a MenuItem2 and
 * keeps that item in loginMode for later reads.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import menu.MenuItem2;

public class LoginAppButton extends Button {

	public MenuItem2 loginMode;

	public LoginAppButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setLoginAppMode(MenuItem2 loginMode) {
		this.loginMode = loginMode;
		setText(loginMode.getTitle());
		setTextColor(this.loginMode.getId());
		setBackground(this.loginMode.getBackground());
		// An icon value of 0 means no icon, so the compound drawables already on the button are
		// left untouched rather than cleared.
		if (loginMode.getIcon() != 0) {
			setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(loginMode.getIcon()), null, null, null);
		}
	}
}
