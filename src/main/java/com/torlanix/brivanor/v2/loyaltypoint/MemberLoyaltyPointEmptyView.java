/*
 * A centred container that fills its parent, inflates the member loyalty point empty layout into
 * itself and keeps that layout's text view so setEmptyWording can replace the message.
 */
package com.torlanix.brivanor.v2.loyaltypoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.R;
import app.resources8.ViewIds;

public class MemberLoyaltyPointEmptyView extends RelativeLayout {

    public TextView emptyText;

    public MemberLoyaltyPointEmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with a null root applies none of the layout root's own parameters; addView
        // below gives it default ones instead.
        View view = RelativeLayout.inflate(getContext(), R.layout.member_loyalty_point_empty_view, null);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        emptyText = (TextView) view.findViewById(ViewIds.member_loyalty_point_empty_text);
        setGravity(Gravity.CENTER);
        addView(view);
    }

    public void setEmptyWording(String wording) {
        emptyText.setText(wording);
    }
}
