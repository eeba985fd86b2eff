/*
 * Lists the consumption channel kinds, each with a lowercase string name that getName returns.
 */
package com.torlanix.brivanor;

public enum ConsumeChannel {
    TOTAL("total"),
    ONLINE("online"),
    STORE("store"),
    CUSTOM("custom"),
    LOCATION("location"),
    OTHER("other"),
    FOOTER("footer");

    /**
     * Every constant's constructor overwrites this.
     */
    private String mName = "";

    ConsumeChannel(String name){
        this.mName = name;
    }

    public String getName(){
        return this.mName;
    }
}
