/*
 * Serves as the confirm-button listener of the wrong-account-or-password dialog that the
 * third-party login screen shows for return code API3203.
 */
package com.torlanix.module.login.fragments;

import android.content.DialogInterface;

import com.torlanix.data.model.login.LoginThirdPartyReturnCode;

import app.errorhandling.ErrorHandlingSubscriber;

public class AccountPasswordErrorListener implements DialogInterface.OnClickListener {

    public AccountPasswordErrorListener(ErrorHandlingSubscriber<LoginThirdPartyReturnCode> passwordError) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
