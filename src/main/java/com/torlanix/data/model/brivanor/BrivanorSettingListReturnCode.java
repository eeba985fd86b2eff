/*
 * Bundles a return code, a message and a list of BrivanorSettingList entries. It flattens them to
 * a parcel in the order return code, list, message, and the parcel constructor reads them back in
 * that same order. Each list entry is written and rebuilt through BrivanorSettingList's own parcel
 * methods.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A return code and message wrapping a list of BrivanorSettingList. This class has no
 * no-argument constructor, so it must be built from parts or from a parcel.
 */
public class BrivanorSettingListReturnCode
  implements Parcelable
{
  public static final Parcelable.Creator<BrivanorSettingListReturnCode> CREATOR = new Parcelable.Creator()
  {
    public BrivanorSettingListReturnCode createFromParcel(Parcel parcel)
    {
      return new BrivanorSettingListReturnCode(parcel);
    }

    public BrivanorSettingListReturnCode[] newArray(int size)
    {
      return new BrivanorSettingListReturnCode[size];
    }
  };
  private ArrayList<BrivanorSettingList> Data;
  private String Message;
  private String ReturnCode;

  public BrivanorSettingListReturnCode(Parcel parcel)
  {
    this.ReturnCode = parcel.readString();
    // createTypedArrayList builds a fresh ArrayList, rebuilding each element with
    // BrivanorSettingList.CREATOR; a list written as null by writeTypedList comes back as null.
    this.Data = parcel.createTypedArrayList(BrivanorSettingList.CREATOR);
    this.Message = parcel.readString();
  }

  public BrivanorSettingListReturnCode(String returnCode, ArrayList<BrivanorSettingList> data, String message)
  {
    this.ReturnCode = returnCode;
    this.Data = data;
    this.Message = message;
  }

  public int describeContents()
  {
    return 0;
  }

  public ArrayList<BrivanorSettingList> getData()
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

  public void setData(ArrayList<BrivanorSettingList> data)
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
    // The list sits between the two strings, so moving it would misalign the Message read in the
    // parcel constructor.
    parcel.writeTypedList(this.Data);
    parcel.writeString(this.Message);
  }
}
