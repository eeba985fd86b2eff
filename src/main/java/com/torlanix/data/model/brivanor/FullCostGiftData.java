/*
 * Holds shop, member and card-level ids, a start and end time, two BigDecimal amounts and a list
 * of FullCostGiftEventInfo entries. getStillNeedCost subtracts the running total from the cap, and
 * getGiftValue sums the discount prices of whatever list it is given. writeToParcel and the parcel
 * constructor move all eight fields in one fixed order, which both must keep.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public class FullCostGiftData
  implements Parcelable
{
  public static final Parcelable.Creator<FullCostGiftData> CREATOR = new Parcelable.Creator()
  {
    public FullCostGiftData createFromParcel(Parcel parcel)
    {
      return new FullCostGiftData(parcel);
    }

    public FullCostGiftData[] newArray(int size)
    {
      return new FullCostGiftData[size];
    }
  };
  private int MemberCardLevel;
  private int MemberId;
  /**
   * Both amounts start at zero so getStillNeedCost returns a number on an object built by the
   * empty constructor before any amount is set.
   */
  private BigDecimal DurationTotal = BigDecimal.ZERO;
  private BigDecimal QualifiedCap = BigDecimal.ZERO;
  private int ShopId;
  private TorlanixDate StartDateTime;
  private TorlanixDate EndDateTime;
  private List<FullCostGiftEventInfo> WillGetPresents;

  public FullCostGiftData()
  {
  }

  public FullCostGiftData(Parcel parcel)
  {
    this.ShopId = parcel.readInt();
    this.MemberId = parcel.readInt();
    this.MemberCardLevel = parcel.readInt();
    this.StartDateTime = parcel.readParcelable(TorlanixDate.class.getClassLoader());
    this.EndDateTime = parcel.readParcelable(TorlanixDate.class.getClassLoader());
    // BigDecimal is Serializable, so readValue restores it from the tagged value writeValue
    // stored; a null amount stays null.
    this.DurationTotal = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
    this.QualifiedCap = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
    this.WillGetPresents = parcel.createTypedArrayList(FullCostGiftEventInfo.CREATOR);
  }

  public int describeContents()
  {
    return 0;
  }

  public BigDecimal getDurationTotal()
  {
    return this.DurationTotal;
  }

  public TorlanixDate getEndDateTime()
  {
    return this.EndDateTime;
  }

  public BigDecimal getGiftValue(List<FullCostGiftEventInfo> list)
  {
    // Starts from zero and adds each entry's DiscountPrice in turn; an empty list gives 0, and
    // prices of 30 and 12.5 give 42.5.
    Iterator<FullCostGiftEventInfo> iterator = list.iterator();
    BigDecimal total = BigDecimal.ZERO;
    while (true)
    {
      if (!iterator.hasNext())
        return total;
      FullCostGiftEventInfo info = iterator.next();
      total = total.add(info.getDiscountPrice());
    }
  }

  public BigDecimal getQualifiedCap()
  {
    return this.QualifiedCap;
  }

  public TorlanixDate getStartDateTime()
  {
    return this.StartDateTime;
  }

  public BigDecimal getStillNeedCost()
  {
    // Cap minus running total: a cap of 1000 and a total of 650 gives 350, and once the total
    // passes the cap the result is negative.
    return getQualifiedCap().subtract(getDurationTotal());
  }

  public List<FullCostGiftEventInfo> getWillGetPresents()
  {
    return this.WillGetPresents;
  }

  public void setDurationTotal(BigDecimal durationTotal)
  {
    this.DurationTotal = durationTotal;
  }

  public void setQualifiedCap(BigDecimal qualifiedCap)
  {
    this.QualifiedCap = qualifiedCap;
  }

  public void setWillGetPresents(List<FullCostGiftEventInfo> list)
  {
    this.WillGetPresents = list;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(this.ShopId);
    parcel.writeInt(this.MemberId);
    parcel.writeInt(this.MemberCardLevel);
    parcel.writeParcelable(this.StartDateTime, flags);
    parcel.writeParcelable(this.EndDateTime, flags);
    parcel.writeValue(this.DurationTotal);
    parcel.writeValue(this.QualifiedCap);
    parcel.writeTypedList(this.WillGetPresents);
  }
}
