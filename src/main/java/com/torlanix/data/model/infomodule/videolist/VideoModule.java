package com.torlanix.data.model.infomodule.videolist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The info module's video list as the web API returns it: a return code, the list and a message.
 */
public class VideoModule {
    @Expose
    @SerializedName("ReturnCode")
    private String returnCode;
    @Expose
    @SerializedName("Data")
    private VideoModuleData data;
    @Expose
    @SerializedName("Message")
    private String message;

    public VideoModuleData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }
}
