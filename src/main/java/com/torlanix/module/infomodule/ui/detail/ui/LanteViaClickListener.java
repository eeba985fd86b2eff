/*
 * Toggles the item list of a LanteViaLayout when its switch is tapped: a visible list closes and
 * an invisible one opens, while GONE leaves it unchanged.
 */
package com.torlanix.module.infomodule.ui.detail.ui;

import android.view.View;

public class LanteViaClickListener implements View.OnClickListener {

    public final LanteViaLayout layout;

    public LanteViaClickListener(LanteViaLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        switch (LanteViaLayout.recyclerViewLayoutVisibility(layout)) {
            case View.VISIBLE:
                layout.animateTo(LanteViaLayout.AnimateType.Close);
                break;
            case View.INVISIBLE:
                // The list is made visible before the Open slide so it is drawn while moving in;
                // Close hides it only when its slide ends.
                layout.recyclerViewLayout.setVisibility(View.VISIBLE);
                layout.animateTo(LanteViaLayout.AnimateType.Open);
                break;
        }
    }
}
