/*
 * Holds a present-button flag and a source type and id as public fields, parcelled as an int flag
 * followed by the two strings.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.php.AbstractBaseModel;

public final class PresentStatusData extends AbstractBaseModel
{
  public static final Parcelable.Creator<PresentStatusData> CREATOR = new Parcelable.Creator()
  {
    public PresentStatusData createFromParcel(Parcel parcel)
    {
      return new PresentStatusData(parcel);
    }

    public PresentStatusData[] newArray(int size)
    {
      return new PresentStatusData[size];
    }
  };
  public boolean EnablePresentBtn;
  public String SourceId;
  public String SourceType;

  public PresentStatusData()
  {
  }

  /**
   * Private, so other code can rebuild an instance from a parcel only through CREATOR.
   */
  private PresentStatusData(Parcel parcel)
  {
    // Any nonzero int reads as true; writeToParcel writes only 1 or 0.
    this.EnablePresentBtn = parcel.readInt() != 0;
    this.SourceType = parcel.readString();
    this.SourceId = parcel.readString();
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    int enabled = this.EnablePresentBtn ? 1 : 0;
    parcel.writeInt(enabled);
    parcel.writeString(this.SourceType);
    parcel.writeString(this.SourceId);
  }
}
