/*
 * ImageView whose height follows its measured width scaled by ratioWidth over ratioHeight.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {

	public int ratioWidth;
	public int ratioHeight;

	public AspectRatioImageView(Context context, int kW, int kH) {
		super(context);
		ratioWidth = kW;
		ratioHeight = kH;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// For ratioWidth 3 and ratioHeight 4, a width of 400 gives ratio 0.75 and height 300.
		double ratio = ((double) ratioWidth / (double) ratioHeight);
		int width = getMeasuredWidth();
		int height = (int) (width * ratio);

		setMeasuredDimension(getMeasuredWidthAndState(),
				resolveSizeAndState(height, heightMeasureSpec, 0));
	}
}
