/*
 * Gson-mapped response holding a list of Datum groups under "Data", plus a message and a return
 * code. Each field is tied to its JSON key by @SerializedName. Public setters also let the object
 * be filled by hand instead of by Gson.
 */
package com.torlanix.data.model.cms.compose;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsComposeDataByCategoryId {

    @SerializedName("Data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

}
