/*
 * Holds a named on/off setting and moves it through an Android parcel. writeToParcel writes the
 * name and then the flag as one byte, and the parcel constructor reads them back in that same
 * order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

public class BrivanorSettingList
  implements Parcelable
{
  public static final Parcelable.Creator<BrivanorSettingList> CREATOR = new Parcelable.Creator()
  {
    public BrivanorSettingList createFromParcel(Parcel parcel)
    {
      return new BrivanorSettingList(parcel);
    }

    public BrivanorSettingList[] newArray(int size)
    {
      return new BrivanorSettingList[size];
    }
  };
  private boolean IsEnable;
  private String Name;

  public BrivanorSettingList(Parcel parcel)
  {
    this.Name = parcel.readString();
    // Any nonzero byte counts as enabled, so the 1 written by writeToParcel reads back as true and
    // the 0 reads back as false.
    byte enabledByte = parcel.readByte();
    boolean enabled = false;
    if (enabledByte != 0)
      enabled = true;
    this.IsEnable = enabled;
  }

  public BrivanorSettingList(String name, boolean enable)
  {
    this.Name = name;
    this.IsEnable = enable;
  }

  public int describeContents()
  {
    return 0;
  }

  public String getName()
  {
    return this.Name;
  }

  public boolean isEnable()
  {
    return this.IsEnable;
  }

  public void setEnable(boolean enable)
  {
    this.IsEnable = enable;
  }

  public void setName(String name)
  {
    this.Name = name;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.Name);
    // The flag goes after the name as a single byte; swapping the order here would break the reads
    // in the parcel constructor.
    if (this.IsEnable)
    {
      parcel.writeByte((byte)1);
      return;
    }
    parcel.writeByte((byte)0);
  }
}
