// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which no public registry serves (not on Maven Central).
// Same public names as the library's, only the members the app calls; it just lets the code run.
package net.nightwhistler.htmlspanner;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

/**
 * Handles one kind of HTML tag: called before its children are rendered and once they are.
 */
public abstract class TagNodeHandler {

    private HtmlSpanner spanner;

    public void setSpanner(HtmlSpanner spanner) {
        this.spanner = spanner;
    }

    public HtmlSpanner getSpanner() {
        return spanner;
    }

    public void beforeChildren(TagNode node, SpannableStringBuilder builder, SpanStack spanStack) {
    }

    public abstract void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack);
}
