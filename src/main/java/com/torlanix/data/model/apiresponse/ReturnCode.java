package com.torlanix.data.model.apiresponse;

/**
 * Plain API result: ReturnCode is the server code (API0001 on success), Message the text for the
 * user. The field names match the JSON keys.
 */
public class ReturnCode {
    public String ReturnCode;
    public String Message;
}
