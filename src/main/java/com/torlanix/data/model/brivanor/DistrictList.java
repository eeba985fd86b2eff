/*
 * Holds one district name and its zip code, read by Gson from the District and ZipCode keys and
 * parcelled with the zip code first and the name second.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DistrictList
  implements Parcelable
{
  public static final Parcelable.Creator<DistrictList> CREATOR = new Parcelable.Creator()
  {
    public DistrictList createFromParcel(Parcel parcel)
    {
      return new DistrictList(parcel);
    }

    public DistrictList[] newArray(int size)
    {
      return new DistrictList[size];
    }
  };
  private static final String FIELD_DISTRICT = "District";
  private static final String FIELD_ZIP_CODE = "ZipCode";

  @SerializedName("District")
  private String mDistrict;

  /**
   * A boxed Integer, so a JSON reply without ZipCode leaves it null instead of 0.
   */
  @SerializedName("ZipCode")
  private Integer mZipCode;

  public DistrictList()
  {
  }

  public DistrictList(Parcel parcel)
  {
    // readValue and writeValue carry a type tag, so a null zip code survives the round trip, which
    // a plain readInt could not represent.
    this.mZipCode = (Integer) parcel.readValue(Integer.class.getClassLoader());
    this.mDistrict = parcel.readString();
  }

  public int describeContents()
  {
    return 0;
  }

  public String getDistrict()
  {
    return this.mDistrict;
  }

  public Integer getZipCode()
  {
    return this.mZipCode;
  }

  public void setDistrict(String district)
  {
    this.mDistrict = district;
  }

  public void setZipCode(Integer zipCode)
  {
    this.mZipCode = zipCode;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(this.mZipCode);
    parcel.writeString(this.mDistrict);
  }
}
