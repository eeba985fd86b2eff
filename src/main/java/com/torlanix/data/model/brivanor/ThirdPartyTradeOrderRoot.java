/*
 * Wraps a return code, a message and a ThirdPartyTradesData object, filled by Gson from the
 * ReturnCode, Message and Data keys. Its parcel form is return code, message, then the nested
 * object, written with writeParcelable and read back with readParcelable in that same order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyTradeOrderRoot
  implements Parcelable
{
  public static final Parcelable.Creator<ThirdPartyTradeOrderRoot> CREATOR = new Parcelable.Creator()
  {
    public ThirdPartyTradeOrderRoot createFromParcel(Parcel parcel)
    {
      return new ThirdPartyTradeOrderRoot(parcel);
    }

    public ThirdPartyTradeOrderRoot[] newArray(int size)
    {
      return new ThirdPartyTradeOrderRoot[size];
    }
  };
  private static final String FIELD_DATA = "Data";
  private static final String FIELD_MESSAGE = "Message";
  private static final String FIELD_RETURN_CODE = "ReturnCode";

  @SerializedName("Data")
  private ThirdPartyTradesData mDatum;

  @SerializedName("Message")
  private String mMessage;

  @SerializedName("ReturnCode")
  private String mReturnCode;

  public ThirdPartyTradeOrderRoot()
  {
  }

  public ThirdPartyTradeOrderRoot(Parcel parcel)
  {
    this.mReturnCode = parcel.readString();
    this.mMessage = parcel.readString();
    // The nested class's loader lets readParcelable locate ThirdPartyTradesData.CREATOR; a null
    // Data written out reads back as null.
    this.mDatum = parcel.readParcelable(ThirdPartyTradesData.class.getClassLoader());
  }

  public int describeContents()
  {
    return 0;
  }

  public ThirdPartyTradesData getDatum()
  {
    return this.mDatum;
  }

  public String getMessage()
  {
    return this.mMessage;
  }

  public String getReturnCode()
  {
    return this.mReturnCode;
  }

  public void setDatum(ThirdPartyTradesData datum)
  {
    this.mDatum = datum;
  }

  public void setMessage(String message)
  {
    this.mMessage = message;
  }

  public void setReturnCode(String returnCode)
  {
    this.mReturnCode = returnCode;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.mReturnCode);
    parcel.writeString(this.mMessage);
    // writeParcelable records the nested class name before its fields, which is what
    // readParcelable needs to rebuild it.
    parcel.writeParcelable(this.mDatum, flags);
  }
}
