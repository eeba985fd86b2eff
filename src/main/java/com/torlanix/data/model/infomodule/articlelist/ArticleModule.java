/*
 * Holds the top-level envelope of an article-list response: a return code, a message and a nested
 * ArticleModuleData payload. Gson fills it from the JSON keys named in the annotations, and it
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the three fields in the same order (string, parcelable, string), because a Parcel is
 * read back by position.
 */
package com.torlanix.data.model.infomodule.articlelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleModule implements Parcelable {
    @Expose
    @SerializedName("ReturnCode")
    private String returnCode;
    @Expose
    @SerializedName("Data")
    private ArticleModuleData data;
    @Expose
    @SerializedName("Message")
    private String message;

    public ArticleModuleData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }


    public void setData(ArticleModuleData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnCode);
        // writeParcelable writes the payload's class name before its contents, so readParcelable
        // can rebuild it through ArticleModuleData.CREATOR; a null payload is read back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
    }

    public ArticleModule() {
    }

    public ArticleModule(Parcel in) {
        this.returnCode = in.readString();
        this.data = in.readParcelable(ArticleModuleData.class.getClassLoader());
        this.message = in.readString();
    }

    public static final Parcelable.Creator<ArticleModule> CREATOR = new Parcelable.Creator<ArticleModule>() {
        @Override
        public ArticleModule createFromParcel(Parcel source) {
            return new ArticleModule(source);
        }

        @Override
        public ArticleModule[] newArray(int size) {
            return new ArticleModule[size];
        }
    };
}
