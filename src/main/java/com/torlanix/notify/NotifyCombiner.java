package com.torlanix.notify;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.shopinfo.ShopIntroduction;

import java.util.ArrayList;

import io.reactivex.functions.BiFunction;

/**
 * Joins the shop introduction and the message list of the notification screen into one result.
 */
public class NotifyCombiner implements BiFunction<ShopIntroduction, ArrayList<NotifyMessage>, NotifyWrapper> {

    public final NotifyTabFragment fragment;

    public NotifyCombiner(NotifyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public NotifyWrapper apply(ShopIntroduction shopIntroduction, ArrayList<NotifyMessage> notifyMessages) {
        return new NotifyWrapper(shopIntroduction, notifyMessages);
    }
}
