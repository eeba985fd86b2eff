package com.torlanix.data.model.php;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * InfoModule - InfoModule List<br>
 * The shop's info modules in the order the server lists them; an empty feed means there are none.
 */
public class PhpInfomoduleList {

    /**
     * Info modules of the list
     */
    public ArrayList<PhpInfomoduleItem> feed = new ArrayList<>();

    @NonNull
    public ArrayList<PhpInfomoduleItem> getFeed() {
        return feed;
    }

    public void setFeed(@NonNull ArrayList<PhpInfomoduleItem> feed) {
        this.feed = feed;
    }
}
