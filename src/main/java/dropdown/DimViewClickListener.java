package dropdown;

import android.view.View;

import com.torlanix.ixrorix.order.DropdownLayout;

/**
 * A tap on the dimmed area behind an open dropdown closes it, without a selection callback.
 */
public class DimViewClickListener implements View.OnClickListener {

    public final DropdownLayout dropdown;

    public DimViewClickListener(DropdownLayout dropdown) {
        this.dropdown = dropdown;
    }

    @Override
    public void onClick(View v) {
        if (dropdown.expanded) {
            dropdown.animateToggle(null);
        }
    }
}
