/*
 * Wraps a return code, a message and a TotalBalancePointData object. It parcels them in the order
 * return code, nested data, message, and the parcel constructor reads them back in that same
 * order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

public class TotalBalancePointReturnCode
  implements Parcelable
{
  public static final Parcelable.Creator<TotalBalancePointReturnCode> CREATOR = new Parcelable.Creator()
  {
    public TotalBalancePointReturnCode createFromParcel(Parcel parcel)
    {
      return new TotalBalancePointReturnCode(parcel);
    }

    public TotalBalancePointReturnCode[] newArray(int size)
    {
      return new TotalBalancePointReturnCode[size];
    }
  };
  private TotalBalancePointData Data;
  private String Message;
  private String ReturnCode;

  public TotalBalancePointReturnCode()
  {
  }

  public TotalBalancePointReturnCode(Parcel parcel)
  {
    this.ReturnCode = parcel.readString();
    // readParcelable uses TotalBalancePointData's class loader to find the creator named in the
    // parcel; a null Data comes back as null.
    this.Data = parcel.readParcelable(TotalBalancePointData.class.getClassLoader());
    this.Message = parcel.readString();
  }

  public int describeContents()
  {
    return 0;
  }

  public TotalBalancePointData getData()
  {
    return this.Data;
  }

  public String getMessage()
  {
    return this.Message;
  }

  public String getReturnCode()
  {
    return this.ReturnCode;
  }

  public void setData(TotalBalancePointData data)
  {
    this.Data = data;
  }

  public void setMessage(String message)
  {
    this.Message = message;
  }

  public void setReturnCode(String returnCode)
  {
    this.ReturnCode = returnCode;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.ReturnCode);
    // The nested object sits between the two strings, so writing it elsewhere would shift the
    // Message read.
    parcel.writeParcelable(this.Data, flags);
    parcel.writeString(this.Message);
  }
}
