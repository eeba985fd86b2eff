/*
 * Holds whether a third-party query order exists and the name to show for it. Gson maps these from
 * HasThirdPartyQueryOrder and ThirdPartyQueryOrderDisplayName, and they are parcelled as an int
 * flag followed by the name.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyTradesData
  implements Parcelable
{
  public static final Parcelable.Creator<ThirdPartyTradesData> CREATOR = new Parcelable.Creator()
  {
    public ThirdPartyTradesData createFromParcel(Parcel parcel)
    {
      return new ThirdPartyTradesData(parcel);
    }

    public ThirdPartyTradesData[] newArray(int size)
    {
      return new ThirdPartyTradesData[size];
    }
  };
  private static final String FIELD_HAS_THIRDPARTY_TRADE = "HasThirdPartyQueryOrder";
  private static final String FIELD_THIRDPARTY_QUERYORDER_DISPLAYNAME = "ThirdPartyQueryOrderDisplayName";

  /**
   * A primitive boolean, so a JSON reply without this key leaves it false.
   */
  @SerializedName("HasThirdPartyQueryOrder")
  private boolean mHasThirdPartyTrade;

  @SerializedName("ThirdPartyQueryOrderDisplayName")
  private String mThirdPartyQueryOrderDisplayName;

  public ThirdPartyTradesData()
  {
  }

  public ThirdPartyTradesData(Parcel parcel)
  {
    // Only the value 1 reads as true, matching the 1 or 0 that writeToParcel writes; any other int
    // reads as false.
    this.mHasThirdPartyTrade = parcel.readInt() == 1;
    this.mThirdPartyQueryOrderDisplayName = parcel.readString();
  }

  public int describeContents()
  {
    return 0;
  }

  public String getThirdPartyQueryOrderDisplayName()
  {
    return this.mThirdPartyQueryOrderDisplayName;
  }

  public boolean isThirdPartyTrade()
  {
    return this.mHasThirdPartyTrade;
  }

  public void setThirdPartyTrade(boolean hasThirdPartyTrade)
  {
    this.mHasThirdPartyTrade = hasThirdPartyTrade;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // The flag is written as an int, 1 for true and 0 for false, before the display name.
    int hasTrade = this.mHasThirdPartyTrade ? 1 : 0;
    parcel.writeInt(hasTrade);
    parcel.writeString(this.mThirdPartyQueryOrderDisplayName);
  }
}
