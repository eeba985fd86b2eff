package app.html.tag;

import android.text.SpannableStringBuilder;

import c3.j_2;

import org.htmlcleaner.TagNode;

/**
 * Wraps another handler so subclasses can adjust the style before passing the work on. A null
 * delegate turns b, e and g into no-ops.
 */
public class DelegatingTagHandler extends j_2 {
    public j_2 delegate;

    public DelegatingTagHandler(j_2 delegate) {
        super(new f3.a_2());
        this.delegate = delegate;
    }

    @Override
    public void b(TagNode tagNode, SpannableStringBuilder output, a3.c_2 builder) {
        if (delegate != null)
            delegate.b(tagNode, output, builder);
    }

    @Override
    public void e(a3.a_2 tagContext) {
        // The tag context is kept locally as well, because the subclasses read it through a.
        a = tagContext;
        if (delegate != null)
            delegate.e(tagContext);
    }

    @Override
    public f3.a_2 f() {
        // Unlike the other methods, this one does not check for null and throws when delegate is
        // null.
        return delegate.f();
    }

    @Override
    public void g(TagNode tagNode, SpannableStringBuilder output, int start, int end, f3.a_2 style, a3.c_2 builder) {
        if (delegate != null)
            delegate.g(tagNode, output, start, end, style, builder);
    }


}
