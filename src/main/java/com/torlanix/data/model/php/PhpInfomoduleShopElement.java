/*
 * Carries a shop's theme color and title, and moves them through a Parcel. The constructor reads
 * the two strings in the same order that writeToParcel writes them, so swapping one side would put
 * the color into title.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhpInfomoduleShopElement extends AbstractBaseModel {

	public PhpInfomoduleShopElement() {
	}
	// snake field name of API
	public String theme_color;
	public String title;

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PhpInfomoduleShopElement> CREATOR = new Parcelable.Creator<PhpInfomoduleShopElement>() {
		public PhpInfomoduleShopElement createFromParcel(Parcel in) {
			return new PhpInfomoduleShopElement(in);
		}

		public PhpInfomoduleShopElement[] newArray(int size) {
			return new PhpInfomoduleShopElement[size];
		}
	};

	private PhpInfomoduleShopElement(Parcel in) {
		theme_color = in.readString();
		title = in.readString();
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(theme_color);
		dest.writeString(title);
	}
}
