/*
 * Pairs a generated barcode bitmap with the input text it was made from, so a receiver gets both
 * the image and its source.
 */
package com.torlanix.event;

import android.graphics.Bitmap;

public class GenBarCodeEvent {

    public Bitmap mBitmap;

    public String mInput;

    public GenBarCodeEvent(Bitmap bitmap, String input) {
        mBitmap = bitmap;

        mInput = input;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public String getInput() {
        return mInput;
    }

}
