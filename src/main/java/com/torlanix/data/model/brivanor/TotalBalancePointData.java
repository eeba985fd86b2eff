package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * A member's loyalty point balance: the total, the points that expire first, the valid points by
 * expiry date and whether the point history tabs are shown.
 */
public class TotalBalancePointData
  implements Parcelable
{
  public static final Parcelable.Creator<TotalBalancePointData> CREATOR = new Parcelable.Creator<TotalBalancePointData>()
  {
    public TotalBalancePointData createFromParcel(Parcel parcel)
    {
      return new TotalBalancePointData(parcel);
    }

    public TotalBalancePointData[] newArray(int size)
    {
      return new TotalBalancePointData[size];
    }
  };
  private BigDecimal TotalBalancePoint;
  private LoyaltyPointInfo EarliestExpirationPoint;
  // Starts empty, so a default instance reads as "no valid points" rather than null.
  private ArrayList<LoyaltyPointInfo> PointList = new ArrayList<>();
  private boolean IsPointHistoryTabBarEnabled;

  public TotalBalancePointData()
  {
  }

  public TotalBalancePointData(Parcel parcel)
  {
    this.TotalBalancePoint = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
    this.EarliestExpirationPoint = parcel.readParcelable(LoyaltyPointInfo.class.getClassLoader());
    this.PointList = parcel.createTypedArrayList(LoyaltyPointInfo.CREATOR);
    this.IsPointHistoryTabBarEnabled = parcel.readByte() != 0;
  }

  public int describeContents()
  {
    return 0;
  }

  public BigDecimal getTotalBalancePoint()
  {
    return this.TotalBalancePoint;
  }

  public LoyaltyPointInfo getEarliestExpirationPoint()
  {
    return this.EarliestExpirationPoint;
  }

  public ArrayList<LoyaltyPointInfo> getPointList()
  {
    return this.PointList;
  }

  public boolean isPointHistoryTabBarEnabled()
  {
    return this.IsPointHistoryTabBarEnabled;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(this.TotalBalancePoint);
    parcel.writeParcelable(this.EarliestExpirationPoint, flags);
    parcel.writeTypedList(this.PointList);
    parcel.writeByte(this.IsPointHistoryTabBarEnabled ? (byte) 1 : (byte) 0);
  }
}
