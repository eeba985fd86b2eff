/*
 * ImageView that ignores the measure-spec mode and sizes itself from the spec of whichever axis
 * has more padding.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class PaddedSquareImageView extends ImageView {

    public PaddedSquareImageView(Context context) {
        super(context);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        float imageHorizontalPadding = getPaddingLeft() + getPaddingRight();
        float imageVerticalPadding = getPaddingTop() + getPaddingBottom();

        // Width spec 200 with horizontal padding 20 and vertical 10 gives width 180 and height
        // 200; the padding is removed from width alone.
        if (imageHorizontalPadding > imageVerticalPadding) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(widthMeasureSpec);

            width -= imageHorizontalPadding;

            width = Math.round(width);
            height = Math.round(height);
        } else if (imageHorizontalPadding < imageVerticalPadding) {
            // Mirror case: height spec 300 with vertical padding 40 gives height 260 and width
            // 300.
            height = MeasureSpec.getSize(heightMeasureSpec);
            width = MeasureSpec.getSize(heightMeasureSpec);

            height -= imageVerticalPadding;

            width = Math.round(width);
            height = Math.round(height);

        } else {
            // Equal padding, including none, makes a true square: width spec 200 minus padding 20
            // gives 180 on both sides.
            width = MeasureSpec.getSize(widthMeasureSpec);

            width -= imageHorizontalPadding;

            height = width = Math.round(width);
        }
        this.setMeasuredDimension(width, height);
    }

}
