package app.html.tag;

import android.text.SpannableStringBuilder;

import c3.j_2;

import org.htmlcleaner.TagNode;

/**
 * 加上邊框。
 */
public class BorderTagHandler extends DelegatingTagHandler {

    public BorderTagHandler(j_2 delegate) {
        super(delegate);
    }

    @Override
    public void g(TagNode tagNode, SpannableStringBuilder output, int start, int end, f3.a_2 style, a3.c_2 builder) {
        // Any border attribute, even an empty one, adds the border span over start to end before
        // the delegate runs.
        if (tagNode.getAttributeByName("border") != null) {
            builder.b(new e3.c_2(style, start, end, a.e), start, end);
        }
        super.g(tagNode, output, start, end, style, builder);
    }
}
