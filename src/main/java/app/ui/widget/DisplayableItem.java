/*
 * Serializable contract for an item a widget shows by name, display text, description and hint,
 * with selectable and enabled flags.
 */
package app.ui.widget;

import android.content.Context;

import java.io.Serializable;

public interface DisplayableItem extends Serializable {

    String getName();

    String getDisplayText(Context context);

    String getDescription(Context context);

    boolean isSelectable();

    boolean isEnabled();

    String getHint(Context context);
}
