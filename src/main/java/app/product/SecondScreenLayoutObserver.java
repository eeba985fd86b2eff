/*
 * Adjusts the zoom button on the secondary product screen when an image-loading result arrives. On
 * success, the button's bottom margin becomes 68dp in pixels.
 */
package app.product;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.torlanix.product.secondscreen.ProductSecondScreenFragment;

import display.DisplayUtils;

/**
 * 商品第二頁的佈局調整*/
public class SecondScreenLayoutObserver implements Observer {

    public final ProductSecondScreenFragment fragment;

    public SecondScreenLayoutObserver(ProductSecondScreenFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object imageLoadingSuccess) {
        // The value is unboxed as a Boolean, so a null value throws; false leaves the margin as it
        // was.
        if ((Boolean) imageLoadingSuccess) {
            // 為 true 時把按鈕的底部邊距設為 68dp
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) this.fragment.zoomButton.getLayoutParams();
            params.bottomMargin = DisplayUtils.dpToPixel(68f, fragment
                    .getResources().getDisplayMetrics());
        }
    }
}
