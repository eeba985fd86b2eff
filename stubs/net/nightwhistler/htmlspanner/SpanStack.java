// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which no public registry serves (not on Maven Central).
// Same public names as the library's, only the members the app calls; it just lets the code run.
package net.nightwhistler.htmlspanner;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the spans the handlers push, to be set on the text once it is complete.
 */
public class SpanStack {

    private final List<Object[]> spans = new ArrayList<>();

    public void pushSpan(Object span, int start, int end) {
        if (end > start) {
            spans.add(new Object[]{span, start, end});
        }
    }

    public void applySpans(SpannableStringBuilder builder) {
        for (Object[] entry : spans) {
            builder.setSpan(entry[0], (Integer) entry[1], (Integer) entry[2], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
