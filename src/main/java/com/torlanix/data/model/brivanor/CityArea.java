/*
 * Models a city and its districts, filled by Gson from the JSON keys City and DistrictList and
 * passed between components as a parcel. In the parcel form the district list comes first and the
 * city name second, and the parcel constructor reads them in that order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CityArea
  implements Parcelable
{
  public static final Parcelable.Creator<CityArea> CREATOR = new Parcelable.Creator()
  {
    public CityArea createFromParcel(Parcel parcel)
    {
      return new CityArea(parcel);
    }

    public CityArea[] newArray(int size)
    {
      return new CityArea[size];
    }
  };
  private static final String FIELD_CITY = "City";
  private static final String FIELD_CITY_AREA_INFO_LIST = "DistrictList";

  @SerializedName("City")
  private String mCity;

  @SerializedName("DistrictList")
  private List<DistrictList> mDistrictLists;

  public CityArea()
  {
  }

  public CityArea(Parcel parcel)
  {
    // readTypedList fills an existing list rather than creating one, so an empty ArrayList is made
    // first; each element is rebuilt with DistrictList.CREATOR.
    this.mDistrictLists = new ArrayList<>();
    parcel.readTypedList(this.mDistrictLists, DistrictList.CREATOR);
    this.mCity = parcel.readString();
  }

  public int describeContents()
  {
    return 0;
  }

  public String getCity()
  {
    return this.mCity;
  }

  public List<DistrictList> getDistrictLists()
  {
    return this.mDistrictLists;
  }

  public void setCity(String city)
  {
    this.mCity = city;
  }

  public void setDistrictLists(List<DistrictList> districtLists)
  {
    this.mDistrictLists = districtLists;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // The list is written before the city name to match the read order in the parcel constructor.
    parcel.writeTypedList(this.mDistrictLists);
    parcel.writeString(this.mCity);
  }
}
