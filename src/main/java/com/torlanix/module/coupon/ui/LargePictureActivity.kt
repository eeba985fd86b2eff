/*
 * Shows one image full screen from a URL passed in the launching intent's extras, and closes when
 * that URL is missing.
 */
package com.torlanix.module.coupon.ui

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlanix.R
import app.resources2.ViewIds
import unnamed.ViewClickDispatcher
import app.util2.ImageLoader
import viewutil.bindView

class LargePictureActivity : Activity() {

    private val imageView: ImageView by bindView(ViewIds.large_picture_image)
    private val layoutView: ConstraintLayout by bindView(ViewIds.large_picture_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.large_picture_layout)
        val imageUrl = intent.extras?.getString("com.torlanix.base.utils.navigator.argument.provider.LargePictureArgumentProvider.ImageUrl").orEmpty()
        // Missing extras or a missing key become an empty string through orEmpty, which ends the
        // screen.
        if (imageUrl.isEmpty()) {
            finish()
        } else {
            ImageLoader.getInstance(this)
                .loadImage("https:$imageUrl", imageView)
        }
        layoutView.setOnClickListener(ViewClickDispatcher(this))
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
