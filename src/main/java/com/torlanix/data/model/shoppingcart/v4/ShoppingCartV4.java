/*
 * Wraps a shopping cart API response: Gson maps the JSON Data object into a ShoppingCartData,
 * along with Message and ReturnCode strings. Parcel transport writes and reads these in the order
 * ReturnCode, data, Message. That order differs from the field order, but it must stay the same in
 * writeToParcel and the Parcel constructor.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShoppingCartV4 implements Parcelable {

    public static final String DATA = "Data";

    /**
     * The field has the same name as its type, and the accessors and Parcel code use that name.
     */
    @Expose
    @SerializedName(DATA)
    private ShoppingCartData ShoppingCartData;

    @Expose
    @SerializedName("Message")
    private String Message;

    @Expose
    @SerializedName("ReturnCode")
    private String ReturnCode;

    public ShoppingCartV4() {
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public ShoppingCartData getShoppingCartData() {
        return ShoppingCartData;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public void setShoppingCartData(ShoppingCartData ShoppingCartData) {
        this.ShoppingCartData = ShoppingCartData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ReturnCode);
        // The cart data is written as a nested Parcelable. A null value is written as a null
        // marker and reads back as null.
        dest.writeParcelable(ShoppingCartData, flags);
        dest.writeString(Message);
    }

    public ShoppingCartV4(Parcel in) {
        ReturnCode = in.readString();
        // In a class literal the name before .class is read as a type, so ShoppingCartData here
        // means the class and not the field of the same name.
        ShoppingCartData = in.readParcelable(ShoppingCartData.class.getClassLoader());
        Message = in.readString();
    }

    public static final Creator<ShoppingCartV4> CREATOR = new Creator<ShoppingCartV4>() {
        @Override
        public ShoppingCartV4 createFromParcel(Parcel in) {
            return new ShoppingCartV4(in);
        }

        @Override
        public ShoppingCartV4[] newArray(int size) {
            return new ShoppingCartV4[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
