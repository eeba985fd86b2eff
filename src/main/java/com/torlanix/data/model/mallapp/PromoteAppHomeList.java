/*
 * Holds two public lists of PromoteApp entries and parcels the first list, then the second, with
 * writeTypedList.
 */
package com.torlanix.data.model.mallapp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PromoteAppHomeList
  implements Parcelable
{
  public static final Parcelable.Creator<PromoteAppHomeList> CREATOR = new Parcelable.Creator()
  {
    public PromoteAppHomeList createFromParcel(Parcel parcel)
    {
      return new PromoteAppHomeList(parcel);
    }

    public PromoteAppHomeList[] newArray(int size)
    {
      return new PromoteAppHomeList[size];
    }
  };
  public ArrayList<PromoteApp> APPHotList;
  public ArrayList<PromoteApp> APPNewestList;

  public PromoteAppHomeList()
  {
  }

  /**
   * Private, so rebuilding from a parcel goes through CREATOR.
   */
  private PromoteAppHomeList(Parcel parcel)
  {
    // One creator rebuilds both lists, read in the order they were written; a null list stays null
    // through createTypedArrayList.
    Parcelable.Creator<PromoteApp> creator = PromoteApp.CREATOR;
    this.APPHotList = parcel.createTypedArrayList(creator);
    this.APPNewestList = parcel.createTypedArrayList(creator);
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeTypedList(this.APPHotList);
    parcel.writeTypedList(this.APPNewestList);
  }
}
