/*
 * Serves as the click listener of the simple message dialog that the third-party login screen
 * shows for return code API3209.
 */
package com.torlanix.module.login.fragments;

import android.content.DialogInterface;

import com.torlanix.data.model.login.LoginThirdPartyReturnCode;

import app.errorhandling.ErrorHandlingSubscriber;

public class MessageDialogClickListener implements DialogInterface.OnClickListener {
    public MessageDialogClickListener(ErrorHandlingSubscriber<LoginThirdPartyReturnCode> messageError) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
