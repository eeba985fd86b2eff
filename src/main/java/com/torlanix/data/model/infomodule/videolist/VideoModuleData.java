package com.torlanix.data.model.infomodule.videolist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The videos of one page of the video list.
 */
public class VideoModuleData {
    @SerializedName("List")
    @Expose
    private ArrayList<VideoModuleDataList> list = new ArrayList<>();

    public ArrayList<VideoModuleDataList> getList() {
        return list;
    }
}
