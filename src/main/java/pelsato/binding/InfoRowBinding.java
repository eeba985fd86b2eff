/*
 * Inflates or binds the info_row layout and keeps its name, value and note TextViews plus a
 * separator view. Both inflate overloads funnel into bind, which looks each child up by id on the
 * given root and casts the root to ConstraintLayout.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.torlanix.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView noteText;

    public InfoRowBinding(@NonNull ConstraintLayout root, @NonNull TextView nameText,
            @NonNull View separator, @NonNull TextView valueText, @NonNull TextView noteText) {
        this.root = root;
        this.nameText = nameText;
        this.separator = separator;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the row's root gets no LayoutParams
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so the view is never attached here and the inflater returns
        // the row itself; the parent still supplies LayoutParams, and attaching is done by hand
        // below. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View rootView) {
        // Each lookup result goes straight to the constructor in the order name, separator, value,
        // note; a root that is not a ConstraintLayout fails the cast with ClassCastException.
        return new InfoRowBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.name_text),
                rootView.findViewById(R.id.separator),
                rootView.findViewById(R.id.value_text),
                rootView.findViewById(R.id.note_text));
    }

}
