package app.html.tag;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;

import org.htmlcleaner.TagNode;

/**
 * Wraps another handler so subclasses can adjust the style before passing the work on. A null
 * delegate turns beforeChildren, setSpanner and handleTagNode into no-ops.
 */
public class DelegatingTagHandler extends StyledTextHandler {
    public StyledTextHandler delegate;

    public DelegatingTagHandler(StyledTextHandler delegate) {
        super(new Style());
        this.delegate = delegate;
    }

    @Override
    public void beforeChildren(TagNode tagNode, SpannableStringBuilder output, SpanStack builder) {
        if (delegate != null)
            delegate.beforeChildren(tagNode, output, builder);
    }

    @Override
    public void setSpanner(HtmlSpanner tagContext) {
        // The tag context is kept locally as well, because the subclasses read it through getSpanner().
        super.setSpanner(tagContext);
        if (delegate != null)
            delegate.setSpanner(tagContext);
    }

    @Override
    public Style getStyle() {
        // Unlike the other methods, this one does not check for null and throws when delegate is
        // null.
        return delegate.getStyle();
    }

    @Override
    public void handleTagNode(TagNode tagNode, SpannableStringBuilder output, int start, int end, Style style, SpanStack builder) {
        if (delegate != null)
            delegate.handleTagNode(tagNode, output, start, end, style, builder);
    }


}
