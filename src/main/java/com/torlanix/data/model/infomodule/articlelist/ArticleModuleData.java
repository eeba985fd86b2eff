/*
 * Carries the article-list payload: a list of article entries and the shop they belong to, mapped
 * from the JSON "List" and "Shop" keys. The list is parcelled with writeList, which tags each
 * entry with its type, and the shop is parcelled as a nested Parcelable after it.
 */
package com.torlanix.data.model.infomodule.articlelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArticleModuleData implements Parcelable {
    @Expose
    @SerializedName("List")
    private ArrayList<ArticleModuleDataList> list = new ArrayList<>();
    @Expose
    @SerializedName("Shop")
    private ArticleModuleDataShop shop;

    public ArrayList<ArticleModuleDataList> getList() {
        return list;
    }

    public ArticleModuleDataShop getShop() {
        return shop;
    }

    public void setList(ArrayList<ArticleModuleDataList> list) {
        this.list = list;
    }

    public void setShop(ArticleModuleDataShop shop) {
        this.shop = shop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.list);
        dest.writeParcelable(this.shop, flags);
    }

    public ArticleModuleData() {
    }

    public ArticleModuleData(Parcel in) {
        // The list is created first because readList appends into an existing list rather than
        // returning one, which also leaves the field non-null after unparcelling.
        this.list = new ArrayList<>();
        in.readList(this.list, ArticleModuleDataList.class.getClassLoader());
        this.shop = in.readParcelable(ArticleModuleDataShop.class.getClassLoader());
    }

    public static final Parcelable.Creator<ArticleModuleData> CREATOR = new Parcelable.Creator<ArticleModuleData>() {
        @Override
        public ArticleModuleData createFromParcel(Parcel source) {
            return new ArticleModuleData(source);
        }

        @Override
        public ArticleModuleData[] newArray(int size) {
            return new ArticleModuleData[size];
        }
    };
}
