/*
 * Wraps the server's reply to an email notification update. It uses the same ReturnCode and
 * Messagae keys as EmailNotification, but it is not Parcelable.
 */
package com.torlanix.data.model.notify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateEmailNotification {

    @Expose
    @SerializedName("Data")
    private Object data;
    @Expose
    @SerializedName("ReturnCode")
    private String returnCode;
    @Expose
    @SerializedName("Messagae")
    private String messagae;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessagae() {
        return messagae;
    }

    public void setMessagae(String messagae) {
        this.messagae = messagae;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

}
