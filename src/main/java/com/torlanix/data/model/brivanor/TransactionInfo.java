/*
 * Describes one points transaction with an order code, a TorlanixDate, a BigDecimal point change
 * and several display and type strings, each with a getter. Instances travel inside
 * TransactionData lists, which rebuild them through CREATOR. writeToParcel and the Parcel
 * constructor must therefore keep the same eight-field order: Code, Date, Points, then the five
 * strings.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;

public class TransactionInfo implements Parcelable {

    private String Code; //訂單代號
    /**
     * TorlanixDate must implement Parcelable, since it is written with writeParcelable.
     */
    private TorlanixDate Date;
    /**
     * Points defaults to null here, unlike the zero sums in TradesInfo, so callers must check it
     * before doing arithmetic.
     */
    private BigDecimal Points; // 點數變動(新增期數/兌換點數)
    private String DisplayForOccurType; //類型:(完成訂單 or 使用紅利點數)
    private String DisplayForOrderId;
    private String Description; // 可使用的點數狀態
    private String DisplayForOccurInfo; // 獲得/使用點數
    private String OccurType; //VIPActionSource
    
    public TransactionInfo(){ }
    
    public String getCode() {
        return Code;
    }

    public TorlanixDate getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }

    public String getDisplayForOccurInfo() {
        return DisplayForOccurInfo;
    }

    public String getDisplayForOccurType() {
        return DisplayForOccurType;
    }

    public String getDisplayForOrderId() {
        return DisplayForOrderId;
    }

    public String getOccurType() {
        return OccurType;
    }

    public BigDecimal getPoints() {
        return Points;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setDate(TorlanixDate date) {
        this.Date = date;
    }

    public void setDescription(String description) {
        this.Description = description;
    }
    
    public void setDisplayForOccurType(String displayForOccurType) {
        this.DisplayForOccurType = displayForOccurType; 
    }

    public void setDisplayForOrderId(String displayForOrderId) {
        this.DisplayForOrderId = displayForOrderId;
    }

    public void setOccurType(String occurType) {
        this.OccurType = occurType;
    }

    public void setPoints(BigDecimal points) {
        this.Points = points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        // Date is written with its own class tag, so it reads back through TorlanixDate's class
        // loader.
        dest.writeParcelable(Date, flags);
        // writeValue encodes a null Points as a null tag, so an unset value can still be
        // parcelled.
        dest.writeValue(Points);
        dest.writeString(DisplayForOccurType);
        dest.writeString(DisplayForOrderId);
        dest.writeString(Description);
        dest.writeString(DisplayForOccurInfo);        
        dest.writeString(OccurType);
    }

    public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator<TransactionInfo>() {
        public TransactionInfo createFromParcel(Parcel in) {
            return new TransactionInfo(in);
        }

        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };

    /**
     * Reads the eight values back in exactly the write order; adding a field means adding it at
     * the same position on both sides.
     */
    public TransactionInfo(Parcel dest) {
        Code = dest.readString();
        // A null Date written by writeParcelable reads back as null.
        Date = dest.readParcelable(TorlanixDate.class.getClassLoader());
        // readValue returns the BigDecimal written above, or null if Points was null.
        Points = (BigDecimal) dest.readValue(BigDecimal.class.getClassLoader());
        DisplayForOccurType = dest.readString();
        DisplayForOrderId = dest.readString();
        Description = dest.readString();
        DisplayForOccurInfo = dest.readString();
        OccurType = dest.readString();
    }

}
