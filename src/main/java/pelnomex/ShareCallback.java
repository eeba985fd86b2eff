/*
 * Callback that FacebookManager.share hands to ShareApi; ShareApi reports the share's success,
 * cancellation or FacebookException here.
 */
package pelnomex;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public class ShareCallback implements FacebookCallback<Sharer.Result> {

    public ShareCallback(FacebookState state) { }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        if(error != null) error.getMessage();
    }

    @Override
    public void onSuccess(Sharer.Result result) {
    }
}
