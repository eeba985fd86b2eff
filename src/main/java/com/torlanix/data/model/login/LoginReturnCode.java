package com.torlanix.data.model.login;

/**
 * The login API's answer: its return code, the message to show and a data string.
 */
public class LoginReturnCode {
    public String ReturnCode;
    public String Message;
    public String Data;
}
