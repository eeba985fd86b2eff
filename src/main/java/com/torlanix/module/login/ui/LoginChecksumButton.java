/*
 * Text view styled from a MenuItem2 for the login checksum step: title, background, a text color
 * taken from the item's id value, and an optional left icon. The resend icon alone is recolored
 * before it is drawn.
 */
package com.torlanix.module.login.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import menu.MenuItem2;

import com.torlanix.R;

import viewutil.RankIconBinder;

public class LoginChecksumButton extends androidx.appcompat.widget.AppCompatTextView {

	public LoginChecksumButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setLoginChecksumMode(MenuItem2 checksumMode) {
		setText(checksumMode.getTitle());
		setBackground(checksumMode.getBackground());
		setTextColor(checksumMode.getId());
		// An icon value of 0 skips the icon step entirely, leaving any earlier compound drawable
		// in place.
		if (checksumMode.getIcon() != 0) {
			Drawable drawable = getResources().getDrawable(checksumMode.getIcon());
			// Only the resend icon is tinted, with the same orange passed for both color
			// arguments; every other icon is drawn as loaded.
			if (checksumMode.getIcon() == R.drawable.icon_login_resend) {
				drawable = RankIconBinder.tintDrawable(drawable, Color.parseColor("#ff9933"), Color.parseColor("#ff9933"));
			}
			setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		}
	}
}
