/*
 * Builds rows of Material chips from tag data and places them either in a single-line list inside
 * a scroll view or in a multi-line list. A separate "looking" group also gets chips, one per
 * string. The child views are resolved lazily after init has inflated the layout into this view.
 * showTags fills the tag lists at most once per view, while setCurrentLook adds chips on every
 * call.
 */
package com.torlanix.category.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.chip.Chip
import com.torlanix.graphql.api.Android_nununiDataQuery

import app.category.card.LookingTagListFinder
import app.category.card.MultiLineTagListFinder
import app.category.card.ScrollViewFinder
import app.category.card.TagChipClickListener
import app.category.card.TagListFinder
import app.category.card.UrLookingGroupFinder

import com.torlanix.R

import app.util2.singletonListOf

import theme.ThemeManager

class AwooTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    var currentLook: String? = null
    var selectedTag: String? = null
    val contentView: View
    /**
     * Each finder object is the initializer passed to lazy, so its lookup runs on first access and
     * the result is cached for the life of the view.
     */
    private val tagListSingleLineScrollView by lazy(ScrollViewFinder(this))
    private val tagListSingleLine by lazy(TagListFinder(this))
    private val tagListMultiLine by lazy(MultiLineTagListFinder(this))
    private val lookingTagListView by lazy(LookingTagListFinder(this))
    private val lookingView by lazy(UrLookingGroupFinder(this))

    init {
        // Inflating with attachToRoot set to true returns this view itself, so contentView is the
        // AwooTagView and not the layout's top child.
        contentView =  LayoutInflater
            .from(getContext()).inflate(R.layout.awoo_tag_view, this, true)

    }

    fun createTagChip(tagName: String, textList: List<String>): View {
        // The themed wrapper lets the Chip be built under a Material Components theme whatever
        // theme the host context carries.
        return Chip(
            ContextThemeWrapper(
                context,
                R.style.Theme_MaterialComponents_Light
            )
        )
            .apply {
                text = tagName
                setChipBackgroundColorResource(R.color.cms_color_black_350)
                setTextColor(ThemeManager.getInstance().getThemeColor())
                textAlignment = View.TEXT_ALIGNMENT_CENTER

                setOnClickListener(TagChipClickListener(this, tagName, this@AwooTagView, textList))
            }
    }

    fun showTags(list: List<Android_nununiDataQuery.Tag>?, isSingleLine: Boolean) {
        // This guard makes the call one-shot: once either list holds a chip, later calls are
        // ignored, even with new data or a different isSingleLine.
        if (tagListSingleLine.childCount > 0 ||
            tagListMultiLine.childCount > 0
        ) {
            return
        }

        // A null or empty list collapses this view to zero height, and no chips are added; any
        // other list wraps its content.
        layoutParams = if (list.isNullOrEmpty()) {
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0
            )
        } else {
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        if (isSingleLine) {
            tagListMultiLine.visibility = View.GONE
            tagListSingleLine.isSingleLine = isSingleLine
            list?.forEach { element ->
                tagListSingleLine.addView(createTagChip(element.text.orEmpty(), element.textList.orEmpty().filterNotNull()))
            }
        } else {
            tagListSingleLineScrollView.visibility = View.GONE
            list?.forEach { element ->
                tagListMultiLine.addView(createTagChip(element.text.orEmpty(), element.textList.orEmpty().filterNotNull()))
            }
        }
    }

    fun setCurrentLook(input: Array<String>) {
        lookingView.visibility = View.VISIBLE

        // Existing chips are not removed, so calling this twice with ["a"] leaves two "a" chips;
        // each chip's string list holds only its own label.
        input.forEach {
            lookingTagListView.addView(createTagChip(it, singletonListOf(it)))
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
