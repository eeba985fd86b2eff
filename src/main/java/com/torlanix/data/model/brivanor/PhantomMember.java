package com.torlanix.data.model.brivanor;

/**
 * Answer of IsPhantomMember: Data is true when the signed-in member is a phantom (no longer valid)
 * member, with the message to show. The public field names are the keys Gson maps from JSON.
 */
public class PhantomMember {
    public String ReturnCode;
    public String Message;
    public boolean Data;
}
