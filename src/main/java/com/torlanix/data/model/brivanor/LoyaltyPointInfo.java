/*
 * Pairs a BigDecimal point balance with an expiry time and moves both through a parcel, balance
 * first and expiry second.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;

public class LoyaltyPointInfo
  implements Parcelable
{
  public static final Parcelable.Creator<LoyaltyPointInfo> CREATOR = new Parcelable.Creator()
  {
    public LoyaltyPointInfo createFromParcel(Parcel parcel)
    {
      return new LoyaltyPointInfo(parcel);
    }

    public LoyaltyPointInfo[] newArray(int size)
    {
      return new LoyaltyPointInfo[size];
    }
  };
  private BigDecimal BalancePoint;
  private TorlanixDate ExpireDateTime;

  public LoyaltyPointInfo()
  {
  }

  public LoyaltyPointInfo(Parcel parcel)
  {
    // writeValue stores the BigDecimal as a Serializable value, so a null balance is kept as null.
    this.BalancePoint = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
    // readParcelable uses TorlanixDate's class loader to find its creator; a null date written by
    // writeParcelable reads back as null.
    this.ExpireDateTime = parcel.readParcelable(TorlanixDate.class.getClassLoader());
  }

  public int describeContents()
  {
    return 0;
  }

  public BigDecimal getBalancePoint()
  {
    return this.BalancePoint;
  }

  public TorlanixDate getExpireDate()
  {
    return this.ExpireDateTime;
  }

  public void setBalancePoint(BigDecimal balancePoint)
  {
    this.BalancePoint = balancePoint;
  }

  public void setExpireDate(TorlanixDate expireDate)
  {
    this.ExpireDateTime = expireDate;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(this.BalancePoint);
    parcel.writeParcelable(this.ExpireDateTime, flags);
  }
}
