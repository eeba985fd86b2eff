/*
 * Holds an id, a name and a BigDecimal discount price, parcelled in the order id, name, price.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * One present entry. Its DiscountPrice is what FullCostGiftData.getGiftValue adds up.
 */
public class FullCostGiftEventInfo
  implements Parcelable
{
  public static final Parcelable.Creator<FullCostGiftEventInfo> CREATOR = new Parcelable.Creator()
  {
    public FullCostGiftEventInfo createFromParcel(Parcel parcel)
    {
      return new FullCostGiftEventInfo(parcel);
    }

    public FullCostGiftEventInfo[] newArray(int size)
    {
      return new FullCostGiftEventInfo[size];
    }
  };
  /**
   * Starts at zero so an entry built by the empty constructor adds nothing when its price is
   * summed.
   */
  private BigDecimal DiscountPrice = BigDecimal.ZERO;
  private int Id;
  private String Name;

  public FullCostGiftEventInfo()
  {
  }

  public FullCostGiftEventInfo(Parcel parcel)
  {
    this.Id = parcel.readInt();
    this.Name = parcel.readString();
    // The price is read as a tagged value to match writeValue, so a null price written out comes
    // back as null rather than zero.
    this.DiscountPrice = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
  }

  public int describeContents()
  {
    return 0;
  }

  public BigDecimal getDiscountPrice()
  {
    return this.DiscountPrice;
  }

  public int getId()
  {
    return this.Id;
  }

  public String getName()
  {
    return this.Name;
  }

  public void setDiscountPrice(BigDecimal discountPrice)
  {
    this.DiscountPrice = discountPrice;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(this.Id);
    parcel.writeString(this.Name);
    parcel.writeValue(this.DiscountPrice);
  }
}
