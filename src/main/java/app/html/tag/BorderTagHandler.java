/*
 * Adds a BorderSpan over the tag's range when the tag has a border attribute, then hands the tag
 * to the delegate.
 */
package app.html.tag;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.spans.BorderSpan;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;

import org.htmlcleaner.TagNode;

/**
 * 加上邊框。
 */
public class BorderTagHandler extends DelegatingTagHandler {

    public BorderTagHandler(StyledTextHandler delegate) {
        super(delegate);
    }

    @Override
    public void handleTagNode(TagNode tagNode, SpannableStringBuilder output, int start, int end, Style style, SpanStack builder) {
        // Only the presence of the attribute is checked, so any value counts. getSpanner() returns
        // what setSpanner stored, so setSpanner must run before this handler is used.
        if (tagNode.getAttributeByName("border") != null) {
            builder.pushSpan(new BorderSpan(style, start, end, getSpanner().isUseColoursFromStyle()), start, end);
        }
        super.handleTagNode(tagNode, output, start, end, style, builder);
    }
}
