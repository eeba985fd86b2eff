/*
 * Adds a picture address to SKUPropertySet and extends its parcelling. The parent's fields are
 * written and read first, then PicUrl is appended after them.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

public final class SKUPropertySetWithPic extends SKUPropertySet {

	public String PicUrl;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.PicUrl);
	}

	public SKUPropertySetWithPic() {
	}

	/**
	 * super(in) must consume exactly what the parent's writeToParcel wrote, or PicUrl is read from
	 * the wrong position.
	 */
	private SKUPropertySetWithPic(Parcel in) {
		super(in);
		this.PicUrl = in.readString();
	}

	public static final Parcelable.Creator<SKUPropertySetWithPic> CREATOR = new Parcelable.Creator<SKUPropertySetWithPic>() {
		public SKUPropertySetWithPic createFromParcel(Parcel source) {
			return new SKUPropertySetWithPic(source);
		}

		public SKUPropertySetWithPic[] newArray(int size) {
			return new SKUPropertySetWithPic[size];
		}
	};
}
