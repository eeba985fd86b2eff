package com.torlanix.data.model.apiresponse;

/**
 * Plain API result: ReturnCode is the server code (API0001 on success), Message the text for the
 * user, Data the payload text where the request returns one (the pay page URL of a pay request).
 * The field names match the JSON keys.
 */
public class ReturnCode {
    public String ReturnCode;
    public String Message;
    public String Data;
}
