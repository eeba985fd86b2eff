package com.torlanix.brivanor.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * EditText 帶有去除 mask 顯示 EditText 內容 與 真實 輸入內容
 */
public class MaskEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {
	/**
	 * Stays false until the view first gains focus; until then typing does not update realText, so
	 * a masked value set by setText survives.
	 */
	public boolean focused = false;
	public boolean isMask = false;
	public CharSequence realText = "";
	public OnCancelClickListener cancelClickListener;
	public OnFocusChangeListener externalFocusListener;

	public void setOnCancelClickListener(OnCancelClickListener clickListener) {
		this.cancelClickListener = clickListener;
	}

	/**
	 * 戶對 Cancel 右邊 X 圖示點選
	 */
	public interface OnCancelClickListener {
		void onClick();
	}

	public MaskEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		// 如果 EditText 內容有變更 function
		this.addTextChangedListener(this);

		// 如果 OnFocusChange function
		super.setOnFocusChangeListener(this);
	}

	/**
	 * 輸入原始內容，沒有去除 ****
	 */
	public CharSequence getRealText() {
		return realText;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// 當焦點進入此 EditText，必須將 focused = true
		if (hasFocus) {
			this.focused = true;
		}

		// 本身的 OnFocusChange function
		if (externalFocusListener != null) {
			externalFocusListener.onFocusChange(v, hasFocus);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 必須是焦點曾進入此 EditText，realText 內容才會跟著變化
		if (this.focused) {
			// Keeps a reference to s, not a copy; once focused, realText follows whatever is
			// shown, including mask characters.
			realText = s;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handWrite = false;

		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Index 2 of getCompoundDrawables is the right-hand drawable; without one, no cancel
			// click is detected.
			if (this.getCompoundDrawables()[2] != null) {
				// Compares the view-relative X with the view's width, so the hit area covers the
				// right-hand drawable wherever the view is placed.
				if (event.getX() >= (this.getWidth() - this.getCompoundDrawables()[2].getBounds().width())) {
					handWrite = true;
				}
			}
		}

		if (handWrite) {
			if (cancelClickListener != null) {
				cancelClickListener.onClick();
			}
		}
		// The event is still passed on after a cancel click, so normal EditText touch handling
		// also runs.
		return super.onTouchEvent(event);
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener l) {
		try {
			// All outside focus listeners are refused; this view must remain its own listener so
			// it can set focused.
			throw new Exception("should not use this");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 設定輸入內容 是否要加上 ****
	 */
	public void setIsMask(boolean isMask) {
		this.isMask = isMask;
	}

	/**
	 * @see TextView#setText(CharSequence, BufferType)
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		if (isMask && text != null) {
			CharSequence test = setMemberPhoneMask(text, type);

			super.setText(test.toString(), type);
		} else {
			super.setText(text, type);
		}
		// Stores the unmasked text after the view text is set, so getRealText returns the original number.
		realText = text;
	}

	/**
	 * 產生 **** 的 CharSequence
	 */
	private CharSequence setMemberPhoneMask(CharSequence text, BufferType type) {
		StringBuilder phone = new StringBuilder(text);

		// Masking only applies to text with both "+" and a space; any other text is shown
		// unchanged.
		if (phone.toString().contains("+") && phone.toString().contains(" ")) {
			int indexOfCountryCode = phone.toString().indexOf(" ") + 1;
			CharSequence textWithoutCountryCode = text.subSequence(indexOfCountryCode, text.length());
			try {
				if (textWithoutCountryCode.length() > 7) {

					// With more than 7 characters after the first space, the 4 characters from
					// offset 4 to 7 are replaced. Example: "+886 912345678" becomes "+886
					// 9123****8".
					int indexStart = indexOfCountryCode + 4;
					int indexEnd = indexOfCountryCode + 7;
					phone.replace(indexStart, indexEnd + 1, "****");

				} else if (textWithoutCountryCode.length() <= 7) {
					// With 7 or fewer, the last 3 characters become "***"; a tail under 3
					// characters makes the start index negative and lands in the catch.
					int indexEnd = text.length();
					int indexStart = indexEnd - 3;
					phone.replace(indexStart, indexEnd, "***");
				}
			} catch (Exception e) {
				e.toString();
				// 無法加上 **** 時，先以目前內容設定
				super.setText(phone.toString(), type);
			}
		}

		CharSequence test = phone.toString();

		return test;
	}
}
