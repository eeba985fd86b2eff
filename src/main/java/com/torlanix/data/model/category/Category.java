/*
 * Models a category tree node that Gson can fill from several JSON shapes and that can also be
 * parcelled. Each field accepts a primary JSON name plus alternates, so one class reads payloads
 * that use Id, ShopCategory_Id or CategoryId for the id. Children are Category objects too, so
 * both parsing and parcelling recurse down ChildList.
 */
package com.torlanix.data.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category implements Parcelable, ICategory {
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    /**
     * Gson matches the value name or any alternate, so a payload with "ShopCategory_Id": 7 sets
     * CategoryId to 7.
     */
    @SerializedName(alternate = {"Id", "ShopCategory_Id"}, value = "CategoryId")
    private int CategoryId;

    @SerializedName(alternate = {"Title", "ShopCategory_Name"}, value = "Name")
    private String Name;

    @SerializedName(alternate = "ShopCategory_Sort", value = "Sort")
    private int Sort;

    /**
     * Stays 0 when neither Count nor SalePageCount is present, because Gson builds the object
     * through the no-arg constructor and keeps this initializer.
     */
    @SerializedName(alternate = "SalePageCount", value = "Count")
    private int Count = 0;

    @SerializedName(alternate = "SubShopCategories", value = "ChildList")
    private ArrayList<Category> ChildList;

    @SerializedName(alternate = "ShopCategory_IsParent", value = "IsParent")
    private boolean IsParent;

    public Category() {
    }

    @Override
    public int getCategoryId() {
        return CategoryId;
    }

    @Override
    public int getChildCount() {
        // A leaf parsed without a child array has a null list, and this reports 0 instead of
        // throwing.
        if (ChildList == null) {
            return 0;
        }

        return ChildList.size();
    }

    @Override
    public int getCount() {

        return Count;
    }

    @Override
    public String getName() {

        return Name;
    }

    @Override
    public int getSort() {
        return Sort;
    }

    @Override
    public boolean isParent() {
        return IsParent;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setChildList(ArrayList<Category> ChildList) {
        this.ChildList = ChildList;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setParent(boolean parent) {
        this.IsParent = parent;
    }

    public void setSort(int sort) {
        this.Sort = sort;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CategoryId);
        dest.writeString(this.Name);
        dest.writeInt(this.Sort);
        dest.writeInt(this.Count);
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null; each child writes itself through its own writeToParcel.
        dest.writeTypedList(this.ChildList);
        dest.writeByte(this.IsParent ? (byte) 1 : (byte) 0);
    }

    public Category(Parcel in) {
        this.CategoryId = in.readInt();
        this.Name = in.readString();
        this.Sort = in.readInt();
        this.Count = in.readInt();
        // Rebuilds the children with this class's CREATOR, recursing through the same constructor
        // at every level of the tree.
        this.ChildList = in.createTypedArrayList(CREATOR);
        this.IsParent = in.readByte() != 0;
    }

    @Override
    public ArrayList<Category> getChildList() {
        return ChildList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
