package com.torlanix.notify;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.shopinfo.ShopIntroduction;

import java.util.ArrayList;

/**
 * What the notification tabs are built from: the shop's announcement and its messages.
 */
public class NotifyWrapper {
    public ShopIntroduction shopIntroduction;
    public ArrayList<NotifyMessage> notifyMessages;

    public NotifyWrapper(ShopIntroduction shopIntroduction, ArrayList<NotifyMessage> notifyMessages) {
        this.shopIntroduction = shopIntroduction;
        this.notifyMessages = notifyMessages;
    }
}
