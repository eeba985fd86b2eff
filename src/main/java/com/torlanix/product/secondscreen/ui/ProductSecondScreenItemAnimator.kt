package com.torlanix.product.secondscreen.ui

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the product second screen. Rows are rebound in place (notifyDataSetChanged in
 * onResume), so change animations are off: a rebound web view or video row doesn't cross-fade.
 */
class ProductSecondScreenItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
